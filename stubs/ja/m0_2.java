// Stands for kotlinx.coroutines.ExecutorCoroutineDispatcher.
package ja;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public abstract class m0_2 extends ExecutorCoroutineDispatcher {
}
