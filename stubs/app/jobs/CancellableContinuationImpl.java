// Stands for kotlinx.coroutines.CancellableContinuationImpl (kotlinx-coroutines-core) as a reusable child: its
// detachChild, internal there.
package app.jobs;

public interface CancellableContinuationImpl {
    void detachChild();
}
