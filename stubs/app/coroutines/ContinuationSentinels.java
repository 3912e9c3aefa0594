// Stands for kotlin.coroutines.jvm.internal.CompletedContinuation (kotlin-stdlib): RELEASED marks a released continuation.
package app.coroutines;

import app.context.ContextBase;
import app.context.ContextContinuation;

public final class ContinuationSentinels implements ContextContinuation {
    public static final ContinuationSentinels RELEASED = new ContinuationSentinels();

    @Override
    public ContextBase getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void resumeWith(Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public String toString() {
        return "This continuation is already complete";
    }
}
