package app.presenter.callbacks;

import com.quatanix.presenter.MainActivity;

import callbacks.ActivityRunnable;

/**
 * Posted after a search for updates: the time of the search is kept as "lastTime", so onResume
 * searches again only after five minutes.
 */
public final class ActivityPost implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public ActivityPost(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        new ActivityRunnable(this.activity, this.kind).run();
    }
}
