// Firebase encoders' JsonDataEncoderBuilder (final, so wrapped): register = registerEncoder
package registry;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class TypeRegistryBuilder {
    public final JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();

    public TypeRegistryBuilder register(Class type, ObjectEncoder encoder) {
        builder.registerEncoder(type, encoder);
        return this;
    }
}
