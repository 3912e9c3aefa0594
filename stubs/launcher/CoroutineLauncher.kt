// Stands for kotlinx.coroutines.BuildersKt (kotlinx-coroutines-core): launch, and runBlocking as launch(block) and launchIn(context, block).
package launcher

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object CoroutineLauncher {
    fun launch(target: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = target.launch(block = block)

    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Any?): Any? = runBlocking(block = block)

    @JvmStatic
    fun launchIn(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    @JvmStatic
    fun launchIn(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? = runBlocking(context, block)
}
