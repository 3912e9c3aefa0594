// Stands for androidx.lifecycle.ViewModel (c = setTagIfAbsent).
package androidx.lifecycle;

public abstract class v0_2 extends ViewModel {
    public final Object c(String key, Object value) {
        return setTagIfAbsent(key, value);
    }
}
