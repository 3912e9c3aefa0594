/*
 * Holds one saved v2ray profile (name, mode, config text and optional uuid and password) and turns
 * it into a connection result. decodeConfig accepts the config either as JSON text or as Base64 of
 * it, and both getServerConfig and getConfigV2ray parse its output. getConfigV2ray takes the
 * parsed server's proxy outbound and builds the result with the stored credentials. Parse
 * failures, a missing outbound and any builder exception all yield an empty V2rayConnectionResult
 * instead of an error.
 */
package com.belvetec.ang.dto

import android.content.Context
import android.util.Base64
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.Gson
import v2ray.ServerConfig
import v2ray.ServerConfigParser
import v2ray.V2rayConnectionResult
import v2ray.V2rayOutboundBuilder
import java.util.UUID

data class V2rayConfigModel(
    val name: String,
    val mode: String,
    val config: String,
    val uuid: String?,
    val password: String?,
) {
    fun getConfigV2ray(context: Context): V2rayConnectionResult {
        val server = ServerConfigParser.parse(decodeConfig())
            ?: return V2rayConnectionResult()
        return try {
            val outbound = server.getProxyOutbound()
                ?: return V2rayConnectionResult()
            V2rayOutboundBuilder.build(context, outbound, uuid, password)
        } catch (e: Exception) {
            V2rayConnectionResult()
        }
    }

    private fun decodeConfig(): String =
        try {
            // Parsing and re-serialising normalises JSON text; when Gson throws, the text is
            // treated as Base64 (flag 0, the default alphabet) and decoded as UTF-8.
            Gson().fromJson(config, JsonObject::class.java).toString()
        } catch (e: Exception) {
            String(Base64.decode(config, 0), Charsets.UTF_8)
        }

    fun getServerConfig(): ServerConfig? =
        ServerConfigParser.parse(decodeConfig())

    fun toJson(): String = Gson().toJson(this)

    companion object {
        fun fromJson(json: String): V2rayConfigModel =
            Gson().fromJson(json, V2rayConfigModel::class.java)

        fun fromExternalJson(json: String): V2rayConfigModel {
            val profile = Gson().fromJson(json, JsonObject::class.java)
            val auth = profile.get("auth").getAsJsonObject()
            // The UUID is parsed only to check its format: its value is discarded, and a malformed
            // uuid makes UUID.fromString throw out of fromExternalJson.
            if (auth.get("v2ray_uuid") !is JsonNull && auth.get("v2ray_uuid")?.getAsString() != null)
                UUID.fromString(auth.get("v2ray_uuid")?.getAsString())
            // A JSON null and an absent key both give a null uuid or password, because get returns
            // null for a missing key and the safe call stops there.
            return V2rayConfigModel(
                name = profile.get("name").getAsString(),
                mode = profile.get("mode").getAsString(),
                config = profile.get("v2ray").getAsString(),
                uuid = if (auth.get("v2ray_uuid") is JsonNull) null
                       else auth.get("v2ray_uuid")?.getAsString(),
                password = if (auth.get("password") is JsonNull) null
                           else auth.get("password")?.getAsString(),
            )
        }
    }
}
