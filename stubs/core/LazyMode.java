// Stands for kotlin.LazyThreadSafetyMode (kotlin-stdlib).
package core;

public enum LazyMode {
    SYNCHRONIZED;

    public final kotlin.LazyThreadSafetyMode mode() {
        return kotlin.LazyThreadSafetyMode.valueOf(name());
    }
}
