// Stands for kotlinx.coroutines.CancellableContinuationImpl (kotlinx-coroutines-core), mode first, over the real one.
package suspension;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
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
        Object result = continuation.getResult();
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? suspendstate.SuspendMarker.COROUTINE_SUSPENDED : result;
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
