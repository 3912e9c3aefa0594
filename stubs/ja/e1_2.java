// Stands for kotlinx.coroutines.JobSupport: D is its state, T its tryMakeCompleting.
package ja;

public abstract class e1_2 {
    public abstract Object D();

    public abstract Object T(Object state, Object proposedUpdate);
}
