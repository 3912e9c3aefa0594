// Stands for androidx.lifecycle.viewmodel.CreationExtras (a = get; not in lifecycle 2.3.1: a map of its values).
package v0;

import java.util.LinkedHashMap;

public class d_2 {
    public final LinkedHashMap map = new LinkedHashMap();

    public final Object a(Object key) {
        return this.map.get(key);
    }
}
