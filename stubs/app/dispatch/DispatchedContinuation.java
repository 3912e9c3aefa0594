// Stands for kotlinx.coroutines.internal.DispatchedContinuation (kotlinx-coroutines-core): its reusable child
// continuation and that field's updater, private there.
package app.dispatch;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class DispatchedContinuation implements kotlin.coroutines.Continuation<Object> {
    public static final AtomicReferenceFieldUpdater _reusableCancellableContinuation$FU = AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "_reusableCancellableContinuation");
    public volatile Object _reusableCancellableContinuation;
}
