// Stands for androidx.lifecycle.SavedStateHandleController (b = attachToLifecycle).
package androidx.lifecycle;

public final class r0_2 {
    public final SavedStateHandleController controller;

    public r0_2(String key, q0_2 handle) {
        this.controller = new SavedStateHandleController(key, handle.a);
    }

    public final void b(p_2 lifecycle, f1.e_2 registry) {
        this.controller.attachToLifecycle(registry.registry, lifecycle);
    }
}
