/*
 * Runs a suspending request again and again until it succeeds, and builds an OkHttp client that
 * logs full bodies and uses 10-second connect and read timeouts.
 */
package app.http

import api.RequestSender
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.WebSocket
import java.util.concurrent.TimeUnit

class RetryingClient: RequestSender {

    val client: OkHttpClient
    val maxAttempts: Int = 10
    var session: WebSocket? = null
    var closed = false

    init {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        client = OkHttpClient().newBuilder()
            .addInterceptor(loggingInterceptor)
            .connectTimeout(10000, TimeUnit.MILLISECONDS)
            .readTimeout(10000, TimeUnit.MILLISECONDS)
            .build()
    }

    // Retries with exponential backoff; the last attempt lets its exception propagate
    override suspend fun <T> sendWithBackoff(request: suspend () -> T): T {
        var backoffDelay = 300L
        // With maxAttempts 10, this makes 9 guarded tries with waits of 300, 600, up to 76800 ms,
        // or about 153 seconds in total.
        repeat(maxAttempts - 1) {
            try {
                return request()
            } catch (e: Exception) {
                delay(backoffDelay)
                backoffDelay *= 2
            }
        }

        // The tenth try has no catch, so its failure reaches the caller.
        return request()
    }
}
