// R8-merged static holder in a Play services package: b, c, d = kotlinx.coroutines JobSupport markers
package com.google.android.gms.internal.measurement;

public final class m4_2 {
    // kotlinx.coroutines JobSupport markers: COMPLETING_ALREADY, COMPLETING_WAITING_CHILDREN, COMPLETING_RETRY.
    public static final Object b = new Object();
    public static final Object c = new Object();
    public static final Object d = new Object();
}
