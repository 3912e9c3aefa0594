/*
 * The calls run in the order connect, then authenticate, then start. They share the transport
 * socket, the jsch session and the loopback SOCKS server through three fields that close() shuts
 * and clears, and each step publishes its status to the listener. The attempt counter, bumped by
 * every STOPPED assignment, lets connect and authenticate tell a failure caused by a stop from a
 * real one. The first is rethrown as CancellationException; the second is logged and ends in
 * DISCONNECTED or AUTH_FAILED.
 */
package tunnel

import app.entry.ActionCallback
import app.log.MessageLog
import app.vpn.connect.ServiceHolder
import com.jcraft.jsch.ChannelDirectTCPIP
import com.jcraft.jsch.JSch
import com.jcraft.jsch.Proxy
import com.jcraft.jsch.Session
import com.jcraft.jsch.SocketFactory
import tunnelconfig.SshConfig
import java.io.DataInputStream
import java.io.EOFException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.cert.X509Certificate
import javax.net.ssl.SNIHostName
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import kotlin.concurrent.thread
import kotlinx.coroutines.CancellationException

/**
 * The SSH tunnel: connect opens the transport (straight to the server, through the HTTP proxy with
 * the payload, and/or TLS with the SNI), authenticate logs in with the password, start serves the
 * local SOCKS port whose connections go out as direct-tcpip channels. Setting status to STOPPED
 * closes all of it; an attempt begun before that ends as cancelled when it fails, touching nothing.
 */
