// Stands for kotlin.Lazy (kotlin-stdlib), over the real one.
package core;

public class LazyValue implements kotlin.Lazy {
    public final kotlin.Lazy lazy;

    public LazyValue(kotlin.Lazy lazy) {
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
