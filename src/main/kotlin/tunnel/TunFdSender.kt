package tunnel

import android.net.LocalSocket
import android.net.LocalSocketAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.io.FileDescriptor

/**
 * Hands the TUN descriptor to tun2socks over its --sock file socket, retrying while the process
 * has not made the socket yet.
 */
class TunFdSender(val sockPath: String, val fd: FileDescriptor?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repeat(10) {
            try {
                LocalSocket().use { socket ->
                    socket.connect(LocalSocketAddress(sockPath, LocalSocketAddress.Namespace.FILESYSTEM))
                    socket.setFileDescriptorsForSend(arrayOf(fd))
                    socket.outputStream.write(42)
                    return
                }
            } catch (e: Exception) {
                delay(500)
            }
        }
    }
}
