// Stands for kotlin.LazyThreadSafetyMode (kotlin-stdlib).
package lang;

public enum LazyMode {
    NONE;

    public final kotlin.LazyThreadSafetyMode mode() {
        return kotlin.LazyThreadSafetyMode.valueOf(name());
    }
}
