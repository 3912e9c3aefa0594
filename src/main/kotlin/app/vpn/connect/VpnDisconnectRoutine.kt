/*
 * Ends a session by first waiting for the connect job, then setting the disconnected state,
 * broadcasting stop success and logging.
 */
package app.vpn.connect

import android.app.Service
import com.velrifen.service.VpnServiceManager
import messages.MessageType

suspend fun vpnDisconnectRoutine(service: Service) {
    // Joining suspends until the connect coroutine finishes, so its late updates cannot overwrite
    // the disconnected state.
    VpnServiceManager.connectJob?.join()
    VpnServiceManager.connectJob = null
    VpnServiceManager.state = "DISCONNECTED"
    MessageType.broadcast(MessageType.MSG_STATE_STOP_SUCCESS, service)
    VpnServiceManager.messageLog.log("LBL_DISCONNECTED")
}
