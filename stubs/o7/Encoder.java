// Gson com.google.gson.internal.bind.TypeAdapters: z = JSON_ELEMENT, c = write
package o7;

import com.google.gson.JsonIOException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class Encoder {
    public static final Encoder z = new Encoder();

    public void c(JsonWriter writer, Object element) {
        try { TypeAdapters.JSON_ELEMENT.write(writer, ((l7.p_2) element).a); } catch (IOException e) { throw new JsonIOException(e); }
    }
}
