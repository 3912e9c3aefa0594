// Stand-in for com.google.firebase.FirebaseApp (no google-services config here): getInstance, getApplicationContext,
// and get(component class), which hands out FirebaseCrashlytics
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class FirebaseApp {
    private static FirebaseApp instance;
    private final Context applicationContext;
    private FirebaseCrashlytics crashlytics;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Unlike Firebase, which throws IllegalStateException when the default app was never
     * initialized, this stub builds one around the current Application.
     */
    public static synchronized FirebaseApp getInstance() {
        Context context = ActivityThread.currentApplication();
        if (instance == null || instance.applicationContext != context) {
            instance = new FirebaseApp(context);
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public synchronized <T> T get(Class<T> anInterface) {
        if (anInterface != FirebaseCrashlytics.class) return null;
        if (crashlytics == null) crashlytics = new FirebaseCrashlytics();
        return anInterface.cast(crashlytics);
    }
}
