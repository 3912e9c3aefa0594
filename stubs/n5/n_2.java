// Stand-in for Play services' completion listener entry of a Task (zzj): the listener runs on its executor
package n5;

import java.util.concurrent.Executor;

public final class n_2 {
    private final Executor executor;
    private final Listener listener;

    public n_2(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = (Listener) listener;
    }

    void a(q_2 task) {
        executor.execute(() -> listener.onComplete(task));
    }

    public interface Listener {
        void onComplete(q_2 task);
    }
}
