// Stands for kotlinx.coroutines.SupervisorJobImpl (kotlinx-coroutines-core): SupervisorJob(parent).
package ja;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class EmptyContinuation implements CoroutineContext {
    public final CoroutineContext job;

    public EmptyContinuation(Job parent) {
        this.job = kotlinx.coroutines.SupervisorKt.SupervisorJob(parent);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return job.get(key);
    }

    @Override
    public Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        return job.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return job.plus(other);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return job.minusKey(key);
    }
}
