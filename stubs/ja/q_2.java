// Stands for kotlinx.coroutines.CompletedExceptionally: a is the cause.
package ja;

public final class q_2 {
    public final Throwable a;
    public final boolean handled;

    public q_2(Throwable cause, boolean handled) {
        this.a = cause;
        this.handled = handled;
    }
}
