// Stands for androidx.core.app.NotificationCompat.BigTextStyle.
package notification;

import android.app.Notification;

import app.notification.NotificationCompatBuilder;
import app.notification.NotificationStyle;

public final class BigTextStyle extends NotificationStyle {
    public CharSequence bigText;

    @Override
    public final void apply(NotificationCompatBuilder builder) {
        // The title is always null and no summary text is set, unlike the library.
        new Notification.BigTextStyle(builder.mBuilder).setBigContentTitle(null).bigText(this.bigText);
    }

    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
