// Gson com.google.gson.Gson (wrapped): b = fromJson with its arguments swapped; the l7 wrappers are read through JsonParser
package l7;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

public class n_2 {
    public final Gson gson = new Gson();

    public Object b(Class c, String json) { return fromJson(c, json); }

    public Object parse(Class c, String json) { return fromJson(c, json); }

    public <T> T fromJson(Class<T> c, String json) {
        if (c == s_2.class) return c.cast(new s_2(JsonParser.parseString(json).getAsJsonObject()));
        return gson.fromJson(json, c);
    }

    public String toJson(Object o) { return gson.toJson(o); }

    public String encode(Object o) { return gson.toJson(o); }
}
