// Stands for kotlin.collections.AbstractList.Companion.checkRangeIndexes (kotlin-stdlib).
package checks;

public final class RangeChecks {
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        kotlin.collections.AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, size);
    }
}
