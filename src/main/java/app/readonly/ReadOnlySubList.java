/*
 * Read-only window over another read-only list, from start inclusive to end exclusive, that reads
 * through to the source by shifting each index by the start offset.
 */
package app.readonly;

import kotlin.collections.AbstractList;

import kotlin.jvm.internal.Intrinsics;

import java.util.RandomAccess;

public final class ReadOnlySubList extends AbstractReadOnlyList implements RandomAccess {
    public final AbstractReadOnlyList source;
    public final int offset;
    public final int size;

    public ReadOnlySubList(AbstractReadOnlyList source, int start, int end) {
        super();
        Intrinsics.checkNotNullParameter(source, "list");
        this.source = source;
        this.offset = start;
        // Rejects a range that lies outside the source or whose start comes after its end.
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(start, end, source.getSize());
        this.size = end - start;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + this.size);
        }
        // With start 2, index 1 reads source index 3.
        return this.source.get(index + this.offset);
    }
}
