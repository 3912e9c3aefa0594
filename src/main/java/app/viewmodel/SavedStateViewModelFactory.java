package app.viewmodel;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.lifecycle.o_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.v0_2;
import androidx.lifecycle.w0_2;
import androidx.lifecycle.x0_2;
import androidx.lifecycle.y_2;
import androidx.lifecycle.z0_2;

import app.koin.MultiTask;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.measurement.o0_2;

import kotlin.jvm.internal.Intrinsics;

import f1.e_2;
import f1.g_2;

import java.util.LinkedHashMap;

import v0.d_2;

import org.koin.androidx.viewmodel.ViewModelParameter;
import org.koin.core.scope.Scope;

public final class SavedStateViewModelFactory extends x0_2 implements w0_2 {
    public final Scope scope;
    public final ViewModelParameter factoryArgs;
    public final e_2 savedStateRegistry;
    public final p_2 lifecycle;
    public final Bundle defaultArgs;

    public SavedStateViewModelFactory(Scope scope, ViewModelParameter factoryArgs) {
        super();
        Intrinsics.checkNotNullParameter(scope, "scope");
        g_2 owner = (g_2) factoryArgs.getRegistryOwner();
        // Without an owner there is no registry or lifecycle to take, so construction fails here.
        if (owner == null) {
            throw new IllegalStateException("Can't create SavedStateViewModelFactory without a proper stateRegistryOwner".toString());
        }
        Bundle bundle = factoryArgs.getState() != null ? (Bundle) factoryArgs.getState().invoke() : null;
        this.savedStateRegistry = owner.b();
        this.lifecycle = owner.h();
        this.defaultArgs = bundle;
        this.scope = scope;
        this.factoryArgs = factoryArgs;
    }

    @Override // androidx.lifecycle.w0_2
    public final v0_2 a(Class cls) {
        String canonicalName = cls.getCanonicalName();
        // The canonical name becomes the registry key, and local or anonymous classes have none,
        // so they are rejected here.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        p_2 lifecycle = this.lifecycle;
        if (lifecycle != null) {
            return createViewModel(cls, canonicalName);
        }
        throw new UnsupportedOperationException("AbstractSavedStateViewModelFactory constructed with empty constructor supports only calls to create(modelClass: Class<T>, extras: CreationExtras).");
    }

    public final v0_2 createViewModel(Class cls, String key) {
        v0_2 viewModel;
        e_2 registry = this.savedStateRegistry;
        Intrinsics.checkNotNull(registry);
        p_2 lifecycle = this.lifecycle;
        Intrinsics.checkNotNull(lifecycle);
        Bundle restoredState = registry.a(key);
        Class[] handleTypes = q0_2.f;
        q0_2 handle = x6.e_2.c(restoredState, this.defaultArgs);
        r0_2 controller = new r0_2(key, handle);
        controller.b(lifecycle, registry);
        o_2 state = ((y_2) lifecycle).d;
        // The g_2 observer is added only when the state is neither INITIALIZED nor passes
        // state.a(STARTED). Otherwise registry.d() runs at once.
        if (state != o_2.INITIALIZED && !state.a(o_2.STARTED)) {
            lifecycle.a(new androidx.lifecycle.g_2(lifecycle, registry));
        } else {
            registry.d();
        }
        viewModel = createWithHandle(key, cls, handle);
        viewModel.c("androidx.lifecycle.savedstate.vm.tag", controller);
        return viewModel;
    }

    @Override // androidx.lifecycle.w0_2
    public final v0_2 c(Class cls, d_2 extras) {
        v0_2 viewModel;
        String handleKey;
        o0_2 viewModelKey = o0_2.s;
        // Every creation through extras needs a key, and a missing key fails before any state is
        // touched.
        String key = (String) extras.a(viewModelKey);
        if (key == null) {
            throw new IllegalStateException("VIEW_MODEL_KEY must always be provided by ViewModelProvider");
        }
        // A registry set by the constructor takes precedence, and the other extras are then not
        // read.
        if (this.savedStateRegistry != null) {
            viewModel = createViewModel(cls, key);
        } else {
            g_2 owner = (g_2) extras.a(c_2.c);
            if (owner == null) {
                throw new IllegalArgumentException("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
            }
            z0_2 storeOwner = (z0_2) extras.a(c_2.d);
            if (storeOwner == null) {
                throw new IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            }
            Bundle extrasDefaults = (Bundle) extras.a(c_2.e);
            String extrasKey = (String) extras.a(viewModelKey);
            if (extrasKey == null) {
                throw new IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_KEY`");
            }
            f1.d_2 provider = owner.b().b();
            if (provider instanceof t0_2) {
                handleKey = extrasKey;
            } else {
                handleKey = extrasKey;
                provider = null;
            }
            t0_2 handlesProvider = (t0_2) provider;
            if (handlesProvider == null) {
                throw new IllegalStateException("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
            }
            // Handles are cached per key in the store owner's map, so a second request with the
            // same key reuses the existing handle instead of restoring again.
            LinkedHashMap handles = c_2.v(storeOwner).d;
            q0_2 handle = (q0_2) handles.get(handleKey);
            if (handle == null) {
                Class[] handleTypes = q0_2.f;
                handlesProvider.b();
                Bundle restored = handlesProvider.c;
                // The saved bundle for this key is read once and then removed. When nothing is
                // left, the provider's bundle is set to null, so later keys find no restored
                // state.
                Bundle restoredState = restored != null ? restored.getBundle(handleKey) : null;
                Bundle remaining = handlesProvider.c;
                if (remaining != null) {
                    remaining.remove(handleKey);
                }
                BaseBundle leftover = handlesProvider.c;
                if (leftover == null || leftover.isEmpty()) {
                    handlesProvider.c = null;
                }
                handle = x6.e_2.c(restoredState, extrasDefaults);
                handles.put(handleKey, handle);
            }
            viewModel = createWithHandle(key, cls, handle);
        }
        return viewModel;
    }

    /**
     * key and cls are ignored. The class comes from getClazz, and the handle reaches the
     * scope wrapped in MultiTask with index 5.
     */
    public final v0_2 createWithHandle(String key, Class cls, q0_2 handle) {
        Intrinsics.checkNotNullParameter(handle, "handle");
        ViewModelParameter args = this.factoryArgs;
        kotlin.reflect.KClass modelClass = (kotlin.reflect.KClass) args.getClazz();
        return (v0_2) this.scope.get(modelClass, args.getQualifier(), new MultiTask(this, 5, handle));
    }
}
