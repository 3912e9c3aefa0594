// Stands for kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context) (kotlinx-coroutines-core).
package n7;

public final class CoroutineScopeProvider {
    public static oa.CoroutineScopeWrapper a(kotlin.coroutines.CoroutineContext context) {
        return new oa.CoroutineScopeWrapper(context);
    }
}
