package tunnelconfig

import tunnel.TunnelStatus
import java.net.Socket

/**
 * The handlers every new TunnelController starts with: primaryHandler hears each status the tunnel
 * publishes, secondaryHandler protects its sockets (null: the controller protects them through its
 * service).
 */
object TunnelDefaults {
    @JvmStatic var primaryHandler: ((TunnelStatus) -> Unit)? = null
    @JvmStatic var secondaryHandler: ((Socket) -> Boolean)? = null
}
