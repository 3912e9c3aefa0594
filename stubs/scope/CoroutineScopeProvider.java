// Stands for kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context) (kotlinx-coroutines-core).
package scope;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeProvider {
    public static CoroutineScope create(CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}
