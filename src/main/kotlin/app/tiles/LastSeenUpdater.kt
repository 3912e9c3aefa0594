/*
 * Runs a loop for as long as its coroutine is active. Each pass makes the LastSeen remote call
 * with the app id through RetryExecutor, prints any failure, then waits intervalMs. invoke hands
 * the stored block the scope and continuation, so the object can be started wherever a
 * two-argument coroutine function is expected.
 */
package app.tiles

import app.proto.RemoteCall
import app.proto.RetryExecutor
import app.session.ConnectionSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/**
 * While connected, tells the user service every intervalMs that this app id was last seen now.
 * TileActionReceiver cancels the job on disconnect.
 */
class LastSeenUpdater(private val lastSeenService: LastSeenService, completion: Continuation<*>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val body: suspend CoroutineScope.() -> Unit = {
        while (isActive) {
            try {
                RetryExecutor.run {
                    RemoteCall.call(ConnectionSession.getStub(lastSeenService.connectionSession.value as ConnectionSession), "app.proto.SessionFactory", "LastSeen", lastSeenService.appId)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The wait sits outside the try, so a cancellation thrown here ends the loop instead
            // of being caught and printed.
            delay(lastSeenService.intervalMs.toLong())
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (body as (CoroutineScope, Continuation<Unit>) -> Any?)(scope, completion)
}
