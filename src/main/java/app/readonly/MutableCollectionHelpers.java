/*
 * Helpers that add to and remove from an ArrayList in place.
 */
package app.readonly;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

public abstract class MutableCollectionHelpers {
    public static final void addAllTo(Iterable elements, ArrayList collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        // A Collection goes through one bulk addAll; any other iterable is added one element at a
        // time, in order.
        if (elements instanceof Collection) {
            collection.addAll((Collection) elements);
            return;
        }
        for (Object element : elements) {
            collection.add(element);
        }
    }

    // Removes in place every element the callback accepts, keeping the order of the rest
    public static final void removeWhere(ArrayList list, kotlin.jvm.functions.Function1 callback) {
        // Kept elements are shifted left to writeIndex during the read pass, and the callback runs
        // once per element in order and must return a Boolean. Removing 2 and 4 from [1, 2, 3, 4]
        // moves 3 to index 1, leaving [1, 3, 3, 4] with writeIndex 2.
        int writeIndex = 0;
        IntRange range = new IntRange(0, CollectionsKt.getLastIndex(list));
        IntIterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int readIndex = iterator.nextInt();
            Object value = list.get(readIndex);
            boolean matches = ((Boolean) callback.invoke(value)).booleanValue();
            if (!matches) {
                if (writeIndex != readIndex) {
                    list.set(writeIndex, value);
                }
                writeIndex++;
            }
        }
        // The stale tail is removed from the end so no element shifts; the example drops indices 3
        // and then 2 to give [1, 3]. An empty list skips both loops.
        if (writeIndex < list.size()) {
            int last = CollectionsKt.getLastIndex(list);
            if (writeIndex <= last) {
                while (true) {
                    list.remove(last);
                    if (last == writeIndex) break;
                    last--;
                }
            }
        }
    }
}
