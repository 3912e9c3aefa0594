// Stands for androidx.core.app.NotificationCompat.Style (a = its builder; b = apply to the platform builder,
// a(Bundle) = addCompatExtras).
package app.notification;

import android.os.Bundle;

public abstract class u_2 {
    public NotificationBuilder a;

    public abstract void b(g0_2 assembler);

    public void a(Bundle extras) {
        extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", c());
    }

    public abstract String c();
}
