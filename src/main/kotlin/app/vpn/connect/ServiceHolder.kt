package app.vpn.connect

/** The VPN service as the manager and the connect routine hold it. */
interface ServiceHolder
