package com.quatanix;

import android.util.SparseIntArray;
import android.view.View;

import j0.c_2;
import j0.n_2;

import java.util.List;

import protect0.Protect;
import protect0.hidden.Hidden0;

/**
 * Data-binding mapper whose method bodies are native and bound in the static block, so neither
 * method can be called before this class initializes.
 */
public class DataBinderMapperImpl extends c_2 {

    // Filled and read by the native code, which looks the field up by name
    public static final SparseIntArray a = null;

    static {
        // Binds the native method bodies and runs the native static initializer
        Protect.registerNativesForClass(31, DataBinderMapperImpl.class);
        Hidden0.special_clinit_31_00(DataBinderMapperImpl.class);
    }

    @Override
    public final native List a();

    @Override
    public final native n_2 b(View view, int layoutId);

}
