// Stands for androidx.datastore.preferences.core.Preferences (datastore-preferences-core) and its Key (name).
package androidx.datastore.preferences.core;

public abstract class Preferences {
    public static final class Key {
        public final String name;

        public Key(String name) {
            this.name = name;
        }

        @Override
        public final String toString() {
            return name;
        }
    }
}
