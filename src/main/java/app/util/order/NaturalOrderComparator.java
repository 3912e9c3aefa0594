/*
 * Stateless comparator that uses each argument's own compareTo. Null arguments are rejected
 * through Intrinsics, and a non-Comparable argument throws ClassCastException. reversed returns
 * the shared ReverseOrderComparator, whose reversed points back here.
 */
package app.util.order;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        Comparable ca = (Comparable) a;
        Comparable cb = (Comparable) b;
        Intrinsics.checkNotNullParameter(ca, "");
        Intrinsics.checkNotNullParameter(cb, "");
        // compare(1, 2) returns a negative value, which gives ascending order.
        return ca.compareTo(cb);
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        return ReverseOrderComparator.INSTANCE;
    }
}
