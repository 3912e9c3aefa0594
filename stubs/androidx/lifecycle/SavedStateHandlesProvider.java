// Stands for androidx.lifecycle.SavedStateHandlesProvider (lifecycle 2.5; not in 2.3.1): performRestore, restoredState.
package androidx.lifecycle;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class SavedStateHandlesProvider implements SavedStateRegistry.SavedStateProvider {
    public final SavedStateRegistry savedStateRegistry;
    public boolean restored;
    public Bundle restoredState;

    public SavedStateHandlesProvider(SavedStateRegistry savedStateRegistry) {
        this.savedStateRegistry = savedStateRegistry;
    }

    public final void performRestore() {
        if (!this.restored) {
            this.restoredState = this.savedStateRegistry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            this.restored = true;
        }
    }

    /**
     * Gives only the restored bundle or an empty one; the library also adds each handle's current
     * state.
     */
    @Override
    public final Bundle saveState() {
        return this.restoredState != null ? this.restoredState : new Bundle();
    }
}
