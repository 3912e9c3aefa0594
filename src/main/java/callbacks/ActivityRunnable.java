package callbacks;

import com.quatanix.presenter.MainActivity;

/**
 * kind 1 starts the services once onCreate is done; kind 0 keeps the time of the last search for
 * updates as "lastTime"; any other kind reads the VPN service's state again.
 */
public final class ActivityRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ActivityRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                if (this.activity.prefs != null) {
                    this.activity.prefs.edit().putLong("lastTime", System.currentTimeMillis()).apply();
                }
                return;
            case 1:
                this.activity.initServices();
                return;
            default:
                this.activity.getConnectionViewModel().refreshState();
                return;
        }
    }
}