class TunnelController(
    @JvmField val service: ServiceHolder,
    val messageLog: MessageLog,
    @Volatile var config: SshConfig,
) {
    /**
     * Called on the publishing thread each time publish runs, with the new status.
     */
    var statusListener: ((TunnelStatus) -> Unit)? = null
    /**
     * When set, this alone decides protection; otherwise ActionCallback(10, this) is asked.
     */
    var socketProtector: ((Socket) -> Boolean)? = null

    @Volatile var status: TunnelStatus = TunnelStatus.STOPPED
        set(value) {
            field = value
            // Every STOPPED assignment, even a repeated one, invalidates running attempts and
            // closes the resources.
            if (value == TunnelStatus.STOPPED) { attempt++; close() }
        }
    @Volatile private var attempt = 0

    private var socket: Socket? = null
    private var session: Session? = null
    private var socks: ServerSocket? = null

    fun publishStatus() {
        statusListener?.invoke(status)
    }

    private fun publish(value: TunnelStatus) {
        status = value
        publishStatus()
    }

    private fun protect(socket: Socket): Boolean =
        socketProtector?.invoke(socket) ?: (ActionCallback(10, this).invoke(socket) as Boolean)

    fun connect(): Boolean {
        // Read before any work is done, so that the catch can detect a stop that happened during
        // the attempt.
        val run = attempt
        publish(TunnelStatus.CONNECTING)
        val c = config
        return try {
            // A socksPort of 0 lets the system pick a free loopback port, which is written back
            // into the config below.
            val server = ServerSocket(c.socksPort, 50, InetAddress.getByName("127.0.0.1"))
            socks = server
            c.socksPort = server.localPort
            socket = openTransport(c)
            publish(TunnelStatus.CONNECTED)
            true
        } catch (e: Exception) {
            // The stop already closed everything, so nothing is logged or closed here.
            if (run != attempt) throw CancellationException("replaced")
            messageLog.log("LBL_ERROR", e.message ?: e.toString())
            close()
            publish(TunnelStatus.DISCONNECTED)
            false
        }
    }

    private fun openTransport(c: SshConfig): Socket {
        var s = Socket()
        protect(s)
        val viaProxy = c.proxyHost != null
        s.connect(if (viaProxy) InetSocketAddress(c.proxyHost, c.proxyPort) else InetSocketAddress(c.host, c.port), 15000)
        if (c.payload.isNotEmpty()) {
            // The payload names the target host and port even when the socket goes to the proxy.
            s.getOutputStream().write(ConnectRequest.format(c.payload, c.host, c.port).toByteArray())
            s.getOutputStream().flush()
            // A proxy answers the payload with a response head; it is read off before TLS or SSH.
            // A direct server's answer lines are skipped by the SSH handshake itself.
            if (viaProxy) readResponseHead(s.getInputStream())
        }
        val sni = c.sni
        if (sni != null) {
            val context = SSLContext.getInstance("TLS")
            context.init(null, arrayOf<TrustManager>(TrustAll), null)
            // The TLS socket wraps the connected one and, because autoClose is true, closes it
            // when it closes.
            val tls = context.socketFactory.createSocket(s, sni, c.port, true) as SSLSocket
            // An unsupported version is ignored, and the default protocols stay enabled.
            c.tlsVersion?.takeIf { it in tls.supportedProtocols }?.let { tls.enabledProtocols = arrayOf(it) }
            tls.sslParameters = tls.sslParameters.apply { serverNames = listOf(SNIHostName(sni)) }
            tls.startHandshake()
            s = tls
        }
        return s
    }

    private fun readResponseHead(input: InputStream) {
        var tail = 0
        // tail keeps the last four bytes read, and the loop ends on CR LF CR LF. Any later bytes
        // stay in the stream for the next layer.
        while (tail != 0x0D0A0D0A) {
            val b = input.read()
            if (b < 0) throw EOFException("proxy closed")
            tail = (tail shl 8) or b
        }
    }

    fun authenticate(): Boolean {
        val c = config
        val run = attempt
        // Needs a successful connect first; without a transport it returns false and publishes
        // nothing.
        val transport = socket ?: return false
        publish(TunnelStatus.AUTHENTICATING)
        return try {
            val s = JSch().getSession(c.username, c.host, c.port)
            s.setPassword(c.password)
            s.setConfig("StrictHostKeyChecking", "no")
            s.setConfig("PreferredAuthentications", "password,keyboard-interactive")
            s.setProxy(Transport(transport))
            s.setServerAliveInterval(15000)
            // Stored before connect, so that a stop during the handshake can disconnect it.
            session = s
            s.connect(15000)
            publish(TunnelStatus.CONNECTED)
            true
        } catch (e: Exception) {
            if (run != attempt) throw CancellationException("replaced")
            close()
            // Auth failures are told apart by the message prefix, as in jsch's "Auth fail".
            if (e.message?.startsWith("Auth") == true) {
                messageLog.log("LBL_AUTHENTICATION_FAILED")
                publish(TunnelStatus.AUTH_FAILED)
            } else {
                messageLog.log("LBL_ERROR", e.message ?: e.toString())
                publish(TunnelStatus.DISCONNECTED)
            }
            false
        }
    }

    fun start() {
        val server = socks ?: return
        publish(TunnelStatus.RUNNING)
        thread(name = "socks") {
            // close() shuts the server, which makes accept throw and ends the loop.
            while (!server.isClosed) {
                val client = try { server.accept() } catch (e: Exception) { break }
                thread { serve(client) }
            }
        }
    }

    // One SOCKS5 CONNECT (no authentication), carried as a direct-tcpip channel.
    private fun serve(client: Socket) {
        try {
            val input = DataInputStream(client.getInputStream())
            val output = client.getOutputStream()
            if (input.read() != 5) return client.close()
            // Skips the offered methods and always answers "no authentication".
            input.readFully(ByteArray(input.read()))
            output.write(byteArrayOf(5, 0))
            // Skips the version byte, keeps the command and skips the reserved byte.
            input.read()
            val command = input.read()
            input.read()
            val host = when (input.read()) {
                1 -> InetAddress.getByAddress(ByteArray(4).also { input.readFully(it) }).hostAddress
                4 -> InetAddress.getByAddress(ByteArray(16).also { input.readFully(it) }).hostAddress
                else -> String(ByteArray(input.read()).also { input.readFully(it) })
            }
            val port = input.readUnsignedShort()
            val s = session
            // Only CONNECT (1) is carried; reply code 7 is the SOCKS5 code for command not
            // supported.
            if (command != 1 || s == null) {
                output.write(byteArrayOf(5, 7, 0, 1, 0, 0, 0, 0, 0, 0))
                return client.close()
            }
            val channel = s.openChannel("direct-tcpip") as ChannelDirectTCPIP
            channel.setHost(host)
            channel.setPort(port)
            channel.setInputStream(client.getInputStream())
            channel.setOutputStream(client.getOutputStream())
            // Success is sent before the channel opens; if opening fails, the client is just
            // closed.
            output.write(byteArrayOf(5, 0, 0, 1, 0, 0, 0, 0, 0, 0))
            output.flush()
            channel.connect(15000)
        } catch (e: Exception) {
            client.close()
        }
    }

    private fun close() {
        // Each resource is set to null after closing, so later calls find nothing to close.
        try { socks?.close() } catch (e: Exception) { }
        socks = null
        session?.disconnect()
        session = null
        try { socket?.close() } catch (e: Exception) { }
        socket = null
    }

    /** Hands jsch the transport connect() already opened. */
    private class Transport(private val transport: Socket) : Proxy {
        /**
         * The transport is already connected, so jsch's connect request is ignored and jsch uses
         * the streams.
         */
        override fun connect(factory: SocketFactory?, host: String?, port: Int, timeout: Int) {}
        override fun getInputStream(): InputStream = transport.getInputStream()
        override fun getOutputStream(): OutputStream = transport.getOutputStream()
        override fun getSocket(): Socket = transport
        override fun close() = transport.close()
    }

    // The server's certificate isn't checked: the SNI names another host on purpose.
    private object TrustAll : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }
}
