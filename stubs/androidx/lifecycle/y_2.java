// Stands for androidx.lifecycle.LifecycleRegistry (d = its current state).
package androidx.lifecycle;

public abstract class y_2 extends p_2 {
    public o_2 d = o_2.INITIALIZED;
}
