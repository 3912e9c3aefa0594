// Stands for the package-private parts of lifecycle 2.3.1 that the app's merged SavedStateViewModelFactory calls:
// SavedStateHandle.createHandle, a SavedStateHandleController with its attachToLifecycle, the recreation step
// (runOnNextRecreation of SavedStateHandleController.OnRecreation), its Recreator observer that runs that step on start,
// and ViewModel.setTagIfAbsent.
package androidx.lifecycle;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class SavedStateHandleAttacher {
    public final SavedStateHandleController controller;

    public SavedStateHandleAttacher(String key, SavedStateHandle handle) {
        this.controller = new SavedStateHandleController(key, handle);
    }

    public static SavedStateHandle createHandle(Bundle restoredState, Bundle defaultState) {
        return SavedStateHandle.createHandle(restoredState, defaultState);
    }

    public final void attachToLifecycle(SavedStateRegistry registry, Lifecycle lifecycle) {
        this.controller.attachToLifecycle(registry, lifecycle);
    }

    public static void runOnNextRecreation(SavedStateRegistry registry) {
        registry.runOnNextRecreation(SavedStateHandleController.OnRecreation.class);
    }

    public static Object setTagIfAbsent(ViewModel viewModel, String key, Object value) {
        return viewModel.setTagIfAbsent(key, value);
    }

    public static final class Recreator implements LifecycleEventObserver {
        public final Lifecycle lifecycle;
        public final SavedStateRegistry registry;

        public Recreator(Lifecycle lifecycle, SavedStateRegistry registry) {
            this.lifecycle = lifecycle;
            this.registry = registry;
        }

        @Override
        public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                this.lifecycle.removeObserver(this);
                runOnNextRecreation(this.registry);
            }
        }
    }
}
