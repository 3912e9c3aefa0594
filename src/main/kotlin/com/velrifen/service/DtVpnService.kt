/*
 * Runs the VPN: it builds a TUN interface from an SshConfig, works out its IPv4 routes and DNS
 * servers, and passes the interface to a Tun2SocksTunnel that forwards traffic to a local SOCKS
 * port, with a DnsProxy when IPv4 DNS servers are set. startTun stores the config and calls
 * buildTun, and clears the shared routeTable networks and dnsServers afterwards whether or not the
 * build succeeded. stopVpn is reached from onRevoke or a "STOP_VPN_SERVICE" intent; it unregisters
 * the network callback, tears down the tunnel through closeTun and resets state held in
 * VpnServiceManager. onCreate publishes this service in VpnServiceManager.serviceRef and holds a
 * partial wake lock until onDestroy.
 */
package com.velrifen.service

import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.VpnService
import android.os.Build
import android.os.ParcelFileDescriptor
import android.os.PowerManager
import android.os.StrictMode
import compat.SdkCompat
import app.vpn.connect.ServiceHolder
import app.vpn.connect.UnderlyingNetworkCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.log.MessageLog
import app.vpn.connect.vpnDisconnectRoutine
import messages.MessageType
import tunnelconfig.SshConfig
import tunnel.TunnelStatus
import tunnel.DnsProxy
import tunnel.Cidr
import tunnel.RouteNetwork
import tunnel.RouteTable
import tunnel.Tun2SocksTunnel
import java.io.IOException
import java.lang.ref.SoftReference
import java.net.Inet6Address
import java.net.InetAddress
import java.util.PriorityQueue
import java.util.TreeSet
import java.util.Vector

class DtVpnService : VpnService(), ServiceHolder {
    /**
     * IPv4 DNS servers gathered by buildTun and handed to DnsProxy; emptied by startTun after each
     * build.
     */
    private val dnsServers = Vector<String>()
    /**
     * Collects include and exclude networks during buildTun; startTun's finally block clears its
     * networks so each build starts from scratch.
     */
    private val routeTable = RouteTable()
    private var tun2socks: Tun2SocksTunnel? = null
    private var dnsProxy: DnsProxy? = null
    val msgLog = MessageLog()

    private val networkRequest by lazy {
        NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
    }
    /**
     * Lazy because getSystemService needs the service context, which does not exist yet while
     * fields are initialised.
     */
    private val connectivity by lazy { getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager }
    /**
     * unregisterNetworkCallback must get the same object that requestNetwork received, and the
     * lazy delegate keeps that single instance.
     */
    private val networkCallback by lazy { UnderlyingNetworkCallback(this) }
    /**
     * Assigned in onCreate, which runs before onDestroy reads it.
     */
    lateinit var wakeLock: PowerManager.WakeLock
        private set
    private var tunInterface: ParcelFileDescriptor? = null

    private var config: SshConfig? = null


    override fun onRevoke() {
        stopVpn()
    }

