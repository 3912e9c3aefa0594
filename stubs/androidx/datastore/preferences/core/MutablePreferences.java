// Stands for androidx.datastore.preferences.core.MutablePreferences (datastore-preferences-core): empty preferences.
package androidx.datastore.preferences.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutablePreferences extends Preferences {
    public final Map preferencesMap = new LinkedHashMap();
    /**
     * Fixed at construction here, while the library's freeze() can set it later.
     */
    public final boolean frozen;

    public MutablePreferences(boolean startFrozen) {
        this.frozen = startFrozen;
    }
}
