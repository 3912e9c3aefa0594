// Stands for kotlin.LazyThreadSafetyMode (kotlin-stdlib).
package o9;

public enum d_2 {
    SYNCHRONIZED;

    public final kotlin.LazyThreadSafetyMode mode() {
        return kotlin.LazyThreadSafetyMode.valueOf(name());
    }
}
