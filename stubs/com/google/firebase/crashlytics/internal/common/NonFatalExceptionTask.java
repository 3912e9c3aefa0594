// Stand-in for the task of Firebase Crashlytics' CrashlyticsController.writeNonFatalException: the report stays on this
// device, in the log
package com.google.firebase.crashlytics.internal.common;

import android.util.Log;

public final class NonFatalExceptionTask implements Runnable {
    private final CrashlyticsController controller;
    private final long timestamp;
    private final Throwable error;
    private final Thread thread;

    public NonFatalExceptionTask(CrashlyticsController controller, long timestamp, Throwable error, Thread thread) {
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
