// Stands for AbstractFuture.Waiter (androidx.concurrent futures).
package app.concurrent;

public final class Waiter {
    public volatile Thread thread;
    public volatile Waiter next;
}
