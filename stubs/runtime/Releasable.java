// Stands for an unidentified library resource behind DispatchLambda's default kind: release frees it.
package runtime;

public interface Releasable {
    void release();
}
