// Stand-in for Firebase Crashlytics' writeNonFatalException task: the report stays on this device, in the log
package g6;

import android.util.Log;

public final class o_2 implements Runnable {
    private final q_2 controller;
    private final long timestamp;
    private final Throwable error;
    private final Thread thread;

    public o_2(q_2 controller, long timestamp, Throwable error, Thread thread) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.error = error;
        this.thread = thread;
    }

    @Override
    public void run() {
        Log.w("FirebaseCrashlytics", "Non-fatal exception at " + timestamp + " on " + thread.getName(), error);
    }
}
