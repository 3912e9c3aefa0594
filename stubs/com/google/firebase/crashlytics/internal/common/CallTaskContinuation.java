// The Continuation lambda (kind 1) of Firebase Crashlytics' Utils.callTask: hands the task's result or failure to its source
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CallTaskContinuation implements Continuation {
    private final int kind;
    private final TaskCompletionSource source;

    public CallTaskContinuation(int kind, TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else {
            source.setException(task.getException());
        }
        return null;
    }
}
