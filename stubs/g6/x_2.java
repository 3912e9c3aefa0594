// Stand-in for Firebase Crashlytics' CrashlyticsBackgroundWorker (MainActivity's e7.x_2; R8 gave Koin the same name):
// t = submit, run in order on one thread
package g6;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class x_2 {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new l.c_2("Crashlytics Exception Handler"));

    public Future t(Object callable) {
        return executor.submit((Callable) callable);
    }
}
