/*
 * Builds view models from a Koin scope and gives each one an AndroidX saved-state handle. The
 * constructor takes the registry and lifecycle from the registry owner in the parameters, and it
 * calls the optional state supplier once to get the default arguments. create(Class) keys the
 * handle by the class's canonical name. create(Class, CreationExtras) keys it by VIEW_MODEL_KEY
 * and takes the registry path when a registry is present. Otherwise it builds or reuses a handle
 * kept by the view-model-store owner. Every path ends in createWithHandle, which asks the scope
 * for the instance and passes the handle along.
 */
package app.viewmodel;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleAttacher;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

import app.koin.MultiTask;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import org.koin.androidx.viewmodel.ViewModelParameter;

import org.koin.core.scope.Scope;

public final class SavedStateViewModelFactory implements ViewModelProvider.Factory {
    public final Scope scope;
    public final ViewModelParameter factoryArgs;
    public final SavedStateRegistry savedStateRegistry;
    public final Lifecycle lifecycle;
    public final Bundle defaultArgs;

    public SavedStateViewModelFactory(Scope scope, ViewModelParameter factoryArgs) {
        super();
        Intrinsics.checkNotNullParameter(scope, "scope");
        // The cast requires the registry owner to be a SavedStateRegistryOwner; any other type
        // throws ClassCastException before the null check runs.
        SavedStateRegistryOwner owner = (SavedStateRegistryOwner) factoryArgs.getRegistryOwner();
        if (owner == null) {
            throw new IllegalStateException("Can't create SavedStateViewModelFactory without a proper stateRegistryOwner".toString());
        }
        // The state supplier is called only here. Every view model this factory builds therefore
        // shares this one defaultArgs bundle, or null when no supplier was given.
        Bundle bundle = factoryArgs.getState() != null ? (Bundle) factoryArgs.getState().invoke() : null;
        this.savedStateRegistry = owner.getSavedStateRegistry();
        this.lifecycle = owner.getLifecycle();
        this.defaultArgs = bundle;
        this.scope = scope;
        this.factoryArgs = factoryArgs;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        // getCanonicalName returns null for local and anonymous classes, so those are rejected
        // before any saved state is touched.
        String canonicalName = cls.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Lifecycle lifecycle = this.lifecycle;
        if (lifecycle != null) {
            return createViewModel(cls, canonicalName);
        }
        throw new UnsupportedOperationException("AbstractSavedStateViewModelFactory constructed with empty constructor supports only calls to create(modelClass: Class<T>, extras: CreationExtras).");
    }

    public final ViewModel createViewModel(Class cls, String key) {
        ViewModel viewModel;
        SavedStateRegistry registry = this.savedStateRegistry;
        Intrinsics.checkNotNull(registry);
        Lifecycle lifecycle = this.lifecycle;
        Intrinsics.checkNotNull(lifecycle);
        // consumeRestoredStateForKey returns the saved bundle and drops it from the registry. Only
        // the first view model built for a key after recreation receives restored values; later
        // calls for that key get null here.
        Bundle restoredState = registry.consumeRestoredStateForKey(key);
        SavedStateHandle handle = SavedStateHandleAttacher.createHandle(restoredState, this.defaultArgs);
        SavedStateHandleAttacher controller = new SavedStateHandleAttacher(key, handle);
        controller.attachToLifecycle(registry, lifecycle);
        Lifecycle.State state = lifecycle.getCurrentState();
        // The Recreator observer is added only when the state is neither INITIALIZED nor passes
        // state.isAtLeast(STARTED). Otherwise SavedStateHandleAttacher.runOnNextRecreation() runs at once.
        if (state != Lifecycle.State.INITIALIZED && !state.isAtLeast(Lifecycle.State.STARTED)) {
            // For example, a lifecycle in CREATED gets the Recreator observer, whereas one that is
            // already RESUMED takes the immediate branch.
            lifecycle.addObserver(new SavedStateHandleAttacher.Recreator(lifecycle, registry));
        } else {
            SavedStateHandleAttacher.runOnNextRecreation(registry);
        }
        viewModel = createWithHandle(key, cls, handle);
        // The controller is attached to the view model under this fixed tag key, which keeps the
        // two linked.
        SavedStateHandleAttacher.setTagIfAbsent(viewModel, "androidx.lifecycle.savedstate.vm.tag", controller);
        return viewModel;
    }

