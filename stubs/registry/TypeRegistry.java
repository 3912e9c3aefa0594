// Firebase encoders' DataEncoder, as JsonDataEncoderBuilder.build() makes it (R8's (0, builder) form)
package registry;

import com.google.firebase.encoders.DataEncoder;

public final class TypeRegistry {
    public final DataEncoder encoder;

    public TypeRegistry(int kind, TypeRegistryBuilder builder) {
        this.encoder = builder.builder.build();
    }
}
