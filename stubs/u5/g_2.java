// Stand-in for com.google.firebase.FirebaseApp (no google-services config here): c = getInstance, a() = checkNotDeleted,
// a = its application context, b = get(component class)
package u5;

import android.app.ActivityThread;
import android.content.Context;

public final class g_2 {
    private static g_2 instance;
    public final Context a;
    private c6.c_2 crashlytics;

    private g_2(Context context) {
        this.a = context;
    }

    public static synchronized g_2 c() {
        Context context = ActivityThread.currentApplication();
        if (instance == null || instance.a != context) {
            instance = new g_2(context);
        }
        return instance;
    }

    public void a() {
    }

    public synchronized Object b(Class type) {
        if (type != c6.c_2.class) return null;
        if (crashlytics == null) crashlytics = new c6.c_2();
        return crashlytics;
    }
}
