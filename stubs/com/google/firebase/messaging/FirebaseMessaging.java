// Stand-in for Firebase Messaging's FirebaseMessaging (Google's servers can't be had): b = its context, c = its GmsRpc,
// f = its init executor, h = shouldRetainProxyNotifications, e = getTokenWithoutTriggeringSync (no token is ever fetched here)
package com.google.firebase.messaging;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    public final Context b;
    public final Object c = new Object();
    public final Executor f = Executors.newSingleThreadExecutor(new l.c_2("Firebase-Messaging-Init"));

    private FirebaseMessaging(Context context) {
        this.b = context;
    }

    public static synchronized FirebaseMessaging getInstance() {
        u5.g_2 app = u5.g_2.c();
        if (instance == null || instance.b != app.a) {
            instance = new FirebaseMessaging(app.a);
        }
        return instance;
    }

    public boolean h() {
        return Build.VERSION.SDK_INT >= 29 && "com.google.android.gms".equals(b.getSystemService(NotificationManager.class).getNotificationDelegate());
    }

    public String e() {
        return null;
    }
}
