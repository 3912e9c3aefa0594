// Stands for kotlinx.coroutines.Dispatchers (kotlinx-coroutines-core); io is IO.
package jobs;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
}
