/*
 * Dialog that shows the title and content of each Notice posted on the connection view model's
 * dialogMessage.
 */
package app.vpn;

import android.os.Bundle;
import android.view.View;

import app.viewmodel.ConnectionViewModel;
import app.viewmodel.Notice;
import app.ui.Event;

/**
 * Shows each Notice that the connection posts (authentication failed, limiter) in a dialog.
 */
public final class MessageFragment extends DialogHostFragment {

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.dialog.showContentText();
        ConnectionViewModel connectionViewModel = (ConnectionViewModel) viewModel(3);
        connectionViewModel.dialogMessage.observe(getViewLifecycleOwner(), value -> {
            Event event = (Event) value;
            // Checking handled and then consuming keeps a notice from showing twice, since
            // LiveData delivers its last value again to an observer attached after the view is
            // recreated.
            if (event != null && !event.handled) {
                Notice notice = (Notice) event.consume();
                this.dialog.setTitle(notice.title);
                this.dialog.setContentText(notice.content);
                this.dialog.show();
            }
        });
    }
}
