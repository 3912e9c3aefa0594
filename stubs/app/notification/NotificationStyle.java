// Stands for androidx.core.app.NotificationCompat.Style (made for NotificationCompat.Builder there): mBuilder, apply to
// the platform builder, addCompatExtras, getClassName.
package app.notification;

import android.os.Bundle;

public abstract class NotificationStyle {
    public NotificationBuilder mBuilder;

    public abstract void apply(NotificationCompatBuilder builder);

    public void addCompatExtras(Bundle extras) {
        extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getClassName());
    }

    public abstract String getClassName();
}
