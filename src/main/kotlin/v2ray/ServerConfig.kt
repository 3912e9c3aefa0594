package v2ray

import com.google.gson.JsonObject

/** A V2Ray JSON config; its proxy outbound is the first one that leads to a server. */
class ServerConfig(val root: JsonObject) {
    fun getProxyOutbound(): JsonObject? =
        root.getAsJsonArray("outbounds")?.map { it.asJsonObject }
            ?.firstOrNull { it.get("protocol")?.asString in PROXY_PROTOCOLS }

    companion object {
        val PROXY_PROTOCOLS = setOf("vmess", "vless", "trojan", "shadowsocks", "socks", "http")
    }
}
