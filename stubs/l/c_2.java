// Play services com.google.android.gms.common.util.concurrent.NamedThreadFactory (its threads are daemons here, so that a run
// ends when the app's own work does)
package l;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class c_2 implements ThreadFactory {
    private final String name;
    private final ThreadFactory factory = Executors.defaultThreadFactory();

    public c_2(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = factory.newThread(r);
        thread.setName(name);
        thread.setDaemon(true);
        return thread;
    }
}
