package channels

import android.app.Notification
import android.app.NotificationChannel

/** API 26 outlines around the services' notification channels. */
object NotificationChannelManager {
    @JvmStatic fun prepareChannel() {}

    @JvmStatic fun configureChannel(channel: NotificationChannel) {
        channel.setShowBadge(false)
    }

    @JvmStatic fun finalizeChannel(channel: NotificationChannel) {
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
    }
}
