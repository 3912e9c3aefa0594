// Stands for kotlin.LazyKt.lazy(mode, initializer) (kotlin-stdlib) and kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context).
package lazies;

public final class CoroutineScopeProvider {
    public static core.LazyValue lazyOf(core.LazyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return new core.LazyValue(kotlin.LazyKt.lazy(mode.mode(), initializer));
    }

    public static scopewrap.CoroutineScopeWrapper scopeOf(kotlin.coroutines.CoroutineContext context) {
        return new scopewrap.CoroutineScopeWrapper(context);
    }
}
