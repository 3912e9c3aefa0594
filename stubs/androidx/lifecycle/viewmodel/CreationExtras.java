// Stands for androidx.lifecycle.viewmodel.CreationExtras (lifecycle 2.5; not in 2.3.1): a map of its values, get(Key);
// VIEW_MODEL_KEY stands for ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY.
package androidx.lifecycle.viewmodel;

import java.util.LinkedHashMap;

public class CreationExtras {
    public static final Key VIEW_MODEL_KEY = new Key();
    public final LinkedHashMap map = new LinkedHashMap();

    public final Object get(Key key) {
        return this.map.get(key);
    }

    public static final class Key {
    }
}
