// Stands for androidx.datastore's Final state (datastore-core): the store ended with this error.
package app.entry;

public final class ErrorWrapper {
    public final Throwable finalException;

    public ErrorWrapper(Throwable finalException) {
        this.finalException = finalException;
    }
}
