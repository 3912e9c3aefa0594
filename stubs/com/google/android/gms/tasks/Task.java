// Stand-in for Play services' Task (com.google.android.gms.tasks, not served): listenerQueue (add) and flushIfComplete
// are the listener queue and its flush that addOnCompleteListener goes through
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class Task<TResult> {
    public final ListenerQueue listenerQueue = new ListenerQueue();
    private boolean complete;
    private TResult result;
    private Exception exception;

    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        return addOnCompleteListener(executor, task -> {
            if (task.isSuccessful()) listener.onSuccess(task.getResult());
        });
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        listenerQueue.add(new OnCompleteCompletionListener(executor, listener));
        flushIfComplete();
        return this;
    }

    public <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        TaskCompletionSource<TContinuationResult> next = new TaskCompletionSource<>();
        addOnCompleteListener(executor, task -> {
            try {
                next.setResult(continuation.then(task));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next.getTask();
    }

    public void flushIfComplete() {
        ArrayList<OnCompleteCompletionListener> ready;
        synchronized (this) {
            if (!complete) return;
            ready = new ArrayList<>(listenerQueue.items);
            listenerQueue.items.clear();
        }
        for (OnCompleteCompletionListener listener : ready) listener.onComplete(this);
    }

    synchronized void complete(TResult result, Exception exception) {
        if (complete) throw new IllegalStateException("Task is already complete");
        this.complete = true;
        this.result = result;
        this.exception = exception;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Unlike Play services, whose getResult throws IllegalStateException before the task completes
     * and RuntimeExecutionException after a failure, this stub returns the stored result, which is
     * null in both of those cases.
     */
    public synchronized TResult getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public static final class ListenerQueue {
        final ArrayList<OnCompleteCompletionListener> items = new ArrayList<>();

        public synchronized void add(OnCompleteCompletionListener listener) {
            items.add(listener);
        }
    }
}
