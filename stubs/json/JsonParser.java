// Gson com.google.gson.Gson, the name used by V2RayConfig and the Kotlin profiles (see l7.n_2)
package json;

public class JsonParser extends l7.n_2 {
}
