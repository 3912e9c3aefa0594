/*
 * Holds a mutable request line, headers kept in insertion order, and a body; url must be set
 * before it is read.
 */
package http

import app.net.RequestUrl

class RequestHead {
    var method: String = ""
    lateinit var url: RequestUrl
    var version: String = ""
    val headers: MutableMap<String, String> = LinkedHashMap()
    var body: String = ""
}
