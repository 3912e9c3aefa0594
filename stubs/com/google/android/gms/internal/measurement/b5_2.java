// Play services' shaded Guava MoreObjects.ToStringHelper: (class name, null)
package com.google.android.gms.internal.measurement;

public final class b5_2 {
    public final String a;
    public final Object b;

    public b5_2(String className, Object holder) {
        this.a = className;
        this.b = holder;
    }
}
