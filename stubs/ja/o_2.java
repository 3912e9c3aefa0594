// Stands for kotlinx.coroutines.CompletableDeferredImpl, over the public CompletableDeferred: T completes it with the proposed state.
package ja;

import com.google.android.gms.internal.measurement.m4_2;

import kotlinx.coroutines.CompletableDeferred;

public final class o_2 extends e1_2 {
    public final CompletableDeferred deferred;

    public o_2(CompletableDeferred deferred) {
        this.deferred = deferred;
    }

    @Override
    public final Object D() {
        return deferred;
    }

    @Override
    public final Object T(Object state, Object proposedUpdate) {
        boolean completed = proposedUpdate instanceof q_2 ? deferred.completeExceptionally(((q_2) proposedUpdate).a) : deferred.complete(proposedUpdate);
        return completed ? proposedUpdate : m4_2.b;
    }
}
