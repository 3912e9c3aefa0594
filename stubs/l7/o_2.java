// Gson com.google.gson.JsonArray (wrapped): an Iterable of its elements
package l7;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.Iterator;

public class o_2 extends p_2 implements Iterable<p_2> {
    public o_2(JsonArray a) {
        super(a);
    }

    @Override
    public Iterator<p_2> iterator() {
        ArrayList<p_2> items = new ArrayList<>();
        for (JsonElement e : (JsonArray) a) items.add(p_2.of(e));
        return items.iterator();
    }
}
