// Stands for androidx.core.app.NotificationCompat.BigTextStyle.
package notification;

import android.app.Notification;

import app.notification.g0_2;
import app.notification.u_2;

public final class TextStyle extends u_2 {
    public CharSequence bigText;

    @Override
    public final void b(g0_2 assembler) {
        new Notification.BigTextStyle(assembler.b).setBigContentTitle(null).bigText(this.bigText);
    }

    @Override
    public final String c() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
