// Stands for kotlinx.coroutines.CoroutineDispatcher (kotlinx-coroutines-core), over a real dispatcher.
package pa;

public final class CoroutineDispatcher extends dispatchers.CoroutineDispatcher {
    public CoroutineDispatcher(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
