/*
 * Dispatches a dialog button click by kind, casting owner to the fragment type that kind expects,
 * so a mismatched owner fails with ClassCastException. Most branches dismiss the dialog and post a
 * one-shot event for observers elsewhere to act on. Only kinds 4, 5 and 18 act on the system
 * directly: they open a settings screen, clear the app's data, or start a service.
 */
package app.presenter.callbacks;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.ConnectionViewModel;
import app.ui.Event;
import app.vpn.DialogHostFragment;
import app.vpn.VpnPermissionFragment;

import com.mirarex.service.HotSpotService;

import events.DialogEvent;

/**
 * The dialog buttons. kind 3 opens the VPN settings (VpnPermissionFragment), 4 the assistant
 * settings, 5 clears the app's data; 10 to 19 are the menu's entries, each passed on as the
 * event that the screen answers, but the hotspot (18), which is started or stopped here.
 */
public final class DialogActionHandler implements View.OnClickListener {
    public final Fragment owner;
    public final int kind;

    public DialogActionHandler(Fragment owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 3: {
                // Kind 3 alone needs a VpnPermissionFragment; its event travels through the
                // fragment's appConfigViewModel and carries a DialogEvent, not an Event.
                VpnPermissionFragment fragment = (VpnPermissionFragment) this.owner;
                ((AppConfigViewModel) fragment.appConfigViewModel.getValue()).vpnSettingsEvent.setValue(new DialogEvent(null));
                fragment.dialog.dismiss();
                return;
            }
            case 4:
                // The settings screen is started before the dialog is dismissed; the owner must
                // also be a DialogHostFragment, or the second cast fails.
                this.owner.startActivity(new Intent("android.settings.VOICE_INPUT_SETTINGS"));
                ((DialogHostFragment) this.owner).dialog.dismiss();
                return;
            // The dialog is dismissed first, because clearApplicationUserData kills the app's
            // process once the data is wiped.
            case 5:
                ((DialogHostFragment) this.owner).dialog.dismiss();
                ((ActivityManager) this.owner.requireContext().getSystemService(Context.ACTIVITY_SERVICE)).clearApplicationUserData();
                return;
            // Every kind not matched above lands here, including 0 to 2 and 6 to 9; view models 0
            // and 3 are fetched before the dialog is dismissed.
            default: {
                DialogHostFragment fragment = (DialogHostFragment) this.owner;
                AppConfigViewModel appConfigViewModel = (AppConfigViewModel) fragment.viewModel(0);
                ConnectionViewModel connectionViewModel = (ConnectionViewModel) fragment.viewModel(3);
                fragment.dialog.dismiss();
                switch (this.kind) {
                    case 10:
                        appConfigViewModel.batteryOptimizationEvent.setValue(new Event(null));
                        return;
                    case 11:
                        appConfigViewModel.systemSettingsEvent.setValue(new Event(null));
                        return;
                    case 12:
                        appConfigViewModel.roamingSettingsEvent.setValue(new Event(null));
                        return;
                    case 13:
                        appConfigViewModel.radioInfoEvent.setValue(new Event(null));
                        return;
                    case 14:
                        // Asks for the airplane mode opposite to the current one
                        connectionViewModel.assistEvent.setValue(new Event(!Boolean.TRUE.equals(connectionViewModel.airplaneModeOn.getValue())));
                        return;
                    case 15:
                        fragment.dialogState().cleanAppEvent.setValue(new Event(null));
                        return;
                    case 16:
                        connectionViewModel.updateRequest.setValue(new Event(null));
                        return;
                    case 17:
                        // No URL: WebViewActivity shows APP_WEB_VIEW
                        appConfigViewModel.webViewEvent.setValue(new Event(null));
                        return;
                    case 18: {
                        // Starts the hotspot while it is off, stops it while it runs
                        Context context = view.getContext();
                        boolean running = HotSpotService.isRunning();
                        Intent intent = new Intent(context, HotSpotService.class).setAction(running ? "HOTSPOT_STOP_SERVICE" : "HOTSPOT_START_SERVICE");
                        // A stop request always uses startService; from API 26, a start request
                        // uses startForegroundService, because background service starts are
                        // restricted from that version on.
                        if (running || Build.VERSION.SDK_INT < 26) context.startService(intent);
                        else context.startForegroundService(intent);
                        return;
                    }
                    default:
                        // Kind 19, and any other kind not listed, such as 7, posts the logger
                        // event.
                        fragment.dialogState().loggerEvent.setValue(new Event(null));
                        return;
                }
            }
        }
    }
}
