// Stand-in for Firebase Messaging's deleteToken network task: the token lives on Google's servers, which can't be had,
// so it only completes its task source
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class DeleteTokenTask implements Runnable {
    private final FirebaseMessaging messaging;
    private final TaskCompletionSource taskSource;

    public DeleteTokenTask(FirebaseMessaging messaging, TaskCompletionSource taskSource) {
        this.messaging = messaging;
        this.taskSource = taskSource;
    }

    @Override
    public void run() {
        taskSource.setResult(null);
    }
}
