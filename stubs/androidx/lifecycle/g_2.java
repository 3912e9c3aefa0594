// Stands for the saved-state recreator observer of androidx.lifecycle (runs the registry's recreation step on start).
package androidx.lifecycle;

public final class g_2 implements LifecycleEventObserver {
    public final p_2 lifecycle;
    public final f1.e_2 registry;

    public g_2(p_2 lifecycle, f1.e_2 registry) {
        this.lifecycle = lifecycle;
        this.registry = registry;
    }

    public static void a(androidx.savedstate.SavedStateRegistry registry) {
        registry.runOnNextRecreation(SavedStateHandleController.OnRecreation.class);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            this.lifecycle.removeObserver(this);
            this.registry.d();
        }
    }
}
