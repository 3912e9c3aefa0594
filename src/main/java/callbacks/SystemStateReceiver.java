/*
 * Broadcast receiver whose kind picks the work: kind 0 posts airplane mode to airplaneModeOn, and
 * every other kind re-reads the VPN service state.
 */
package callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.quatanix.presenter.MainActivity;

/**
 * kind 0 follows airplane mode into the connection state; kind 1 tells the connection that the
 * network changed.
 */
public final class SystemStateReceiver extends BroadcastReceiver {
    public final MainActivity activity;
    public final int kind;

    public SystemStateReceiver(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                // The intent's "state" extra wins when present; otherwise the system setting
                // airplane_mode_on is read, where 0 means off.
                boolean airplaneModeOn = intent.hasExtra("state") ? intent.getBooleanExtra("state", false) : Settings.System.getInt(context.getContentResolver(), "airplane_mode_on", 0) != 0;
                this.activity.getConnectionViewModel().airplaneModeOn.setValue(airplaneModeOn);
                return;
            // Every kind except 0 lands here, and refreshState re-reads the VPN service state
            // rather than using the broadcast's extras.
            default:
                this.activity.getConnectionViewModel().refreshState();
                return;
        }
    }
}
