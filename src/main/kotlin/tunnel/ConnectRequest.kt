package tunnel

import app.entry.ActionCallback
import app.koin.MultiLambda
import kotlin.jvm.internal.Ref

/**
 * The payload sent ahead of the tunnel: its placeholders filled with the server and line ends,
 * [random=a;b] with any one alternative and [rotate=a;b] with the next one in turn.
 * rotationIndexes keeps, per [rotate=…] position, the last alternative used.
 */
object ConnectRequest {
    @JvmField val rotationIndexes = LinkedHashMap<Int, Int>()

    @JvmStatic
    fun format(payload: String, host: String, port: Int): String {
        val position = Ref.IntRef()
        return payload
            .replace(Regex("\\[random=(.*?)]")) { MultiLambda.RANDOM_ALTERNATIVE.invoke(it) as CharSequence }
            .replace(Regex("\\[rotate=(.*?)]")) { ActionCallback(9, position).invoke(it) as CharSequence }
            .replace("[host_port]", "$host:$port")
            .replace("[host]", host)
            .replace("[port]", port.toString())
            .replace("[crlf]", "\r\n")
            .replace("[lfcr]", "\n\r")
            .replace("[cr]", "\r")
            .replace("[lf]", "\n")
    }
}
