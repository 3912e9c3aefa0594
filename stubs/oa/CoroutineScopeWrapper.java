// Stands for kotlinx.coroutines.internal.ContextScope (kotlinx-coroutines-core): a scope over a context.
package oa;

public final class CoroutineScopeWrapper extends scopewrap.CoroutineScopeWrapper {
    public CoroutineScopeWrapper(kotlin.coroutines.CoroutineContext context) {
        super(context);
    }
}
