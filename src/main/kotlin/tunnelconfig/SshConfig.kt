/*
 * Holds one SSH tunnel profile, with one subclass per connection mode. The base class carries the
 * shared fields and gives empty, null or zero defaults for the mode-specific ones. Each subclass
 * overrides only the fields its mode uses, with non-null types. hostInfo turns host and port into
 * the CONNECT target.
 */
package tunnelconfig

import app.net.RequestUrl

/**
 * A tunnel profile as startSsh builds it. socksPort is the local SOCKS port the tunnel offers
 * (0 until the tunnel picks one); proxyHost/proxyPort are the remote HTTP proxy of the *_PROXY modes.
 */
abstract class SshConfig(
    val name: String,
    val host: String,
    val port: Int,
    val username: String,
    val password: String,
    val dns1: String?,
    val dns2: String?,
    // The third argument of connect: whether the ping service runs.
    val pingEnabled: Boolean,
    val cdns: List<String>,
    val udpgwPorts: List<Int>,
) {
    /**
     * The only var here; every other field is fixed once the profile is built.
     */
    var socksPort: Int = 0
    open val payload: String = ""
    open val proxyHost: String? = null
    open val proxyPort: Int = 0
    open val sni: String? = null
    open val tlsVersion: String? = null

    /**
     * Joins host and port into one authority string and parses it as a CONNECT request; with host
     * "h" and port 22 the text is "h:22", and RequestUrl keeps an explicit port.
     */
    fun hostInfo(): RequestUrl = RequestUrl("$host:$port", "CONNECT")
}

class SshDirectConfig(
    name: String, host: String, port: Int, username: String, password: String, dns1: String?, dns2: String?,
    pingEnabled: Boolean, cdns: List<String>, udpgwPorts: List<Int>,
    override val payload: String,
) : SshConfig(name, host, port, username, password, dns1, dns2, pingEnabled, cdns, udpgwPorts)

class SshProxyConfig(
    name: String, host: String, port: Int, username: String, password: String, dns1: String?, dns2: String?,
    pingEnabled: Boolean, cdns: List<String>, udpgwPorts: List<Int>,
    override val payload: String,
    override val proxyHost: String,
    override val proxyPort: Int,
) : SshConfig(name, host, port, username, password, dns1, dns2, pingEnabled, cdns, udpgwPorts)

/**
 * SSL direct mode keeps the base defaults, so it has an empty payload, a null proxyHost and
 * proxyPort 0.
 */
class SslDirectConfig(
    name: String, host: String, port: Int, username: String, password: String, dns1: String?, dns2: String?,
    pingEnabled: Boolean, cdns: List<String>, udpgwPorts: List<Int>,
    override val sni: String,
    override val tlsVersion: String,
) : SshConfig(name, host, port, username, password, dns1, dns2, pingEnabled, cdns, udpgwPorts)

class SslProxyConfig(
    name: String, host: String, port: Int, username: String, password: String, dns1: String?, dns2: String?,
    pingEnabled: Boolean, cdns: List<String>, udpgwPorts: List<Int>,
    override val sni: String,
    override val tlsVersion: String,
    override val proxyHost: String,
    override val proxyPort: Int,
    override val payload: String,
) : SshConfig(name, host, port, username, password, dns1, dns2, pingEnabled, cdns, udpgwPorts)
