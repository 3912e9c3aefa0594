// Stands for AbstractFuture.Listener (androidx.concurrent futures).
package app.concurrent;

public final class Outcome {
    public final Runnable task;
    public final java.util.concurrent.Executor executor;
    public Outcome next;

    public Outcome(Runnable task, java.util.concurrent.Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
