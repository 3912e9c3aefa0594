// Stands for kotlinx.coroutines.GlobalScope (kotlinx-coroutines-core); GLOBAL is INSTANCE.
package job;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class JobHolder {
    public static final CoroutineScope GLOBAL = GlobalScope.INSTANCE;
}
