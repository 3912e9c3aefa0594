// Stands for the API-level outline of Notification.Builder.build.
package app.notification;

import android.app.Notification;

public final class v_2 {
    public static Notification a(Notification.Builder builder) {
        return builder.build();
    }
}
