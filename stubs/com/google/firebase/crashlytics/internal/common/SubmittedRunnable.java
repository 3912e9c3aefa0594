// R8-merged Callable (kind 3) of Firebase Crashlytics' CrashlyticsBackgroundWorker.submit(Runnable): runs the Runnable
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.Callable;

public final class SubmittedRunnable implements Callable {
    private final Object owner;
    private final int kind;
    private final Runnable runnable;

    public SubmittedRunnable(Object owner, int kind, Runnable runnable) {
        this.owner = owner;
        this.kind = kind;
        this.runnable = runnable;
    }

    @Override
    public Object call() {
        runnable.run();
        return null;
    }
}
