// Stands for kotlin.coroutines.jvm.internal.RestrictedContinuationImpl (kotlin-stdlib): runs in the empty context.
package app.coroutines;

import app.context.ContextBase;
import app.context.ContextContinuation;

public abstract class LambdaContinuation extends BaseContinuation {
    public LambdaContinuation(ContextContinuation completion) {
        super(completion);
    }

    @Override
    public ContextBase getContext() {
        return ContextBase.of(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    }
}
