package channel

import android.app.NotificationChannel
import android.app.NotificationManager

/** The hotspot service's channel, under the id its builder names. */
object NotificationChannelManager {
    @JvmStatic fun prepare() = channels.NotificationChannelManager.prepareChannel()

    @JvmStatic fun createChannel() = NotificationChannel("QUATANIX HOTSPOT CHANNEL", "HOTSPOT", NotificationManager.IMPORTANCE_LOW)

    @JvmStatic fun configureChannel(channel: NotificationChannel) = channels.NotificationChannelManager.configureChannel(channel)

    @JvmStatic fun finalizeChannel(channel: NotificationChannel) = channels.NotificationChannelManager.finalizeChannel(channel)
}
