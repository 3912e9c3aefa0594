// Stands for kotlinx.coroutines.CancellableContinuationImpl (kotlinx-coroutines-core), over the real one: the resume
// mode comes first, and detachChild is internal there.
package app.jobs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CancellableContinuationImpl implements Continuation {
    public final kotlinx.coroutines.CancellableContinuationImpl continuation;

    public CancellableContinuationImpl(int resumeMode, Continuation delegate) {
        this.continuation = new kotlinx.coroutines.CancellableContinuationImpl(delegate, resumeMode);
    }

    public final void initCancellability() {
        continuation.initCancellability();
    }

    public final Object getResult() {
        return continuation.getResult();
    }

    public final void detachChild() {
        continuation.detachChild$kotlinx_coroutines_core();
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
