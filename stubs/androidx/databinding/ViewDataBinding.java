// Stands for androidx.databinding.ViewDataBinding (its runtime is not served here): LiveData registrations follow the
// lifecycle owner; mapBindings collects the views tagged "layout/..._N" or "binding_N" (and the given ids) into slot N.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {
    public final View mRoot;
    public final LiveData[] registrations;
    public final Observer[] listeners;
    public LifecycleOwner mLifecycleOwner;
    public boolean mPendingRebind;
    public final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            this.mPendingRebind = false;
        }
        executePendingBindings();
    };

    /**
     * The binding component is ignored here; the library's ViewDataBinding keeps it for binding
     * adapters.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
        this.registrations = new LiveData[localFieldCount];
        this.listeners = new Observer[localFieldCount];
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

    public View getRoot() {
        return this.mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return this.mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (this.mLifecycleOwner == owner) {
            return;
        }
        this.mLifecycleOwner = owner;
        for (int i = 0; i < this.registrations.length; i++) {
            LiveData liveData = this.registrations[i];
            if (liveData != null) {
                liveData.removeObserver(this.listeners[i]);
                if (owner != null) {
                    liveData.observe(owner, this.listeners[i]);
                }
            }
        }
    }

    /**
     * Unlike the library, this runs executeBindings whenever hasPendingBindings is true, without
     * the library's guard against re-entry or its rebind callbacks.
     */
    public final void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * The library skips a rebind while a set lifecycle owner is below STARTED, and posts through
     * Choreographer on newer Android versions; this stub ignores the owner's state and always
     * posts to a main-looper Handler.
     */
    public void requestRebind() {
        synchronized (this) {
            if (this.mPendingRebind) {
                return;
            }
            this.mPendingRebind = true;
        }
        new Handler(Looper.getMainLooper()).post(this.mRebindRunnable);
    }

    // No property-change callbacks are added to the app's bindings; the rebind carries every change.
    public void notifyPropertyChanged(int fieldId) {
    }

    public boolean updateRegistration(int localFieldId, LiveData liveData) {
        LiveData old = this.registrations[localFieldId];
        if (old == liveData) {
            return false;
        }
        if (old != null) {
            old.removeObserver(this.listeners[localFieldId]);
        }
        this.registrations[localFieldId] = liveData;
        if (liveData == null) {
            return true;
        }
        if (this.listeners[localFieldId] == null) {
            this.listeners[localFieldId] = value -> {
                if (onFieldChange(localFieldId, 0, this.registrations[localFieldId])) {
                    requestRebind();
                }
            };
        }
        if (this.mLifecycleOwner != null) {
            liveData.observe(this.mLifecycleOwner, this.listeners[localFieldId]);
        }
        return true;
    }

    protected static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagName = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (tagName != null && (tagName.startsWith("layout") || tagName.startsWith("binding_"))) {
            index = Integer.parseInt(tagName.substring(tagName.lastIndexOf('_') + 1));
        } else if (viewsWithIds != null && view.getId() > 0) {
            index = viewsWithIds.get(view.getId(), -1);
        } else if (isRoot && tag == null) {
            index = 0;
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
