// Stands for androidx.savedstate.SavedStateRegistryOwner (b = its registry, h = its lifecycle).
package f1;

import androidx.lifecycle.p_2;

public interface g_2 extends androidx.savedstate.SavedStateRegistryOwner {
    e_2 b();

    p_2 h();
}