    /**
     * Tears down in order: marks tun2socks stopped, destroys its process and closes its fd, then
     * stops the DNS proxy by closing its socket, and finally closes the VPN interface. Clearing
     * tun2socks and dnsProxy turns repeated calls into no-ops for those two objects.
     */
    fun closeTun() {
        tun2socks?.also {
            it.running = false
            it.tun2socksProcess?.also { p -> p.destroy() }
            it.tunFd?.also { fd -> fd.close() }
            it.tunFd = null
        }

        tun2socks = null

        dnsProxy?.also { it.running = false; it.socket?.close() }
        dnsProxy = null
        try {
            tunInterface?.also { it.close() }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    @Throws(IOException::class)
    fun buildTun() {
        val builder = Builder()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            SdkCompat.configureBuilder(builder)

        builder.addAddress("172.16.0.1", 12)

        // Precondition: config must be set, as startTun does, or the assertion throws.
        val host = config!!.hostInfo().host

        val dns1 = config?.dns1?.let { if (it == "0.0.0.0") null else it }
        var dnsServerFound: Boolean = false

        if (dns1 != null) {
            builder.addDnsServer(dns1)

            // Every configured server goes to the builder, but only IPv4 ones are forwarded
            // through DnsProxy and get a /32 include route; getByName on a literal address only
            // parses it.
            if (InetAddress.getByName(dns1) !is Inet6Address) {
                dnsServers.add(dns1)
                dnsServerFound = true
                routeTable.add(Cidr(dns1, 32), true)
            }
        }

        val dns2 = config?.dns2?.let { if (it == "0.0.0.0") null else it }
        if (dns2 != null) {
            builder.addDnsServer(dns2)
            if (InetAddress.getByName(dns2) !is Inet6Address) {
                dnsServers.add(dns2)
                routeTable.add(Cidr(dns2, 32), true)
                dnsServerFound = true
            }
        }

        // Starts from a default include of all IPv4 addresses, then excludes the private ranges
        // and the tunnel host itself, so the connection to the server stays outside the VPN. An
        // IPv6 host is added to networks directly rather than through add.
        with(routeTable) {
            //initial
            add(Cidr("0.0.0.0", 0), true)
            add(Cidr("10.0.0.0", 8), false)
            add(Cidr("192.168.0.1", 16), false)
            add(Cidr("172.16.0.0", 12), false)

            InetAddress.getByName(host).also {
                if (it is Inet6Address) {
                    networks.add(RouteNetwork(it))
                } else {
                    add(Cidr(host, 32), false)
                }
            }
            // multicast range, routes fully inside it are not added
            val multicast = RouteNetwork(Cidr("224.0.0.0", 3), true)

            // Polling yields networks in RouteNetwork's natural order, and each pass compares the
            // current network with the next one polled.
            val queue = PriorityQueue<RouteNetwork>(networks)
            val distinct = TreeSet<RouteNetwork>()

            // merge overlapping networks, splitting where include and exclude overlap
            var current: RouteNetwork? = queue.poll()
            while (current != null) {
                val next: RouteNetwork? = queue.poll()
                if (next != null && current.end()!! >= next.start()!!) {
                    val sameStart = current.start() == next.start()
                    if (!sameStart || current.prefixLength < next.prefixLength) {
                        if (current.include != next.include) {
                            val halves = current.split()
                            if (halves[1].prefixLength != next.prefixLength)
                                queue.add(halves[1])
                            queue.add(next)
                            current = halves[0]
                        }
                        continue
                    }
                    // Same start, with next as wide as current or wider: differing flags split
                    // next and requeue its halves if not already queued, skipping halves[0] when
                    // it ends where current does. Equal flags fall through, so current is replaced
                    // by next.
                    if (current.include != next.include) {
                        val halves = next.split()
                        if (!queue.contains(halves[1]))
                            queue.add(halves[1])
                        if (halves[0].end() != current.end() && !queue.contains(halves[0]))
                            queue.add(halves[0])
                        continue
                    }
                } else {
                    // No overlap with the next network, so current is final; the TreeSet also
                    // removes duplicates.
                    distinct.add(current)
                }
                current = next
            }


            // Only include networks become routes, so excluded space is simply left out after
            // splitting. Routes lying wholly inside the multicast span are skipped. A route that
            // addRoute rejects with IllegalArgumentException is logged and skipped, so the rest
            // still get added.
            val includes = Vector<RouteNetwork>()
            distinct.filter { it.include }.forEach { includes.add(it) }
            includes.forEach {
                try {
                    it.also {
                        val startsInside = multicast.start()!! <= it.start()!!
                        val endsInside = multicast.end()!! >= it.end()!!
                        if (!startsInside || !endsInside)
                            builder.addRoute(it.address(), it.prefixLength)
                    }
                } catch (e: IllegalArgumentException) {
                    msgLog.log("LBL_ROUTES_INFO_EXCL", it.address())
                }
            }
        }


        msgLog.log(
            if (dnsServerFound) "LBL_DNS_FORWARDING_ENABLED"
            else "LBL_DNS_FORWARDING_DISABLED"
        )

        msgLog.log("LBL_LOCAL_IP_INFO", "172.16.0.1", 12, 1500)

        if (dnsServers.isNotEmpty()) {
            msgLog.log("LBL_DNS_SERVER_INFO", dnsServers.joinToString(", "))
        }

        msgLog.log("LBL_ROUTES_INFO_INCL", routeTable.routes(true).joinToString(", "))

        // The tunnel host is masked as "***" in the logged exclude list.
        msgLog.log(
            "LBL_ROUTES_INFO_EXCL",
            routeTable.routes(false).joinToString(", ").replace(host, "***")
        )

        builder.setMtu(1500)
        builder.setSession(config?.name!!)

        // establish() returns null when the app is not prepared for VPN or its permission was
        // revoked; this turns that into an exception for startTun to log.
        tunInterface = builder.establish()
            ?: throw IllegalStateException("Failed to establish VPN connection")

        if (config == null) {
            closeTun()
            return
        }
        // tun2socks reaches SOCKS on loopback at socksPort and uses one udpgw port chosen at
        // random; udpgwPorts must not be empty, or random() throws.
        val socksAddress = "127.0.0.1:${config!!.socksPort}"
        val udpgwAddress = "127.0.0.1:${config!!.udpgwPorts.random()}"
        // DNS forwarding is set up only when at least one IPv4 server was found, and the proxy is
        // started before tun2socks.
        val dnsForwarder = if (dnsServerFound) {
            dnsProxy = DnsProxy(this, dnsServers.toTypedArray())
            dnsProxy!!.also { it.start() }
            "172.16.0.1:5502"
        } else null

        tun2socks = Tun2SocksTunnel(
            this,
            tunInterface!!,
            socksAddress,
            udpgwAddress,
            dnsForwarder,
            dnsServerFound
        )
        tun2socks!!.also { it.start() }
    }

    @Throws(IOException::class)
    fun startTun(sshConfig: SshConfig) {
        config = sshConfig

        msgLog.log("LBL_OPENING_INTERFACE_TUN")

        try {
            buildTun()
        } catch (e: Exception) {
            msgLog.log("LBL_ERROR_INTERFACE_TUN")
            msgLog.log("LBL_ERROR", e.message ?: "Failed to create TUN interface")
            throw e

        } finally {
            // Runs on success and on failure, so state left over from one build never leaks into
            // the next.
            routeTable.networks.clear()
            dnsServers.clear()
        }
    }

    fun stopVpn(){
        // Unregisters only on API 28 and later, matching the API check in onStartCommand that
        // guards requestNetwork; an unregistered callback makes this throw, which is caught.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            try {
                connectivity.unregisterNetworkCallback(networkCallback)
            }catch (e: Exception){
                e.printStackTrace()
            }

        config = null

        closeTun()

        // Global cleanup runs only while the soft reference set in onCreate still yields a
        // service. The tunnel controller loses its listeners before STOPPED is published off the
        // main thread, and the connect job is cancelled before the disconnect routine starts.
        val holder = VpnServiceManager.serviceRef?.get()
        if (holder != null) {
            val service = holder as DtVpnService
            VpnServiceManager.messageLog.log("LBL_STATE_STOPPING")
            MessageType.broadcast(MessageType.MSG_STATE_STOPPING, service)
            if (VpnServiceManager.currentConfig?.pingEnabled == true) {
                VpnServiceManager.messageLog.log("LBL_PING_STOPPED")
                VpnServiceManager.pinger.stop()
            }
            VpnServiceManager.currentConfig = null
            VpnServiceManager.autoRestart = false
            val controller = VpnServiceManager.tunnel
            controller?.statusListener = null
            controller?.socketProtector = null
            if (controller != null) {
                controller.status = TunnelStatus.STOPPED
                CoroutineScope(Dispatchers.Default).launch { controller.publishStatus() }
            }
            VpnServiceManager.tunnel = null
            VpnServiceManager.connectJob?.cancel()
            CoroutineScope(Dispatchers.Default).launch { vpnDisconnectRoutine(service) }
            VpnServiceManager.actionReceiver?.let {
                service.unregisterReceiver(it)
                VpnServiceManager.actionReceiver = null
            }
        }
        stopSelf()
    }

    override fun onCreate() {
        super.onCreate()
        VpnServiceManager.serviceRef = SoftReference(this)
        // Allows network and disk work on the calling thread without StrictMode penalties.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())

        val powerManager: PowerManager = getSystemService(POWER_SERVICE) as PowerManager

        wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "QuataNixVPN:tag"
        )

        // Acquired with no timeout, so the CPU stays awake until onDestroy releases the lock.
        wakeLock.acquire()
    }

    override fun onDestroy() {
        super.onDestroy()

        (getSystemService (NOTIFICATION_SERVICE) as NotificationManager).cancel(1663)
        @Suppress("DEPRECATION")
        stopForeground(true)
        VpnServiceManager.notificationBuilder = null

        // Checking isHeld first keeps release() from throwing when the lock is not held.
        if(wakeLock.isHeld)
            wakeLock.release()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        when(intent?.action){
            "STOP_VPN_SERVICE" ->{
                stopVpn()
                // START_NOT_STICKY keeps the system from recreating the service after an explicit
                // stop.
                return START_NOT_STICKY
            }
        }

        // Every other intent, including the null intent of a sticky restart, requests an
        // internet-capable network on API 28 and later, then starts through
        // VpnServiceManager.startVpn.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            try {
                connectivity.requestNetwork(networkRequest, networkCallback)
            }catch (e: Exception){
                e.printStackTrace()
            }

        VpnServiceManager.startVpn()

        return START_STICKY
    }




}
