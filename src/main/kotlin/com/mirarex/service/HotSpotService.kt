/*
 * Runs a foreground service that starts a ServerThread on a port taken from the start intent and
 * shows an ongoing notification listing each non-loopback IPv4 address of the device paired with
 * that port. A "HOTSPOT_START_SERVICE" intent creates the channel on O and later, builds the
 * notification with a stop action and a tap target, goes foreground and then starts the thread. A
 * "HOTSPOT_STOP_SERVICE" intent, which the notification's stop action sends back to this same
 * service, stops the service and interrupts the thread. The companion flag isRunning is set after
 * the thread starts and cleared in onDestroy.
 */
package com.mirarex.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import channels.NotificationChannelManager
import com.android.br.tconnect.R
import compat.SdkCompat
import app.notification.NotificationBuilder
import notification.BigTextStyle
import app.net.ServerThread
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Collections

class HotSpotService: Service() {

    private var serverThread: ServerThread? = null

    companion object {
        @JvmStatic
        var isRunning: Boolean = false
    }

    override fun onBind(intent: Intent): IBinder? {
        TODO()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null-safe call covers a service destroyed before any start action created a thread.
        serverThread?.interrupt()
        isRunning = false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action ) {
            "HOTSPOT_START_SERVICE" ->{
                // The port defaults to 8578 when the extra is absent; the same value feeds both
                // the notification text and ServerThread, so the two always agree. The branch only
                // matches a non-null intent, so the assertion cannot throw.
                val port = intent!!.getIntExtra("PROXY_SERVER_PORT_KEY", 8578);
                // Notification channels exist only from API 26, and the channel has to be
                // registered before a notification that uses it is posted.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannelManager.prepareChannel()
                    val channel = NotificationChannelManager.createHotspotChannel()
                    NotificationChannelManager.configureChannel(channel)
                    NotificationChannelManager.finalizeChannel(channel)
                    (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                        .createNotificationChannel(channel)
                }

                val notificationBuilder =
                    NotificationBuilder(
                        this, "QUATANIX HOTSPOT CHANNEL"
                    ).apply {
                        setContentTitle("HOTSPOT")
                    }

                notificationBuilder.setStyle(
                    BigTextStyle().apply {
                        bigText = NotificationBuilder.limitCharSequenceLength(
                            (NetworkInterface.getNetworkInterfaces()?.let { interfaces ->
                                Collections.list(interfaces)
                                    .map {
                                        it.inetAddresses.toList()
                                            .firstOrNull { ip->
                                                !ip.isLoopbackAddress && ip is Inet4Address
                                            }?.hostAddress ?: ""
                                    }
                                    .filter { it.isNotEmpty() }
                            } ?: emptyList())
                                .joinToString("\n") { "$it:$port" }
                        )
                    }
                )
                // ONLY_ALERT_ONCE keeps later updates silent, and ONGOING_EVENT keeps the user
                // from swiping the notification away while the server runs.
                notificationBuilder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true)
                notificationBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, true)
                notificationBuilder.mVisibility = Notification.VISIBILITY_PUBLIC
                notificationBuilder.mShowWhen = true

                //Action
                val stopIntent = Intent(this,HotSpotService::class.java).apply {
                    action = "HOTSPOT_STOP_SERVICE"
                }
                // FLAG_IMMUTABLE is only combined from API 23, where it exists;
                // FLAG_CANCEL_CURRENT replaces any earlier stop PendingIntent with request code 1.
                val stopPending = PendingIntent.getService(this,1,stopIntent,if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_CANCEL_CURRENT)
                notificationBuilder.addAction(R.drawable.ic_stop,"PARAR",stopPending)


                //Open Activity
                val openIntent = Intent().apply {
                    // The activity is named by a string, so a class with that name must exist in
                    // the app. NEW_TASK is needed to start an activity from a service context, and
                    // CLEAR_TASK replaces any task already open.
                    setClassName(this@HotSpotService, "com.quatanix.presenter.MainActivity")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                notificationBuilder.mNotification.icon = R.drawable.ic_hotspot
                val openPending = PendingIntent.getActivity(this,0,openIntent,if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_CANCEL_CURRENT)

                notificationBuilder.mContentIntent = openPending

                val notification = notificationBuilder.build()

                // hashCode() serves as the notification id, which stays the same for this service
                // instance; from API 34 the start goes through SdkCompat.startForegroundCompat.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
                    SdkCompat.startForegroundCompat(this, hashCode(), notification)
                }else{
                    startForeground(hashCode(), notification)
                }
                //start server
                serverThread = ServerThread(port).also { it.start() }

                isRunning = true
            }
            "HOTSPOT_STOP_SERVICE" ->{
                // Every path returns START_STICKY, so after the system kills the service it may
                // restart it with a null intent, which falls into the else branch and starts
                // nothing.
                stopSelf()
                stopForeground(true)
                if (serverThread?.isInterrupted != true)
                    serverThread?.also { it.interrupt() }
            }
            else -> return Service.START_STICKY
        }
        return Service.START_STICKY
    }

}
