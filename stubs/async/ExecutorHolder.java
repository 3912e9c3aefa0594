// Firebase Crashlytics' Utils.TASK_CONTINUATION_EXECUTOR_SERVICE
package async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new l.c_2("awaitEvenIfOnMainThread task continuation executor"));
}
