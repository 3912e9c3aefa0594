package http

import app.net.HostAddress

class RequestHead {
    var method: String = ""
    lateinit var url: HostAddress
    var version: String = ""
    val headers: MutableMap<String, String> = LinkedHashMap()
    var body: String = ""
}
