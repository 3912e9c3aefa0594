package app.vpn.connect

/** The notification text of each VpnServiceManager state. */
class StatusTextMap : HashMap<String, String>() {
    init {
        put("DISCONNECTED", "Desconectado")
        put("CONNECTING", "Conectando...")
        put("CONNECTED", "Conectado")
        put("AUTH_ERROR", "Falha na autenticação")
    }
}
