package ui.webview.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * A binding of the app's layouts: its dirty flags, and a WebView it may hold.
 */
public abstract class BindingBase extends ViewDataBinding {
    public WebView webView;
    public long dirtyFlags;

    public BindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    // A setter's end: marks its flag, tells of the field and asks for a rebind
    public final void invalidate(long flag, int fieldId) {
        synchronized (this) {
            this.dirtyFlags |= flag;
        }
        notifyPropertyChanged(fieldId);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
