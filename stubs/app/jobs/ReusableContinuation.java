// Stands for kotlinx.coroutines.CancellableContinuationImpl (kotlinx-coroutines-core); detach is detachChild.
package app.jobs;

public interface ReusableContinuation {
    void detach();
}
