// Stands for kotlinx.coroutines.internal.ContextScope (kotlinx-coroutines-core): a scope over a context.
package scopewrap;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public class CoroutineScopeWrapper implements CoroutineScope {
    public final CoroutineContext coroutineContext;

    public CoroutineScopeWrapper(CoroutineContext context) {
        this.coroutineContext = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context).getCoroutineContext();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
