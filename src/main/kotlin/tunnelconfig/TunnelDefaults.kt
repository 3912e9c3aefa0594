package tunnelconfig

import com.velrifen.service.DtVpnService
import com.velrifen.service.VpnServiceManager
import messages.MessageType
import tunnel.TunnelStatus
import java.net.Socket

/**
 * The handlers every new TunnelController starts with: statusListener hears each status the tunnel
 * publishes and ends the connection on DISCONNECTED the way PARAR does, socketProtector protects
 * its sockets (null: the controller protects them through its service).
 */
object TunnelDefaults {
    @JvmStatic var statusListener: ((TunnelStatus) -> Unit)? = { status ->
        val service = VpnServiceManager.serviceRef?.get() as DtVpnService?
        if (status == TunnelStatus.DISCONNECTED && service != null) MessageType.MSG_STATE_STOP.send(service)
    }
    @JvmStatic var socketProtector: ((Socket) -> Boolean)? = null
}
