// Stand-in for Firebase Crashlytics' CrashlyticsBackgroundWorker: submit runs in order on one thread
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class CrashlyticsBackgroundWorker {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("Crashlytics Exception Handler"));

    public <T> Future<T> submit(Callable<T> callable) {
        return executor.submit(callable);
    }
}
