package app.vpn.connect

import app.entry.ActionCallback
import com.velrifen.service.DtVpnService
import com.velrifen.service.VpnServiceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import messages.MessageType

suspend fun vpnConnectRoutine(service: ServiceHolder) {
    // Set first: the retry loop below runs only while this stays true.
    VpnServiceManager.autoRestart = true

    if (VpnServiceManager.tunnel?.connect() == false) return

    // Without a tunnel both checks are skipped.
    if (VpnServiceManager.tunnel?.authenticate() == false) {
        // AUTH_ERROR is reported only while autoRestart is still set.
        if (VpnServiceManager.autoRestart) {
            VpnServiceManager.state = "AUTH_ERROR"
            VpnServiceManager.updateNotification()
        }
        return
    }

    // Retry every two seconds until the interface is up or the service stops.
    while (VpnServiceManager.autoRestart) {
        try {
            (service as DtVpnService).startTun(VpnServiceManager.currentConfig!!)
            break
        } catch (e: Throwable) {
            // Any failure, including a null currentConfig, is retried after two seconds.
            delay(2000)
        }
    }
    // A stop ends the retries without an interface: nothing is started or reported.
    if (!VpnServiceManager.autoRestart) return

    VpnServiceManager.tunnel?.start()

    // The pinger starts only when the config enables ping.
    if (VpnServiceManager.currentConfig?.pingEnabled == true) {
        VpnServiceManager.messageLog.log("LBL_PING_STARTED")
        VpnServiceManager.pinger.callback =
            ActionCallback(11, service)
        VpnServiceManager.pinger.start()
    }

    MessageType.broadcast(MessageType.MSG_STATE_START_SUCCESS, service as DtVpnService)
    VpnServiceManager.messageLog.log("LBL_VPN_ESTABLISHED")
    VpnServiceManager.state = "CONNECTED"
    VpnServiceManager.updateNotification()
}

class VpnConnectRoutine(val service: ServiceHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vpnConnectRoutine(service)
}
