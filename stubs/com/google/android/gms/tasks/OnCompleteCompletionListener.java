// Stand-in for Play services' completion listener entry of a Task (zzj): the listener runs on its executor
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class OnCompleteCompletionListener {
    private final Executor executor;
    private final OnCompleteListener listener;

    public OnCompleteCompletionListener(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void onComplete(Task task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
