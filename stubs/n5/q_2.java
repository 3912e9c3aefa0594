// Stand-in for Play services' Task (com.google.android.gms.tasks): a = addOnSuccessListener, b = its listener queue
// (W = add), n = flush the queue once complete
package n5;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class q_2 {
    public final Queue b = new Queue();
    private boolean complete;
    private Object result;
    private Exception exception;

    public q_2 a(Executor executor, Object listener) {
        b.W(new n_2(executor, (n_2.Listener) listener));
        n();
        return this;
    }

    public void n() {
        ArrayList<n_2> ready;
        synchronized (this) {
            if (!complete) return;
            ready = new ArrayList<>(b.items);
            b.items.clear();
        }
        for (n_2 listener : ready) listener.a(this);
    }

    synchronized void complete(Object result, Exception exception) {
        if (complete) throw new IllegalStateException("Task is already complete");
        this.complete = true;
        this.result = result;
        this.exception = exception;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        return result;
    }

    public static final class Queue {
        final ArrayList<n_2> items = new ArrayList<>();

        public void W(Object listener) {
            synchronized (this) {
                items.add((n_2) listener);
            }
        }
    }
}
