/*
 * Shows connection errors in a dialog, gated by a flag. The app-config observer, through
 * ObserverWrapper and ActionCallback, writes dialogEnabled, and the errorText observer reads it
 * before consuming an error event.
 */
package dialogs;

import android.os.Bundle;
import android.view.View;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.ConnectionViewModel;
import app.entry.ActionCallback;
import app.presenter.callbacks.ObserverWrapper;
import app.ui.Event;
import app.vpn.DialogHostFragment;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * With APP_DIALOG_ERROR_ENABLED, an error that goes to the status note is also shown in a dialog.
 */
public final class ErrorFragment extends DialogHostFragment {
    /**
     * Atomic because it is shared between two observers. It starts false, so no error dialog
     * appears until the app config turns it on.
     */
    public final AtomicBoolean dialogEnabled = new AtomicBoolean(false);

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.dialog.showContentText();
        AppConfigViewModel appConfigViewModel = (AppConfigViewModel) viewModel(0);
        appConfigViewModel.getAppConfig().observe(getViewLifecycleOwner(), new ObserverWrapper(5, new ActionCallback(5, this.dialogEnabled)));
        ConnectionViewModel connectionViewModel = (ConnectionViewModel) viewModel(3);
        connectionViewModel.errorText.observe(getViewLifecycleOwner(), value -> {
            Event event = (Event) value;
            // When the flag is off, the event is left unconsumed, so it stays unhandled for any
            // other observer of errorText.
            if (event != null && !event.handled && this.dialogEnabled.get()) {
                this.dialog.setTitle("ERRO");
                this.dialog.setContentText((String) event.consume());
                this.dialog.show();
            }
        });
    }
}
