package ui.webview.binding;

import android.view.View;
import android.widget.EditText;

import com.android.br.tconnect.R;

import app.viewmodel.UserViewModel;

/**
 * Binding of R.layout.user: the username, password and UUID fields.
 */
public abstract class UserBinding extends BindingBase {
    public final EditText username;
    public final EditText password;
    public final EditText uuid;
    public UserViewModel viewModel;

    public UserBinding(View root, int localFieldCount) {
        super(null, root, localFieldCount);
        this.username = root.findViewById(R.id.username);
        this.password = root.findViewById(R.id.password);
        this.uuid = root.findViewById(R.id.uuid);
    }

    public abstract void setViewModel(UserViewModel viewModel);
}
