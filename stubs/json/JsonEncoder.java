// Gson com.google.gson.Gson, the name used to write the bridges' JSON (see l7.n_2)
package json;

public class JsonEncoder extends l7.n_2 {
}
