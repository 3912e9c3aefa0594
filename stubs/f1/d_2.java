// Stands for androidx.savedstate.SavedStateRegistry.SavedStateProvider.
package f1;

import androidx.savedstate.SavedStateRegistry;

public interface d_2 extends SavedStateRegistry.SavedStateProvider {
}
