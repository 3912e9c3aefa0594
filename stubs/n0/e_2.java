// Stands for androidx.datastore.preferences.core.Preferences.Key (datastore-preferences-core): a is its name.
package n0;

public final class e_2 {
    public final String a;

    public e_2(String name) {
        this.a = name;
    }

    @Override
    public final String toString() {
        return a;
    }
}
