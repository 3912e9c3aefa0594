// Stands for androidx.lifecycle.SavedStateHandle (final in the library: wraps it; f = its accepted value classes).
package androidx.lifecycle;

import android.os.Bundle;

public final class q0_2 {
    public static final Class[] f = {Bundle.class, String.class, Integer.class, Long.class, Boolean.class};
    public final SavedStateHandle a;

    public q0_2(SavedStateHandle handle) {
        this.a = handle;
    }

    public static q0_2 b(Bundle restoredState, Bundle defaultState) {
        return new q0_2(SavedStateHandle.createHandle(restoredState, defaultState));
    }
}
