// Stands for kotlin.collections.AbstractList.IteratorImpl (kotlin-stdlib), which is private there: walks a list by index.
package app.readonly;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class IteratorImpl implements Iterator {
    public final List list;
    public int index;

    public IteratorImpl(List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
