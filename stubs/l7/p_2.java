// Gson com.google.gson.JsonElement (final in Gson, so wrapped): g = getAsJsonObject, k = getAsString, e = getAsInt, f = getAsJsonArray
package l7;

import com.google.gson.JsonElement;

public class p_2 {
    public final JsonElement a;

    public p_2(JsonElement a) {
        this.a = a;
    }

    public static p_2 of(JsonElement e) {
        return e == null ? null : e.isJsonObject() ? new s_2(e.getAsJsonObject()) : e.isJsonArray() ? new o_2(e.getAsJsonArray()) : new p_2(e);
    }

    public s_2 g() { return new s_2(a.getAsJsonObject()); }

    public String k() { return a.getAsString(); }

    public int e() { return a.getAsInt(); }

    public o_2 f() { return new o_2(a.getAsJsonArray()); }

    public o_2 asArray() { return f(); }

    @Override
    public String toString() { return a.toString(); }
}
