/*
 * Stateless comparator giving descending natural order by swapping the operands of compareTo. Null
 * arguments are rejected through Intrinsics. reversed returns the shared NaturalOrderComparator,
 * and the two singletons point at each other.
 */
package app.util.order;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class ReverseOrderComparator implements Comparator {
    public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        Comparable ca = (Comparable) a;
        Comparable cb = (Comparable) b;
        Intrinsics.checkNotNullParameter(ca, "");
        Intrinsics.checkNotNullParameter(cb, "");
        // compare(1, 2) returns a positive value, so larger elements sort first.
        return cb.compareTo(ca);
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        return NaturalOrderComparator.INSTANCE;
    }
}
