package app.vpn.connect

import android.content.Context
import android.net.ConnectivityManager
import com.velrifen.service.DtVpnService

class ConnectivityFactory(
    val service: DtVpnService,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Kind 0 yields the system ConnectivityManager; any other value yields a new
        // UnderlyingNetworkCallback.
        return when (kind) {
            0 -> service.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            else -> UnderlyingNetworkCallback(service)
        }
    }
}
