package com.quatanix;

import android.app.Application;
import android.content.Context;

import protect0.Protect;
import protect0.hidden.Hidden0;

/**
 * Application whose lifecycle methods are native; they only work after the static block has
 * registered them for this class.
 */
public final class DtApplication extends Application {

    static {
        // Binds the native method bodies and runs the native static initializer
        Protect.registerNativesForClass(32, DtApplication.class);
        Hidden0.special_clinit_32_00(DtApplication.class);
    }

    @Override
    public final native void onCreate();

    @Override
    public final native void attachBaseContext(Context context);

    private final native void startApplication(Context context);

}
