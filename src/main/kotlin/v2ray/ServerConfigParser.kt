/*
 * Wraps parsed JSON in a ServerConfig; any parse or non-object failure gives null.
 */
package v2ray

object ServerConfigParser {
    @JvmStatic
    fun parse(json: String): ServerConfig? = try {
        ServerConfig(com.google.gson.JsonParser.parseString(json).asJsonObject)
    } catch (e: Exception) {
        null
    }
}
