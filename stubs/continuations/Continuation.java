// Stands for kotlin.coroutines.Continuation (kotlin-stdlib); of views a real continuation under this name.
package continuations;

import app.context.ContextBase;
import app.context.ContextContinuation;

public interface Continuation extends ContextContinuation {
    static Continuation of(kotlin.coroutines.Continuation continuation) {
        if (continuation == null || continuation instanceof Continuation) {
            return (Continuation) continuation;
        }
        return new Continuation() {
            @Override
            public ContextBase getContext() {
                return ContextBase.of(continuation.getContext());
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
