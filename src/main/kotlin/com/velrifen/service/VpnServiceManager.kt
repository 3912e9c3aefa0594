/*
 * Keeps process-wide VPN state in one object and drives the service through it. startSsh turns a
 * profile JSON into one of four SshConfig types, stores it as currentConfig and starts
 * DtVpnService. startVpn then needs serviceRef to point at the running service: it registers the
 * action receiver, marks the state CONNECTING, creates or reuses the TunnelController and launches
 * VpnConnectRoutine on the IO dispatcher. updateNotification builds the foreground notification
 * from state and currentConfig. Both methods do nothing while serviceRef is unset or has been
 * cleared, so the service must fill it before calling them.
 */
package com.velrifen.service

import android.app.Notification
import androidx.core.graphics.drawable.IconCompat
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import app.log.MessageLog
import app.notification.NotificationAction
import app.notification.NotificationBuilder
import app.vpn.connect.ActionBroadcastReceiver
import app.vpn.connect.ServiceHolder
import app.vpn.connect.StatusTextMap
import app.vpn.connect.VpnConnectRoutine
import kotlinx.coroutines.launch
import com.android.br.tconnect.R
import tunnel.PublishStatusJob
import tunnel.TunnelController
import tunnel.TunnelStatus
import tunnelconfig.SshConfig
import tunnelconfig.SshDirectConfig
import tunnelconfig.SshProxyConfig
import tunnelconfig.SslDirectConfig
import tunnelconfig.SslProxyConfig
import tunnelconfig.TunnelDefaults
import jsonutil.ProfileArrays
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import com.google.gson.JsonObject
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import stats.Pinger
import channels.NotificationChannelManager
import java.lang.ref.SoftReference

/**
 * Process-scoped singleton managing VPN service state.
 */
object VpnServiceManager {

    /**
     * Reset at the start of every startVpn, so ping statistics cover only the current connection
     * attempt.
     */
    val pinger: Pinger = Pinger()

    /**
     * A soft reference lets the service be collected; every use calls get() and returns or skips
     * when it is null, and casts the holder to DtVpnService.
     */
    var serviceRef: SoftReference<ServiceHolder>? = null
    var currentConfig: SshConfig? = null
    var tunnel: TunnelController? = null
    var notificationBuilder: NotificationBuilder? = null
    var actionReceiver: ActionBroadcastReceiver? = null

    val messageLog: MessageLog = MessageLog()

    /**
     * Compared as plain text: "CONNECTED" selects the on icon and timestamp, and StatusTextMap
     * turns the value into the notification text.
     */
    var state: String = "DISCONNECTED"
    var autoRestart: Boolean = true

    /**
     * Builds the notification once and refreshes its text, icon and time on every call, then posts
     * it as the service's foreground notification.
     */
    fun updateNotification() {
        val holder = serviceRef?.get() ?: return
        val service = holder as DtVpnService
        // Before Android O there are no channels, so an empty channel id is passed to the builder.
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelManager.prepareChannel()
            val channel = NotificationChannelManager.createVpnChannel()
            NotificationChannelManager.configureChannel(channel)
            NotificationChannelManager.finalizeChannel(channel)
            val nm = (serviceRef?.get() as DtVpnService?)
                ?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nm.createNotificationChannel(channel)
            "QUATANIX_ID"
        } else ""

