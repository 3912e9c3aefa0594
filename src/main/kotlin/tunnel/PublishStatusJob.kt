package tunnel

import kotlinx.coroutines.CoroutineScope

/** Publishes the tunnel's status to its listener off the caller's thread. */
class PublishStatusJob(val controller: TunnelController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.publishStatus()
    }
}
