// Stands for kotlinx.coroutines.Dispatchers (kotlinx-coroutines-core): background and dispatcher are IO.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    public static final CoroutineDispatcher background = Dispatchers.getIO();
    public static final dispatchers.CoroutineDispatcher dispatcher = new dispatchers.CoroutineDispatcher(background);
}
