// Stands for kotlinx.coroutines.internal.DispatchedContinuation (kotlinx-coroutines-core), with the updater of its
// reusable child continuation.
package app.dispatch;

import app.context.ContextContinuation;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class InterceptedContinuation implements ContextContinuation {
    public static final AtomicReferenceFieldUpdater CHILD_UPDATER = AtomicReferenceFieldUpdater.newUpdater(InterceptedContinuation.class, Object.class, "child");
    public volatile Object child;
}
