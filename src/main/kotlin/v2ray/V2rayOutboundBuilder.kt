/*
 * Returns a V2rayConnectionResult whose config is the serialized JSON. Only the copied outbound
 * comes from the caller's input; everything else is built fresh.
 */
package v2ray

import android.content.Context
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Builds the core's config around a proxy outbound: the user's UUID (vmess, vless) or password
 * (trojan, shadowsocks) filled in, a local SOCKS inbound and a direct outbound.
 */
object V2rayOutboundBuilder {
    const val SOCKS_PORT = 10808

    @JvmStatic
    fun build(context: Context, outbound: JsonObject, uuid: String?, password: String?): V2rayConnectionResult {
        // Works on a deep copy, so the caller's outbound keeps its own tag and credentials.
        val proxy = outbound.deepCopy()
        proxy.addProperty("tag", "proxy")
        val settings = proxy.getAsJsonObject("settings")
        // A null uuid or password leaves the ids or passwords already in the outbound as they are.
        settings?.getAsJsonArray("vnext")?.forEach { server ->
            server.asJsonObject.getAsJsonArray("users")?.forEach { if (uuid != null) it.asJsonObject.addProperty("id", uuid) }
        }
        settings?.getAsJsonArray("servers")?.forEach { if (password != null) it.asJsonObject.addProperty("password", password) }
        val inbound = JsonObject().apply {
            addProperty("tag", "socks")
            addProperty("listen", "127.0.0.1")
            addProperty("port", SOCKS_PORT)
            addProperty("protocol", "socks")
            add("settings", JsonObject().apply { addProperty("udp", true) })
        }
        val direct = JsonObject().apply {
            addProperty("tag", "direct")
            addProperty("protocol", "freedom")
        }
        val config = JsonObject().apply {
            add("inbounds", JsonArray().apply { add(inbound) })
            // proxy comes before direct; in V2Ray the first outbound takes any traffic that no
            // routing rule sends elsewhere.
            add("outbounds", JsonArray().apply { add(proxy); add(direct) })
        }
        return V2rayConnectionResult(config.toString())
    }
}
