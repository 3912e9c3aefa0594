// Stands for kotlin.SynchronizedLazyImpl (kotlin-stdlib): lazy(initializer).
package o9;

public final class LazyValue2 extends core.LazyValue {
    public LazyValue2(kotlin.jvm.functions.Function0 initializer) {
        super(kotlin.LazyKt.lazy(initializer));
    }
}
