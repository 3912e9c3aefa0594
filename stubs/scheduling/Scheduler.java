// Stands for kotlinx.coroutines.CoroutineDispatcher (kotlinx-coroutines-core), over a real dispatcher.
package scheduling;

public final class Scheduler extends dispatchers.CoroutineDispatcher {
    public Scheduler(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
