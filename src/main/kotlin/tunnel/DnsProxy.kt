package tunnel

import android.net.VpnService
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.SocketTimeoutException

/**
 * The DNS forwarder tun2socks is pointed at (port 5502): each query goes to the DNS servers in turn
 * over a protected socket and the first answer goes back. Stops once running is false or its socket
 * is closed.
 */
class DnsProxy(val service: VpnService, val dnsServers: Array<String>) : Thread("DnsProxy") {
    @Volatile var running = true
    @Volatile var socket: DatagramSocket? = null

    override fun run() {
        try {
            DatagramSocket(InetSocketAddress(5502)).use { local ->
                socket = local
                local.soTimeout = 1000
                val buffer = ByteArray(4096)
                while (running) {
                    val query = DatagramPacket(buffer, buffer.size)
                    try { local.receive(query) } catch (e: SocketTimeoutException) { continue }
                    val answer = forward(query.data.copyOf(query.length)) ?: continue
                    local.send(DatagramPacket(answer, answer.size, query.socketAddress))
                }
            }
        } catch (e: Exception) {
            if (running) e.printStackTrace()
        }
        socket = null
    }

    private fun forward(query: ByteArray): ByteArray? {
        for (server in dnsServers) {
            try {
                DatagramSocket().use { out ->
                    service.protect(out)
                    out.soTimeout = 5000
                    out.send(DatagramPacket(query, query.size, InetAddress.getByName(server), 53))
                    val reply = DatagramPacket(ByteArray(4096), 4096)
                    out.receive(reply)
                    return reply.data.copyOf(reply.length)
                }
            } catch (e: Exception) {
            }
        }
        return null
    }
}
