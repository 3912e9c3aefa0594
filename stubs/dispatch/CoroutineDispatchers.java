// Stands for kotlinx.coroutines.Dispatchers (kotlinx-coroutines-core).
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    public static final scheduling.Scheduler MAIN = new scheduling.Scheduler(Dispatchers.getMain());
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
}
