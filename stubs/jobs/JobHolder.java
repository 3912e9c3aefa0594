// Stands for kotlinx.coroutines.Dispatchers.IO (kotlinx-coroutines-core's DefaultIoScheduler.INSTANCE).
package jobs;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class JobHolder {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();
}
