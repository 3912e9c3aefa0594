// Stand-in for Play services' TaskCompletionSource (com.google.android.gms.tasks, not served)
package com.google.android.gms.tasks;

public final class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null);
        task.flushIfComplete();
    }

    public void setException(Exception e) {
        task.complete(null, e);
        task.flushIfComplete();
    }
}
