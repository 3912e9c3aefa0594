package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * API 26 outline: the channel of the VPN service's notification, under the id its builder names.
 */
public final class NotificationChannelHelper {
    public static NotificationChannel createChannel() {
        return new NotificationChannel("QUATANIX_ID", "VPN", NotificationManager.IMPORTANCE_LOW);
    }
}
