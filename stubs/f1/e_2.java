// Stands for androidx.savedstate.SavedStateRegistry (final in the library: wraps it; a = consumeRestoredStateForKey,
// b = the saved-state-handles provider, d = runOnNextRecreation of the handles' recreator).
package f1;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class e_2 {
    public final SavedStateRegistry registry;
    public androidx.lifecycle.t0_2 handlesProvider;

    public e_2(SavedStateRegistry registry) {
        this.registry = registry;
    }

    public final Bundle a(String key) {
        return this.registry.consumeRestoredStateForKey(key);
    }

    public final d_2 b() {
        if (this.handlesProvider == null) {
            this.handlesProvider = new androidx.lifecycle.t0_2(this);
            this.registry.registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", this.handlesProvider);
        }
        return this.handlesProvider;
    }

    public final void d() {
        androidx.lifecycle.g_2.a(this.registry);
    }
}
