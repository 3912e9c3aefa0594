package app.coroutines;

import app.context.ContextBase;
import app.context.ContextContinuation;
import app.context.ContextElement;
import app.context.ContextInterceptor;

import app.dispatch.InterceptedContinuation;

import app.jobs.ReusableContinuation;

import kotlin.jvm.internal.Intrinsics;

import app.symbols.DispatchMarkers;

import kotlin.coroutines.ContinuationInterceptor;

public abstract class ContinuationBase extends BaseContinuation {
    public final ContextBase context;
    public transient ContextContinuation intercepted;

    public ContinuationBase(ContextContinuation completion) {
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override // app.coroutines.BaseContinuation, app.context.ContextContinuation
    public ContextBase getContext() {
        ContextBase context = this.context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    @Override
    public void releaseIntercepted() {
        ContextContinuation intercepted = this.intercepted;
        if (intercepted != null && intercepted != this) {
            ContextBase context = getContext();
            int keyId = ContextInterceptor.KEY_ID;
            ContextElement element = context.get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            ContextInterceptor interceptor = (ContextInterceptor) element;
            InterceptedContinuation continuation = (InterceptedContinuation) intercepted;
            // Wait until the reusable child is no longer claimed
            do {
            } while (InterceptedContinuation.CHILD_UPDATER.get(continuation) == DispatchMarkers.CLAIMED);
            Object child = InterceptedContinuation.CHILD_UPDATER.get(continuation);
            ReusableContinuation reusable = child instanceof ReusableContinuation ? (ReusableContinuation) child : null;
            if (reusable != null) {
                reusable.detach();
            }
        }
        this.intercepted = ContinuationSentinels.RELEASED;
    }

    public ContinuationBase(ContextContinuation completion, ContextBase context) {
        super(completion);
        this.context = context;
    }
}
