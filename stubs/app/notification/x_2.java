// Stands for the API-level outline of Notification.Builder.setExtras.
package app.notification;

import android.app.Notification;
import android.os.Bundle;

public final class x_2 {
    public static void a(Notification.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