        val builder = notificationBuilder
        // The builder and its reconnect action are created only on the first call; later calls
        // reuse them, so the title keeps the profile name current at that moment.
        if (builder == null) {
            notificationBuilder = NotificationBuilder(service, channelId).also { nb ->
                nb.setContentTitle(currentConfig?.name)
                nb.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true)
            }
            // Attach reconnect action button
            val context = serviceRef?.get() as DtVpnService?
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_CANCEL_CURRENT
            // Tapping the action sends a start command to DtVpnService itself.
            val reconnectIntent = PendingIntent.getService(context, 0, Intent(context, DtVpnService::class.java), flags)
            val title = context?.getString(R.string.reconnect)
            val action = NotificationAction(
                IconCompat.createWithResource(service, R.drawable.ic_autorenew),
                NotificationBuilder.limitCharSequenceLength(title),
                reconnectIntent,
                Bundle(),
                null,
                null,
                true,
                0,
                true,
                false,
                false,
            )
            notificationBuilder?.mActions?.add(action)
            notificationBuilder?.mVisibility = Notification.VISIBILITY_PUBLIC
        }

        // The activity is named by a class-name string, so renaming it breaks this tap target
        // without a compile error.
        val launchIntent = Intent().apply {
            setClassName(service, "com.quatanix.presenter.MainActivity")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        val piFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_CANCEL_CURRENT
        notificationBuilder?.mContentIntent =
            PendingIntent.getActivity(service, 0, launchIntent, piFlags)

        // For example, "CONNECTING" gives the off icon and hides the time, while "CONNECTED" gives
        // the on icon and shows it.
        val connected = state == "CONNECTED"
        notificationBuilder?.mContentText = NotificationBuilder.limitCharSequenceLength(
            StatusTextMap().get(state)
        )
        notificationBuilder?.mNotification?.icon =
            if (connected) R.drawable.ic_rocket_on else R.drawable.ic_rocket_off
        notificationBuilder?.mShowWhen = connected
        notificationBuilder?.setFlag(Notification.FLAG_ONGOING_EVENT, true)
        // The time is refreshed on every update, so the shown time is that of the last state
        // change.
        notificationBuilder?.mNotification?.`when` = System.currentTimeMillis()

        // startForeground and notify both use id 1663, so the second post replaces the first
        // rather than adding another notification.
        val notification = notificationBuilder?.build() ?: return
        (service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).also { nm ->
            service.startForeground(1663, notification)
            notificationBuilder?.build()?.let { nm.notify(1663, it) }
        }
    }

    /**
     * Connects or reconnects using currentConfig; the service calls this after startSsh has
     * started it and set serviceRef.
     */
    fun startVpn() {
        val holder = serviceRef?.get() ?: return
        // The receiver is registered only once and stays registered across later calls.
        if (actionReceiver == null) {
            val filter = IntentFilter("DT_ACTION_SERVICE")
            actionReceiver = ActionBroadcastReceiver(0).also { receiver ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // API 34 requires an explicit export flag when registering a receiver;
                    // RECEIVER_NOT_EXPORTED keeps others out.
                    (holder as DtVpnService).registerReceiver(
                        receiver, filter, Context.RECEIVER_NOT_EXPORTED
                    )
                } else {
                    (holder as DtVpnService).registerReceiver(receiver, filter)
                }
            }
        }
        // The state is set before the notification update so the user sees CONNECTING at once.
        state = "CONNECTING"
        updateNotification()
        // If currentConfig is null here, the method returns with the state left at CONNECTING and
        // no tunnel.
        if (tunnel == null) {
            val config = currentConfig ?: return
            tunnel = TunnelController(
                service = holder,
                messageLog = messageLog,
                config = config,
            ).also {
                it.statusListener = TunnelDefaults.statusListener
                it.socketProtector = TunnelDefaults.socketProtector
            }
        }
        (serviceRef?.get() as DtVpnService?)?.closeTun()
        // An existing tunnel is marked STOPPED and that status is published asynchronously before
        // the new attempt starts.
        tunnel?.let { t ->
            t.status = TunnelStatus.STOPPED
            CoroutineScope(Dispatchers.IO).launch(
                block = PublishStatusJob(t)
            )
        }
        // A reused tunnel picks up the latest profile here, so switching profiles needs no new
        // controller.
        tunnel?.config = currentConfig ?: return
        // Cancelling the earlier job keeps one connect routine active; cancellation is
        // cooperative, so the old routine stops only at its next suspension point.
        connectJob?.cancel()
        pinger.reset()
        connectJob = CoroutineScope(Dispatchers.IO).launch(
            block = VpnConnectRoutine(holder)
        )
    }

    /**
     * Holds the running VpnConnectRoutine so the next startVpn can cancel it.
     */
    var connectJob: Job? = null

    /**
     * Any required key that is missing makes get return null, and the chained call then throws
     * before currentConfig changes.
     */
    fun startSsh(context: Context, config: String, pingEnabled: Boolean) {
        val profile = Gson().fromJson(config, JsonObject::class.java)
        val auth = profile.get("auth").getAsJsonObject()
        val dns = profile.get("dns_server").getAsJsonObject()
        val server = profile.get("server").getAsJsonObject()
        val mode = profile.get("mode").getAsString()
        // Each mode reads different keys: for example, "SSL_PROXY" reads proxy, sni, tls_version
        // and payload, while "SSL_DIRECT" reads no payload and neither SSH mode reads sni or
        // tls_version. Any other mode throws IllegalArgumentException.
        val sshConfig: SshConfig = when {
            mode == "SSH_DIRECT" -> SshDirectConfig(
                name = profile.get("name").getAsString(),
                host = server.get("host").getAsString(),
                port = server.get("port").getAsInt(),
                username = auth.get("username").getAsString(),
                password = auth.get("password").getAsString(),
                dns1 = dns.get("dns1").getAsString(),
                dns2 = dns.get("dns2").getAsString(),
                pingEnabled = pingEnabled,
                cdns = ProfileArrays.parseCdns(profile.get("cdns").getAsJsonArray()),
                udpgwPorts = ProfileArrays.parseUdpPorts(profile.get("udp_ports").getAsJsonArray()),
                payload = profile.get("payload").getAsString(),
            )
            mode == "SSH_PROXY" -> {
                val proxy = profile.get("proxy").getAsJsonObject()
                SshProxyConfig(
                    name = profile.get("name").getAsString(),
                    host = server.get("host").getAsString(),
                    port = server.get("port").getAsInt(),
                    username = auth.get("username").getAsString(),
                    password = auth.get("password").getAsString(),
                    dns1 = dns.get("dns1").getAsString(),
                    dns2 = dns.get("dns2").getAsString(),
                    pingEnabled = pingEnabled,
                    cdns = ProfileArrays.parseCdns(profile.get("cdns").getAsJsonArray()),
                    udpgwPorts = ProfileArrays.parseUdpPorts(profile.get("udp_ports").getAsJsonArray()),
                    payload = profile.get("payload").getAsString(),
                    proxyHost = proxy.get("host").getAsString(),
                    proxyPort = proxy.get("port").getAsInt(),
                )
            }
            mode == "SSL_DIRECT" -> SslDirectConfig(
                name = profile.get("name").getAsString(),
                host = server.get("host").getAsString(),
                port = server.get("port").getAsInt(),
                username = auth.get("username").getAsString(),
                password = auth.get("password").getAsString(),
                dns1 = dns.get("dns1").getAsString(),
                dns2 = dns.get("dns2").getAsString(),
                pingEnabled = pingEnabled,
                cdns = ProfileArrays.parseCdns(profile.get("cdns").getAsJsonArray()),
                udpgwPorts = ProfileArrays.parseUdpPorts(profile.get("udp_ports").getAsJsonArray()),
                sni = profile.get("sni").getAsString(),
                tlsVersion = profile.get("tls_version").getAsString(),
            )
            mode == "SSL_PROXY" -> {
                val proxy = profile.get("proxy").getAsJsonObject()
                SslProxyConfig(
                    name = profile.get("name").getAsString(),
                    host = server.get("host").getAsString(),
                    port = server.get("port").getAsInt(),
                    username = auth.get("username").getAsString(),
                    password = auth.get("password").getAsString(),
                    dns1 = dns.get("dns1").getAsString(),
                    dns2 = dns.get("dns2").getAsString(),
                    pingEnabled = pingEnabled,
                    cdns = ProfileArrays.parseCdns(profile.get("cdns").getAsJsonArray()),
                    udpgwPorts = ProfileArrays.parseUdpPorts(profile.get("udp_ports").getAsJsonArray()),
                    sni = profile.get("sni").getAsString(),
                    tlsVersion = profile.get("tls_version").getAsString(),
                    proxyHost = proxy.get("host").getAsString(),
                    proxyPort = proxy.get("port").getAsInt(),
                    payload = profile.get("payload").getAsString(),
                )
            }
            else -> throw IllegalArgumentException("Invalid mode: $mode")
        }
        // The config is stored before the service starts so that startVpn, run later by the
        // service, finds it.
        currentConfig = sshConfig
        val intent = Intent(context, DtVpnService::class.java)
        // From O onward a foreground-started service must call startForeground soon after it
        // starts, and updateNotification does that call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(intent)
        else context.startService(intent)
    }
}
