/*
 * Shows a confirmation dialog each time the shared dialog state emits an unhandled clean-app
 * event. The confirm button goes to DialogActionHandler with type 5.
 */
package dialogs;

import android.os.Bundle;
import android.view.View;

import app.presenter.callbacks.DialogActionHandler;
import app.ui.Event;
import app.vpn.DialogHostFragment;

/**
 * Asks before all of the app's data is cleared.
 */
public final class CleanAppFragment extends DialogHostFragment {

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.dialog.showContentText();
        dialogState().cleanAppEvent.observe(getViewLifecycleOwner(), value -> {
            Event event = (Event) value;
            if (event != null && !event.handled) {
                // Consuming before showing means an event redelivered to a new observer, such as
                // after the view is recreated, does not open the dialog again.
                event.consume();
                this.dialog.setTitle("LIMPAR DADOS");
                this.dialog.setContentText("Todos os dados do aplicativo serão apagados. Deseja continuar?");
                this.dialog.setSuccessText("LIMPAR");
                this.dialog.setSuccessClickListener(new DialogActionHandler(this, 5));
                this.dialog.show();
            }
        });
    }
}
