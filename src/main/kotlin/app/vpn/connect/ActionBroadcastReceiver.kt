/*
 * Reads the int "key" extra and matches it against MessageType ordinals. kind, fixed at
 * construction, picks between the service branch and the engine branch.
 */
package app.vpn.connect

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velrifen.service.DtVpnService
import com.velrifen.service.VpnServiceManager
import engines.OpenVpnEngine
import engines.V2rayEngine
import messages.MessageType

/**
 * Kind 0: the service's receiver of "DT_ACTION_SERVICE". MSG_STATE_STOP stops the VPN;
 * MSG_REGISTER_CLIENT has the current state sent back to the screen.
 * Kinds 1 (OpenVPN) and 2 (V2Ray): MSG_STATE_STOP stops that engine, once.
 */
class ActionBroadcastReceiver(val kind: Int = 0) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (kind != 0) {
            if (intent.getIntExtra("key", -1) == MessageType.MSG_STATE_STOP.ordinal) {
                // Unregistering before the stop means this receiver acts on at most one stop
                // message.
                context.unregisterReceiver(this)
                if (kind == 1) OpenVpnEngine.stop() else V2rayEngine.stop()
            }
            return
        }
        // With no live service, the broadcast is dropped.
        val service = VpnServiceManager.serviceRef?.get() as DtVpnService? ?: return
        // A missing extra (-1) or an unknown ordinal maps to null and falls to the empty branch.
        when (MessageType.values().getOrNull(intent.getIntExtra("key", -1))) {
            MessageType.MSG_STATE_STOP -> service.stopVpn()
            // Any other state string, including null, is answered as disconnected.
            MessageType.MSG_REGISTER_CLIENT -> MessageType.broadcast(
                when (VpnServiceManager.state) {
                    "CONNECTED" -> MessageType.MSG_STATE_CONNECTED
                    "CONNECTING" -> MessageType.MSG_STATE_CONNECTING
                    "AUTH_ERROR" -> MessageType.MSG_STATE_AUTH_FAILED
                    else -> MessageType.MSG_STATE_DISCONNECTED
                }, service
            )
            else -> {}
        }
    }
}
