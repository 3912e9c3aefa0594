// Stands for kotlin.ranges.IntProgressionIterator (kotlin-stdlib), with hasNext as the field hasMore.
package ranges;

public final class IndexRangeIterator {
    public final kotlin.collections.IntIterator iterator;
    public boolean hasMore;

    public IndexRangeIterator(kotlin.collections.IntIterator iterator) {
        this.iterator = iterator;
        this.hasMore = iterator.hasNext();
    }

    public final int nextInt() {
        int value = iterator.nextInt();
        hasMore = iterator.hasNext();
        return value;
    }
}