    public final ViewModel create(Class cls, CreationExtras extras) {
        ViewModel viewModel;
        String handleKey;
        CreationExtras.Key viewModelKey = CreationExtras.VIEW_MODEL_KEY;
        String key = (String) extras.get(viewModelKey);
        if (key == null) {
            throw new IllegalStateException("VIEW_MODEL_KEY must always be provided by ViewModelProvider");
        }
        // The constructor assigns savedStateRegistry from the owner, so this branch is taken
        // unless the owner returned null. In that case the handle is built from the extras
        // instead.
        if (this.savedStateRegistry != null) {
            viewModel = createViewModel(cls, key);
        } else {
            SavedStateRegistryOwner owner = (SavedStateRegistryOwner) extras.get(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY);
            if (owner == null) {
                throw new IllegalArgumentException("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
            }
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) extras.get(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY);
            if (storeOwner == null) {
                throw new IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            }
            Bundle extrasDefaults = (Bundle) extras.get(SavedStateHandleSupport.DEFAULT_ARGS_KEY);
            String extrasKey = (String) extras.get(viewModelKey);
            if (extrasKey == null) {
                throw new IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_KEY`");
            }
            SavedStateRegistry.SavedStateProvider provider = SavedStateHandleSupport.getSavedStateHandlesProvider(owner);
            // Both branches set the same key. Only a provider of a different type is discarded,
            // which makes the next check throw.
            if (provider instanceof SavedStateHandlesProvider) {
                handleKey = extrasKey;
            } else {
                handleKey = extrasKey;
                provider = null;
            }
            SavedStateHandlesProvider handlesProvider = (SavedStateHandlesProvider) provider;
            if (handlesProvider == null) {
                throw new IllegalStateException("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
            }
            // Handles are cached per key in the store owner's map, so a second request with the
            // same key reuses the handle and skips restoring.
            LinkedHashMap handles = SavedStateHandleSupport.getSavedStateHandlesVM(storeOwner).handles;
            SavedStateHandle handle = (SavedStateHandle) handles.get(handleKey);
            if (handle == null) {
                // Restored state is taken only once. The bundle for this key is read and removed,
                // and the whole restored bundle becomes null once it is empty. For example, with
                // saved entries for keys a and b, creating a leaves only b, and creating b then
                // clears it to null.
                handlesProvider.performRestore();
                Bundle restored = handlesProvider.restoredState;
                Bundle restoredState = restored != null ? restored.getBundle(handleKey) : null;
                Bundle remaining = handlesProvider.restoredState;
                if (remaining != null) {
                    remaining.remove(handleKey);
                }
                BaseBundle leftover = handlesProvider.restoredState;
                if (leftover == null || leftover.isEmpty()) {
                    handlesProvider.restoredState = null;
                }
                handle = SavedStateHandleAttacher.createHandle(restoredState, extrasDefaults);
                handles.put(handleKey, handle);
            }
            // Both the cached handle and a newly built one reach createWithHandle the same way.
            viewModel = createWithHandle(key, cls, handle);
        }
        return viewModel;
    }

    /**
     * key and cls are ignored. The class comes from getClazz, and the handle reaches the
     * scope wrapped in MultiTask with index 5.
     */
    public final ViewModel createWithHandle(String key, Class cls, SavedStateHandle handle) {
        Intrinsics.checkNotNullParameter(handle, "handle");
        ViewModelParameter args = this.factoryArgs;
        kotlin.reflect.KClass modelClass = (kotlin.reflect.KClass) args.getClazz();
        return (ViewModel) this.scope.get(modelClass, args.getQualifier(), new MultiTask(this, 5, handle));
    }
}
