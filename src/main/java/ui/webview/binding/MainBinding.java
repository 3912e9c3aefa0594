/*
 * Binds the native main screen to the ConnectionViewModel. Setting that view model registers its
 * error text, success text and connection status as observed fields 0, 1 and 2. A change in any of
 * them sets that field's dirty bit, and a change in the error or success text also records which
 * of the two changed last. executeBindings then writes the status and shows that last note in the
 * error or success color. The other view models are only stored.
 */
package ui.webview.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlKt;
import androidx.databinding.DataBindingUtil;

import com.android.br.tconnect.R;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.AppTextViewModel;
import app.viewmodel.ConfigViewModel;
import app.viewmodel.ConnectionViewModel;
import app.viewmodel.UserViewModel;
import app.ui.Event;


/**
 * Binding of R.layout.main, the native screen: the connection state, the status note (an error
 * or success text that is not shown as a toast) and R.id.container for the config list.
 */
public class MainBinding extends BindingBase {
    public final TextView statusText;
    public final TextView statusNote;
    public final View container;
    protected AppTextViewModel mAppTextViewModel;
    protected AppConfigViewModel mAppConfigViewModel;
    protected ConnectionViewModel mConnectionViewModel;
    protected ConfigViewModel mConfigViewModel;
    protected UserViewModel mUserViewModel;
    /**
     * -1 until the error or success text first changes, so no note is shown before that;
     * afterwards 0 means error and 1 means success.
     */
    public int noteField = -1;

    public MainBinding(View root) {
        super(null, root, 3);
        this.statusText = root.findViewById(R.id.status_text);
        this.statusNote = root.findViewById(R.id.status_note);
        this.container = root.findViewById(R.id.container);
        // Starts dirty so hasPendingBindings is true before any view model is set.
        this.dirtyFlags = 1;
    }

    public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.main, parent, attachToParent);
    }

    public final AppTextViewModel getAppTextViewModel() {
        return this.mAppTextViewModel;
    }

    public final void setAppTextViewModel(AppTextViewModel appTextViewModel) {
        this.mAppTextViewModel = appTextViewModel;
    }

    public final AppConfigViewModel getAppConfigViewModel() {
        return this.mAppConfigViewModel;
    }

    public final void setAppConfigViewModel(AppConfigViewModel appConfigViewModel) {
        this.mAppConfigViewModel = appConfigViewModel;
    }

    public final ConnectionViewModel getConnectionViewModel() {
        return this.mConnectionViewModel;
    }

    public final void setConnectionViewModel(ConnectionViewModel connectionViewModel) {
        this.mConnectionViewModel = connectionViewModel;
        // The parameter must not be null, since its fields are read directly.
        updateRegistration(0, connectionViewModel.errorText);
        updateRegistration(1, connectionViewModel.successText);
        updateRegistration(2, connectionViewModel.connectionStatus);
        synchronized (this) {
            // Bit 8 lies above the field bits 1, 2 and 4 and marks a change of the view model
            // itself.
            this.dirtyFlags |= 8;
        }
        requestRebind();
    }

    public final void setConfigViewModel(ConfigViewModel configViewModel) {
        this.mConfigViewModel = configViewModel;
    }

    public final UserViewModel getUserViewModel() {
        return this.mUserViewModel;
    }

    public final void setUserViewModel(UserViewModel userViewModel) {
        this.mUserViewModel = userViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only fields 0 and 1 are notes; a status change (field 2) keeps the last note choice.
        if (localFieldId < 2) {
            this.noteField = localFieldId;
        }
        synchronized (this) {
            // Example: a success text change, field 1, sets bit 2.
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ConnectionViewModel connectionViewModel = this.mConnectionViewModel;
        if (connectionViewModel == null) {
            return;
        }
        this.statusText.setText((CharSequence) connectionViewModel.connectionStatus.getValue());
        Event note = null;
        if (this.noteField == 0) {
            note = (Event) connectionViewModel.errorText.getValue();
        } else if (this.noteField == 1) {
            note = (Event) connectionViewModel.successText.getValue();
        }
        // This method only ever makes the note visible; it never hides it, and a null note leaves
        // the old text in place.
        if (note != null && note.content != null) {
            this.statusNote.setText(HtmlKt.parseAsHtml((String) note.content));
            // The color follows the field that changed last: error color for 0, success color
            // otherwise.
            this.statusNote.setTextColor(this.statusNote.getContext().getColor(this.noteField == 0 ? R.color.errorColor : R.color.successColor));
            this.statusNote.setVisibility(View.VISIBLE);
        }
    }
}
