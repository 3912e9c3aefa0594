// Stands for kotlin.SynchronizedLazyImpl (kotlin-stdlib): lazy(initializer).
package o9;

public final class LazyValue2 implements kotlin.Lazy {
    public final kotlin.Lazy lazy;

    public LazyValue2(kotlin.jvm.functions.Function0 initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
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
