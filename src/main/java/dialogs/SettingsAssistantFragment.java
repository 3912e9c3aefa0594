/*
 * Opens a dialog each time the app-config model emits an unhandled notConnectedEvent. The dialog
 * explains the assistant requirement and offers a button that goes to DialogActionHandler with
 * type 4.
 */
package dialogs;

import android.os.Bundle;
import android.view.View;

import app.viewmodel.AppConfigViewModel;
import app.presenter.callbacks.DialogActionHandler;
import app.ui.Event;
import app.vpn.DialogHostFragment;

/**
 * Airplane mode is toggled through the app as the device's assistant; while it is not set up, this
 * dialog leads to the assistant settings.
 */
public final class SettingsAssistantFragment extends DialogHostFragment {

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.dialog.showContentText();
        AppConfigViewModel appConfigViewModel = (AppConfigViewModel) viewModel(0);
        appConfigViewModel.notConnectedEvent.observe(getViewLifecycleOwner(), value -> {
            Event event = (Event) value;
            if (event != null && !event.handled) {
                // Consumed first, so a redelivered event does not show the dialog a second time.
                event.consume();
                this.dialog.setTitle("ASSISTENTE DIGITAL");
                this.dialog.setContentText("Para alternar o modo avião, defina este aplicativo como o assistente digital do aparelho.");
                this.dialog.setSuccessText("ABRIR CONFIGURAÇÕES");
                this.dialog.setSuccessClickListener(new DialogActionHandler(this, 4));
                this.dialog.show();
            }
        });
    }
}
