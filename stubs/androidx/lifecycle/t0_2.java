// Stands for androidx.lifecycle.SavedStateHandlesProvider (b = performRestore, c = the restored state).
package androidx.lifecycle;

import android.os.Bundle;

public final class t0_2 implements f1.d_2 {
    public final f1.e_2 registry;
    public boolean restored;
    public Bundle c;

    public t0_2(f1.e_2 registry) {
        this.registry = registry;
    }

    public final void b() {
        if (!this.restored) {
            this.c = this.registry.a("androidx.lifecycle.internal.SavedStateHandlesProvider");
            this.restored = true;
        }
    }

    @Override
    public final Bundle saveState() {
        return this.c != null ? this.c : new Bundle();
    }
}
