// Stand-in for Play services' Task: subscribe = continueWith(Executor, Continuation), setException completes it with a failure
package results;

import async.ErrorForwarder;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public class ResultSource {
    private boolean complete;
    public Object result;
    public Exception exception;
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public ResultSource subscribe(Executor executor, ErrorForwarder continuation) {
        ResultSource next = new ResultSource();
        Runnable listener = () -> executor.execute(() -> {
            try {
                next.setResult(continuation.then(this));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return next;
            }
        }
        listener.run();
        return next;
    }

    public void setResult(Object result) {
        finish(result, null);
    }

    public void setException(Exception exception) {
        finish(null, exception);
    }

    private void finish(Object result, Exception exception) {
        ArrayList<Runnable> ready;
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            this.result = result;
            this.exception = exception;
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : ready) listener.run();
    }
}
