// Stands for kotlin.coroutines.jvm.internal.BaseContinuationImpl (kotlin-stdlib), extending the real one so that
// kotlinx.coroutines can start and resume the lambdas built on it.
package app.coroutines;

import app.context.ContextBase;
import app.context.ContextContinuation;

public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.BaseContinuationImpl implements continuations.Continuation {
    public final ContextContinuation completion;

    public BaseContinuation(ContextContinuation completion) {
        super(completion);
        this.completion = completion;
    }

    @Override
    public abstract ContextBase getContext();

    @Override
    public abstract Object invokeSuspend(Object result);

    public continuations.Continuation create(Object value, continuations.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create(value, continuations.Continuation.of(completion));
    }

    @Override
    public void releaseIntercepted() {
    }
}
