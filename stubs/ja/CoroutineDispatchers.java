// Stands for kotlinx.coroutines.Dispatchers (kotlinx-coroutines-core): a is Default, b is IO.
package ja;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();
    public static final pa.CoroutineDispatcher b = new pa.CoroutineDispatcher(Dispatchers.getIO());
}
