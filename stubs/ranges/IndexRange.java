// Stands for kotlin.ranges.IntRange (kotlin-stdlib).
package ranges;

public final class IndexRange {
    public final kotlin.ranges.IntRange range;

    public IndexRange(int start, int endInclusive) {
        this.range = new kotlin.ranges.IntRange(start, endInclusive);
    }

    public final IndexRangeIterator iterator() {
        return new IndexRangeIterator(range.iterator());
    }
}
