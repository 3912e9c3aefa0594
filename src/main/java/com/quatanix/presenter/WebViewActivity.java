package com.quatanix.presenter;

import android.os.Bundle;

import callbacks.ViewModelInitializer;

import f.c_2;
import f.o_2;

import n7.p_2;

import o9.d_2;

import protect0.Protect;
import protect0.hidden.Hidden0;

/**
 * Activity whose lifecycle callbacks are all native. Only the state holder O is built in Java,
 * from ViewModelInitializer index 5, which no MainActivity holder uses.
 */
public final class WebViewActivity extends o_2 {

    // Field names are looked up by the native method bodies
    public static final int P;
    public final o9.c_2 O;
    public c_2 N;

    static {
        // P is assigned before the native bodies are registered and the native initializer runs.
        P = 0;
        // Binds the native method bodies and runs the native static initializer
        Protect.registerNativesForClass(33, WebViewActivity.class);
        Hidden0.special_clinit_33_60(WebViewActivity.class);
    }

    public WebViewActivity() {
        this.O = p_2.n(d_2.SYNCHRONIZED, new ViewModelInitializer(this, 5));
    }

    @Override
    public final native void onCreate(Bundle bundle);

    @Override
    public final native void onRestoreInstanceState(Bundle bundle);

    @Override
    public final native void onSaveInstanceState(Bundle bundle);

    @Override
    public final native void onDestroy();

    @Override
    public final native void onBackPressed();

}
