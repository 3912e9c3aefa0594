// R8-merged static holder: i = the app's current user id (nothing in the app sets it), e = the process name (gms ProcessUtils)
package com.google.android.gms.internal.measurement;

import android.app.ActivityThread;

public final class m4_2 {
    public static String i;
    // kotlinx.coroutines JobSupport markers: COMPLETING_ALREADY, COMPLETING_WAITING_CHILDREN, COMPLETING_RETRY.
    public static final Object b = new Object();
    public static final Object c = new Object();
    public static final Object d = new Object();

    public static String e() {
        return ActivityThread.currentProcessName();
    }
}
