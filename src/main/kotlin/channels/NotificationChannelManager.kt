package channels

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * API 26 outlines around the services' notification channels: the VPN service's and the hotspot
 * service's channel, under the ids their builders name.
 */
object NotificationChannelManager {
    @JvmStatic fun prepareChannel() {}

    @JvmStatic fun createVpnChannel() = NotificationChannel("QUATANIX_ID", "VPN", NotificationManager.IMPORTANCE_LOW)

    @JvmStatic fun createHotspotChannel() = NotificationChannel("QUATANIX HOTSPOT CHANNEL", "HOTSPOT", NotificationManager.IMPORTANCE_LOW)

    @JvmStatic fun configureChannel(channel: NotificationChannel) {
        channel.setShowBadge(false)
    }

    @JvmStatic fun finalizeChannel(channel: NotificationChannel) {
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
    }
}
