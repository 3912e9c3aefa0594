// Stands for androidx.databinding.ViewDataBinding (its runtime is not served here): b = notifyPropertyChanged,
// j = requestRebind, d = executePendingBindings; LiveData registrations follow the lifecycle owner.
package j0;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class n_2 {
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

    public n_2(Object bindingComponent, View root, int localFieldCount) {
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

    public final void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public final void d() {
        executePendingBindings();
    }

    public void requestRebind() {
        synchronized (this) {
            if (this.mPendingRebind) {
                return;
            }
            this.mPendingRebind = true;
        }
        new Handler(Looper.getMainLooper()).post(this.mRebindRunnable);
    }

    public final void j() {
        requestRebind();
    }

    // No property-change callbacks are added to the app's bindings; the rebind carries every change.
    public void notifyPropertyChanged(int fieldId) {
    }

    public final void b(int fieldId) {
        notifyPropertyChanged(fieldId);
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
}
