// Stands for kotlinx.coroutines.CoroutineDispatcher.
package ja;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class t_2 extends CoroutineDispatcher {
}
