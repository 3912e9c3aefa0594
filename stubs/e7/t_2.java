// Stand-in for the task of Firebase Messaging's ProxyNotificationInitializer.setEnableProxyNotification: records the
// choice and completes its task source
package e7;

import android.content.Context;
import n5.j_2;

public final class t_2 implements Runnable {
    private final Context context;
    private final boolean enable;
    private final j_2 taskSource;

    public t_2(Context context, boolean enable, j_2 taskSource) {
        this.context = context;
        this.enable = enable;
        this.taskSource = taskSource;
    }

    @Override
    public void run() {
        try {
            context.getSharedPreferences("com.google.firebase.messaging", 0).edit().putBoolean("proxy_notification_initialized", true).apply();
        } finally {
            taskSource.setResult(null);
        }
    }
}
