// Gson com.google.gson.JsonIOException
package l7;

public class q_2 extends com.google.gson.JsonParseException {
    public q_2(String msg) {
        super(msg);
    }
}
