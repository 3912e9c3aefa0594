// Stands for ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY (lifecycle), as the key s.
package com.google.android.gms.internal.measurement;

public final class o0_2 {
    public static final o0_2 s = new o0_2();
}
