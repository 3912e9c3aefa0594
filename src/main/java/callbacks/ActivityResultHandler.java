package callbacks;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.quatanix.presenter.MainActivity;

import events.DialogEvent;

/**
 * kind 0 takes the VPN consent: granted starts the VPN, refused opens the "permission denied"
 * dialog. kind 1 takes the notification permission, which needs nothing further.
 */
public final class ActivityResultHandler implements ActivityResultCallback {
    public final MainActivity activity;
    public final int kind;

    public ActivityResultHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 0:
                if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
                    this.activity.startVpn();
                } else {
                    this.activity.getAppConfigViewModel().vpnPermissionEvent.setValue(new DialogEvent(null));
                }
                return;
            default:
                return;
        }
    }
}
