// Stand-in for Firebase Messaging's ProxyNotificationPreferences: setProxyRetention keeps the choice in its preferences
package com.google.firebase.messaging;

import android.content.Context;

public final class ProxyNotificationPreferences {
    public static void setProxyRetention(Context context, Object gmsRpc, boolean retain) {
        context.getSharedPreferences("com.google.firebase.messaging", 0).edit().putBoolean("proxy_retention", retain).apply();
    }
}
