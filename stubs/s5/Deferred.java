// Stands for com.google.common.util.concurrent.ListenableFuture (guava listenablefuture), what the deferred result is handed out as.
package s5;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface Deferred extends Future {
    void addListener(Runnable listener, Executor executor);
}
