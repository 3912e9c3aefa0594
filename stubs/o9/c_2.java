// Stands for kotlin.Lazy (kotlin-stdlib), over the real one.
package o9;

public final class c_2 implements kotlin.Lazy {
    public final kotlin.Lazy lazy;

    public c_2(kotlin.Lazy lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
