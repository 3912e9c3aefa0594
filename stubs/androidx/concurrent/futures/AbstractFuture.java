// Stands for AbstractFuture (androidx.concurrent futures, not among the dependencies; its helpers are package-private):
// the fields its atomic helpers update, its Listener and Waiter, and AtomicHelper, the compare-and-set operations on them
package androidx.concurrent.futures;

import java.util.concurrent.Executor;

public class AbstractFuture {
    public volatile Object value;
    public volatile Listener listeners;
    public volatile Waiter waiters;

    public static final class Listener {
        public final Runnable task;
        public final Executor executor;
        public Listener next;

        public Listener(Runnable task, Executor executor) {
            this.task = task;
            this.executor = executor;
        }
    }

    public static final class Waiter {
        public volatile Thread thread;
        public volatile Waiter next;
    }

    public abstract static class AtomicHelper {
        public AtomicHelper(int unused) {
        }

        public abstract boolean casListeners(AbstractFuture future, Listener expect, Listener update);

        public abstract boolean casValue(AbstractFuture future, Object expect, Object update);

        public abstract boolean casWaiters(AbstractFuture future, Waiter expect, Waiter update);

        public abstract void putNext(Waiter waiter, Waiter next);

        public abstract void putThread(Waiter waiter, Thread thread);
    }
}
