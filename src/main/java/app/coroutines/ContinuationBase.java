package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import app.dispatch.DispatchedContinuation;

import app.jobs.CancellableContinuationImpl;

import kotlin.jvm.internal.Intrinsics;

import app.symbols.DispatchedContinuationKt;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class ContinuationBase extends BaseContinuationImpl {
    public final CoroutineContext context;
    public transient Continuation intercepted;

    public ContinuationBase(Continuation completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl, kotlin.coroutines.Continuation
    public CoroutineContext getContext() {
        CoroutineContext context = this.context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    @Override
    public void releaseIntercepted() {
        Continuation intercepted = this.intercepted;
        if (intercepted != null && intercepted != this) {
            CoroutineContext context = getContext();
            CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            CoroutineDispatcher interceptor = (CoroutineDispatcher) element;
            DispatchedContinuation continuation = (DispatchedContinuation) intercepted;
            // Wait until the reusable child is no longer claimed
            do {
            } while (DispatchedContinuation._reusableCancellableContinuation$FU.get(continuation) == DispatchedContinuationKt.REUSABLE_CLAIMED);
            Object child = DispatchedContinuation._reusableCancellableContinuation$FU.get(continuation);
            CancellableContinuationImpl reusable = child instanceof CancellableContinuationImpl ? (CancellableContinuationImpl) child : null;
            if (reusable != null) {
                reusable.detachChild();
            }
        }
        this.intercepted = CompletedContinuation.INSTANCE;
    }

    public ContinuationBase(Continuation completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }
}
