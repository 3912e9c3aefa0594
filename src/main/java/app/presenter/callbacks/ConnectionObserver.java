package app.presenter.callbacks;

import androidx.lifecycle.Observer;

import com.quatanix.presenter.MainActivity;

/**
 * Added when another config is picked while connected: once the old connection is down it removes
 * itself and connects again with the new config.
 */
public final class ConnectionObserver implements Observer<Boolean> {
    public final MainActivity activity;

    public ConnectionObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean connected) {
        if (!Boolean.TRUE.equals(connected)) {
            this.activity.getConnectionViewModel().isConnected.removeObserver(this);
            this.activity.startVpn();
        }
    }
}
