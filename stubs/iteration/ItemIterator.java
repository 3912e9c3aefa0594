// Stands for kotlin.collections.AbstractList.IteratorImpl (kotlin-stdlib): walks a list by index.
package iteration;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class ItemIterator implements Iterator {
    public final List list;
    public int index;

    public ItemIterator(int kind, List list) {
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
