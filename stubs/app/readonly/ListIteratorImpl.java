// Stands for kotlin.collections.AbstractList.ListIteratorImpl (kotlin-stdlib), which is private there.
package app.readonly;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ListIteratorImpl extends IteratorImpl implements ListIterator {
    public ListIteratorImpl(AbstractReadOnlyList list, int index) {
        super(list);
        kotlin.collections.AbstractList.Companion.checkPositionIndex$kotlin_stdlib(index, list.size());
        this.index = index;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--index);
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
