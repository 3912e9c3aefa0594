/*
 * Relays one client connection to an upstream server on its own thread, with both sockets on a
 * single selector. The first bytes read from the client are parsed as an HTTP request head, and
 * those values open the upstream connection. A CONNECT request gets an immediate 200 reply to the
 * client; other methods are rebuilt and sent upstream. After that, each read is copied to the
 * other socket. The run method always closes every channel when relaying stops.
 */
package app.net

import http.RequestHead
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.channels.SelectionKey
import java.nio.channels.Selector
import java.nio.channels.SocketChannel

class RelayThread(val clientChannel: SocketChannel) : Thread() {

    var remote: SocketChannel? = null
    var selector: Selector? = null
    val request = RequestHead()

    /**
     * Each close has its own try, so a failure in one still lets the other two run.
     */
    fun closeChannels() {
        try {
            clientChannel.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            remote?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            selector?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun relay() {
        // Kept in the field so closeChannels can close it.
        val selector = Selector.open().also { this.selector = it }
        clientChannel.configureBlocking(false)
        clientChannel.register(selector, SelectionKey.OP_READ)

        var data: Int
        while (clientChannel.isOpen) {
            // select blocks until a key is ready; a zero return means it woke with nothing to
            // handle.
            if (selector.select() == 0)
                continue

            val selectionKeys = selector.selectedKeys().iterator()
            while (selectionKeys.hasNext()) {
                val key: SelectionKey = selectionKeys.next()
                // The selector never clears its selected-key set itself, so without this the same
                // key would be handled again.
                selectionKeys.remove()

                if (key.isReadable) {
                    val channel: SocketChannel = key.channel() as SocketChannel
                    val buffer = ByteBuffer.allocate(8192)
                    buffer.clear()
                    data = channel.read(buffer)

                    // A read of -1 means either side reached end of stream; returning ends the
                    // relay, and run then closes everything.
                    if (data <= 0) {
                        return
                    }

                    // The first read carries the request head; parse it and open the upstream connection
                    if (remote == null) {
                        // Head parsing sees only the bytes of this one read of up to 8192 bytes,
                        // decoded with the platform charset.
                        val head = String(buffer.array(), 0, data)
                        val lines = head.split("\r\n")
                        val first = lines.first().split(" ")

                        request.method = first[0]
                        request.url = RequestUrl(first[1], request.method)
                        request.version = first[2]

                        // A line such as "Host: a.com:8080" becomes "Host" to "a.com:8080". The
                        // split limit keeps later colons in the value, and takeWhile stops at the
                        // blank line that ends the headers.
                        val headers: Map<String, String> = lines.drop(1)
                            .takeWhile { it.isNotBlank() }
                            .associate {
                                val (name, value) = it.split(": ", limit = 2)
                                name to value
                            }

                        request.headers.putAll(headers)
                        // The body is every line after the first blank line, joined again with
                        // CRLF.
                        request.body = lines.dropWhile { it.isNotBlank() }.drop(1).joinToString("\r\n")
                        // The connect happens in blocking mode, before the channel is made
                        // non-blocking and added to the same selector.
                        remote = SocketChannel.open(InetSocketAddress(request.url.host, request.url.port))
                        remote?.configureBlocking(false)
                        remote?.register(selector, SelectionKey.OP_READ)
                        // For CONNECT nothing goes upstream now; the client's tunnel bytes later
                        // take the pass-through path below.
                        if (request.method == "CONNECT") {
                            val message = "HTTP/1.1 200 OK\r\nProxy-Agent: QuataNix\r\n\r\n"
                            ByteBuffer.wrap(message.toByteArray()).also {
                                clientChannel.write(it)
                            }
                        } else {
                            // Rebuild the request with an origin-form target and forward it upstream
                            val path = request.url.path.ifEmpty { "/" }
                            val query = if (request.url.query.isNotEmpty()) "?${request.url.query}" else ""
                            val fragment = if (request.url.fragment.isNotEmpty()) "#${request.url.fragment}" else ""
                            val requestLine = "${request.method} $path$query$fragment ${request.version}\r\n"
                            val headers = request.headers.entries.joinToString("\r\n") { "${it.key}: ${it.value}" } + "\r\n\r\n"
                            val requestPayload = requestLine.toByteArray() +
                                headers.toByteArray() +
                                request.body.toByteArray()
                            val message = ByteBuffer.wrap(requestPayload)
                            remote?.write(message)
                        }
                        continue
                    }
                    // Pass data through to the opposite side
                   val writer = if (channel === remote) clientChannel else remote
                   // flip sets the limit to the bytes just read and moves the position back to
                   // zero, ready for writing.
                   buffer.flip()
                    // A non-blocking write may take only part of the buffer; the rest is written too
                    while (buffer.hasRemaining()) writer?.write(buffer)
                }
            }
        }
    }

    override fun run() {
        try {
            relay()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            closeChannels()
        }
    }
}
