// Stands for kotlinx.coroutines.CompletableDeferredImpl (kotlinx-coroutines-core), over the public CompletableDeferred:
// getState and tryMakeCompleting stand for JobSupport's internal state and its private tryMakeCompleting, which completes
// it with the proposed state.
package coroutines;


import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletedExceptionally;

public final class CompletableDeferredImpl {
    public final CompletableDeferred deferred;

    public CompletableDeferredImpl(CompletableDeferred deferred) {
        this.deferred = deferred;
    }

    public final Object getState() {
        return deferred;
    }

    public final Object tryMakeCompleting(Object state, Object proposedUpdate) {
        boolean completed = proposedUpdate instanceof CompletedExceptionally ? deferred.completeExceptionally(((CompletedExceptionally) proposedUpdate).cause) : deferred.complete(proposedUpdate);
        return completed ? proposedUpdate : JobSupportKt.COMPLETING_ALREADY;
    }
}
