// Stands for androidx.datastore's Message.Update (datastore-core): actor is its ack, the deferred the caller waits on.
package app.entry;

public final class UpdateScopeImpl implements UpdateScope {
    public final Object actor;

    public UpdateScopeImpl(Object actor) {
        this.actor = actor;
    }
}
