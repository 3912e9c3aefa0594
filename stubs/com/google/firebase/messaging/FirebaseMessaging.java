// Stand-in for Firebase Messaging's FirebaseMessaging (Google's servers can't be had): context, gmsRpc, initExecutor,
// shouldRetainProxyNotifications, getTokenWithoutTriggeringSync (no token is ever fetched here)
package com.google.firebase.messaging;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.firebase.FirebaseApp;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    public final Context context;
    public final Object gmsRpc = new Object();
    public final Executor initExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("Firebase-Messaging-Init"));

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseMessaging getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.context != app.getApplicationContext()) {
            instance = new FirebaseMessaging(app.getApplicationContext());
        }
        return instance;
    }

    public boolean shouldRetainProxyNotifications() {
        return Build.VERSION.SDK_INT >= 29 && "com.google.android.gms".equals(context.getSystemService(NotificationManager.class).getNotificationDelegate());
    }

    /**
     * Always null in this stub, whereas Firebase returns the stored token once one has been
     * fetched.
     */
    public String getTokenWithoutTriggeringSync() {
        return null;
    }
}
