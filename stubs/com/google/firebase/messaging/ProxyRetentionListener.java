// Firebase Messaging's success-listener lambda (kind 3): setProxyRetention(context, gmsRpc, shouldRetainProxyNotifications())
package com.google.firebase.messaging;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ProxyRetentionListener implements OnSuccessListener {
    private final FirebaseMessaging messaging;
    private final int kind;

    public ProxyRetentionListener(FirebaseMessaging messaging, int kind) {
        this.messaging = messaging;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        ProxyNotificationPreferences.setProxyRetention(messaging.context, messaging.gmsRpc, messaging.shouldRetainProxyNotifications());
    }
}
