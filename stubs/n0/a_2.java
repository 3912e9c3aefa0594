// Stands for androidx.datastore.preferences.core.MutablePreferences (datastore-preferences-core): empty preferences.
package n0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 {
    public final Map preferencesMap = new LinkedHashMap();
    public final boolean frozen;

    public a_2(boolean startFrozen) {
        this.frozen = startFrozen;
    }
}
