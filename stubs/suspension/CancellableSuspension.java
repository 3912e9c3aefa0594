// Stands for kotlinx.coroutines.CancellableContinuationImpl (kotlinx-coroutines-core), mode first, over the real one.
package suspension;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class CancellableSuspension implements Continuation {
    public final CancellableContinuationImpl continuation;

    public CancellableSuspension(int resumeMode, Continuation delegate) {
        this.continuation = new CancellableContinuationImpl(delegate, resumeMode);
    }

    public final void initCancellability() {
        continuation.initCancellability();
    }

    public final Object getResult() {
        return continuation.getResult();
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
