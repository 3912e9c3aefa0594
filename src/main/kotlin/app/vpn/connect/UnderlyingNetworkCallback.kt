package app.vpn.connect

import android.net.ConnectivityManager
import android.net.Network
import com.velrifen.service.DtVpnService

/** Keeps the VPN's underlying network on the network the system hands out. */
class UnderlyingNetworkCallback(val service: DtVpnService) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        service.setUnderlyingNetworks(arrayOf(network))
    }

    override fun onLost(network: Network) {
        service.setUnderlyingNetworks(null)
    }
}
