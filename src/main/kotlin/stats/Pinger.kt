package stats

import app.entry.ActionCallback
import com.velrifen.service.VpnServiceManager
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Timer
import kotlin.concurrent.schedule

/**
 * The pinger: every 5 s the time to open a connection to the tunnel's server, in ms, goes to
 * callback.
 */
class Pinger {
    var callback: ActionCallback? = null
    private var timer: Timer? = null

    fun reset() {
        stop()
    }

    fun start() {
        stop()
        timer = Timer("ping", true).also { it.schedule(0, 5000) { ping() } }
    }

    fun stop() {
        timer?.cancel()
        timer = null
    }

    private fun ping() {
        val config = VpnServiceManager.currentConfig ?: return
        try {
            Socket().use {
                val begin = System.currentTimeMillis()
                it.connect(InetSocketAddress(config.host, config.port), 5000)
                callback?.invoke(System.currentTimeMillis() - begin)
            }
        } catch (e: Exception) {
        }
    }
}
