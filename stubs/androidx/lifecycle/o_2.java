// Stands for androidx.lifecycle.Lifecycle.State (a = isAtLeast).
package androidx.lifecycle;

public enum o_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    public final boolean a(o_2 state) {
        return compareTo(state) >= 0;
    }
}
