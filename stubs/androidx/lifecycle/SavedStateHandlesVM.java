// Stands for androidx.lifecycle.SavedStateHandlesVM (lifecycle 2.5; not in 2.3.1): the handles by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class SavedStateHandlesVM extends ViewModel {
    public final LinkedHashMap handles = new LinkedHashMap();
}
