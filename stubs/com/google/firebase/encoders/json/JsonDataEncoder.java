// Firebase encoders' DataEncoder as JsonDataEncoderBuilder.build() makes it (R8's (0, builder) form): encodes with the
// builder's encoders
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.DataEncoder;

import java.io.IOException;
import java.io.Writer;

public final class JsonDataEncoder implements DataEncoder {
    private final DataEncoder encoder;

    public JsonDataEncoder(int kind, JsonDataEncoderBuilder builder) {
        this.encoder = builder.build();
    }

    @Override
    public void encode(Object value, Writer writer) throws IOException {
        encoder.encode(value, writer);
    }

    @Override
    public String encode(Object value) {
        return encoder.encode(value);
    }
}
