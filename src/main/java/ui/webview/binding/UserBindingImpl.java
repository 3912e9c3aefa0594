package ui.webview.binding;

import android.view.View;

import app.config2.UserViewModel;
import app.ui.TextInputWatcher;

import f.TargetKind;

public final class UserBindingImpl extends UserBinding implements f3.c_2 {

    public UserBindingImpl(View root) {
        super(root, 0);
        // Source ids 2, 3 and 4: username, password, UUID
        this.username.addTextChangedListener(new TextInputWatcher(this.username, new TargetKind(this, 2)));
        this.password.addTextChangedListener(new TextInputWatcher(this.password, new TargetKind(this, 3)));
        this.uuid.addTextChangedListener(new TextInputWatcher(this.uuid, new TargetKind(this, 4)));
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
