// Stands for kotlinx.coroutines.BuildersKt.runBlocking (kotlinx-coroutines-core), for Java callers: the real one
// declares InterruptedException, which javac would make them catch.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object BlockingBuilders {
    @JvmStatic
    fun runBlocking(block: suspend CoroutineScope.() -> Any?): Any? = kotlinx.coroutines.runBlocking(block = block)

    @JvmStatic
    fun runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? = kotlinx.coroutines.runBlocking(context, block)
}
