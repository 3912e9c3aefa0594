/*
 * A ready-made Intent that opens system settings; NEW_TASK lets a context that is not an activity
 * start it.
 */
package app.presenter.callbacks;

import android.content.Intent;

/**
 * Opens the system settings screen.
 */
public final class SettingsIntent extends Intent {
    public SettingsIntent() {
        super("android.settings.SETTINGS");
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
