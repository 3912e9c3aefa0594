package callbacks;

import com.quatanix.presenter.MainActivity;

import java.util.TimerTask;

/**
 * Runs every second while the activity lives: the connection state is read again on the UI
 * thread.
 */
public final class ActivityTimerTask extends TimerTask {
    public final int kind;
    public final MainActivity activity;

    public ActivityTimerTask(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.runOnUiThread(new ActivityRunnable(this.activity, 2 + this.kind));
    }
}
