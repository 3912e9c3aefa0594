// Stands for androidx.lifecycle.SavedStateHandleSupport (lifecycle 2.5; not in 2.3.1): the CreationExtras keys of the
// saved-state owner, the view-model-store owner and the default arguments, the owner's SavedStateHandlesVM and the
// registry's SavedStateHandlesProvider.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

public final class SavedStateHandleSupport {
    public static final CreationExtras.Key SAVED_STATE_REGISTRY_OWNER_KEY = new CreationExtras.Key();
    public static final CreationExtras.Key VIEW_MODEL_STORE_OWNER_KEY = new CreationExtras.Key();
    public static final CreationExtras.Key DEFAULT_ARGS_KEY = new CreationExtras.Key();

    public static SavedStateHandlesVM getSavedStateHandlesVM(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory()).get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM.class);
    }

    public static SavedStateRegistry.SavedStateProvider getSavedStateHandlesProvider(SavedStateRegistryOwner owner) {
        SavedStateHandlesProvider provider = new SavedStateHandlesProvider(owner.getSavedStateRegistry());
        owner.getSavedStateRegistry().registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", provider);
        return provider;
    }
}
