package com.quatanix;

import android.app.Application;
import android.content.Context;

import app.entry.ActionCallback;

import kotlin.jvm.functions.Function1;

import org.koin.core.context.DefaultContextExtKt;

import protect0.Protect;
import protect0.hidden.Hidden0;

/**
 * Application that starts Koin with the app's modules.
 */
public final class DtApplication extends Application {

    static {
        Protect.registerNativesForClass(32, DtApplication.class);
        Hidden0.special_clinit_32_00(DtApplication.class);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        startApplication(this);
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    // Called only in emulated processes such as Robolectric's, which start the application again in one process.
    @Override
    public final void onTerminate() {
        DefaultContextExtKt.stopKoin();
        super.onTerminate();
    }

    private final void startApplication(Context context) {
        DefaultContextExtKt.startKoin((Function1) new ActionCallback(1, this));
    }

}
