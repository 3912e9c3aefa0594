/*
 * Base for read-only lists: subclasses supply size and get, and each mutating list method here
 * throws UnsupportedOperationException. Equality, hashing, searches, iterators and sub-lists are
 * built on top of iteration, and sub-lists are views back into this list rather than copies.
 */
package app.readonly;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.AbstractCollection;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractReadOnlyList extends AbstractCollection implements List {
    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        Collection otherCollection = (Collection) other;
        Intrinsics.checkNotNullParameter(otherCollection, "other");
        // Any List of equal size with equal elements in the same order is equal, whatever its
        // class; the size check lets the loop below call the other iterator's next without
        // checking hasNext.
        if (this.size() != otherCollection.size()) {
            return false;
        }
        Iterator otherIterator = otherCollection.iterator();
        Iterator thisIterator = this.iterator();
        while (thisIterator.hasNext()) {
            Object nextThis = thisIterator.next();
            Object nextOther = otherIterator.next();
            if (!Intrinsics.areEqual(nextThis, nextOther)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Iterator iterator = this.iterator();
        int hashCode = 1;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Follows the List hash rule: for elements 1 and 2 the value goes 1, then 31+1=32,
            // then 32*31+2=994, and a null element adds 0.
            hashCode = (element != null ? element.hashCode() : 0) + hashCode * 31;
        }
        return hashCode;
    }

    @Override
    public int indexOf(Object element) {
        Iterator it = this.iterator();
        int index = 0;
        while (it.hasNext()) {
            // Returns the position of the first match, or -1 when there is none; null is matched
            // by equality like any other value.
            if (Intrinsics.areEqual(it.next(), element)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return new IteratorImpl(this);
    }

    @Override
    public int lastIndexOf(Object element) {
        // Starts after the last element and walks back. After previous returns a match, nextIndex
        // is that element's index, for example 2 for the last "a" in [a, b, a].
        ListIterator it = this.listIterator(this.size());
        while (it.hasPrevious()) {
            if (Intrinsics.areEqual(it.previous(), element)) {
                return it.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return new ListIteratorImpl(this, 0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final List subList(int start, int end) {
        // The view's constructor checks the bounds.
        return new ReadOnlySubList(this, start, end);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new ListIteratorImpl(this, index);
    }
}
