// Gson com.google.gson.JsonObject (wrapped): t = get, r/s = addProperty, o = add
package l7;

import com.google.gson.JsonObject;

public class s_2 extends p_2 {
    public s_2() {
        this(new JsonObject());
    }

    public s_2(JsonObject a) {
        super(a);
    }

    public p_2 t(String key) { return p_2.of(((JsonObject) a).get(key)); }

    public p_2 get(String key) { return t(key); }

    public void r(String key, Number value) { ((JsonObject) a).addProperty(key, value); }

    public void s(String key, String value) { ((JsonObject) a).addProperty(key, value); }

    public void o(String key, p_2 value) { ((JsonObject) a).add(key, value == null ? null : value.a); }
}
