// Stand-in for the task of Firebase Messaging's ProxyNotificationInitializer.setEnableProxyNotification: records the
// choice and completes its task source
package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class EnableProxyNotificationTask implements Runnable {
    private final Context context;
    private final boolean enable;
    private final TaskCompletionSource taskSource;

    public EnableProxyNotificationTask(Context context, boolean enable, TaskCompletionSource taskSource) {
        this.context = context;
        this.enable = enable;
        this.taskSource = taskSource;
    }

    @Override
    public void run() {
        try {
            context.getSharedPreferences("com.google.firebase.messaging", 0).edit().putBoolean("proxy_notification_initialized", true).apply();
        } finally {
            taskSource.setResult(null);
        }
    }
}
