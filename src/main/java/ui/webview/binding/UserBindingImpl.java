package ui.webview.binding;

import android.view.View;

import app.viewmodel.UserViewModel;
import app.ui.TextInputWatcher;

import androidx.databinding.generated.callback.OnTextChanged;

public final class UserBindingImpl extends UserBinding implements OnTextChanged.Listener {

    public UserBindingImpl(View root) {
        super(root, 0);
        // Source ids 2, 3 and 4: username, password, UUID
        this.username.addTextChangedListener(new TextInputWatcher(this.username, new OnTextChanged(this, 2)));
        this.password.addTextChangedListener(new TextInputWatcher(this.password, new OnTextChanged(this, 3)));
        this.uuid.addTextChangedListener(new TextInputWatcher(this.uuid, new OnTextChanged(this, 4)));
        this.dirtyFlags = 2;
        requestRebind();
    }

    @Override
    public final void setViewModel(UserViewModel viewModel) {
        this.viewModel = viewModel;
        invalidate(1, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
