/*
 * Tests the read-only list base class through an anonymous subclass that supplies only getSize and
 * get over a varargs array. The tests cover several parts of subList views: java.util.List
 * equality, hash code, index searches, list iterators and string form. They also check the bounds
 * and order checks made when a view is created and when it is read, and that set and remove are
 * rejected with UnsupportedOperationException. MutableCollectionHelpers.removeWhere is driven both
 * by an explicit Kotlin Function1 and by a lambda.
 */
package app.readonly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import org.junit.Test;

public class ReadOnlySubListTest {
    /**
     * Builds a list backed directly by the given array, so get relies only on the array's own
     * bounds.
     */
    private static AbstractReadOnlyList listOf(Object... values) {
        return new AbstractReadOnlyList() {
            @Override
            public int getSize() {
                return values.length;
            }

            @Override
            public Object get(int index) {
                return values[index];
            }
        };
    }

    @Test
    public void subListIsAViewWithListEquality() {
        // subList(1, 4) takes source indices 1 to 3, giving [b, c, b]. The duplicate b makes
        // indexOf and lastIndexOf return different positions, 0 and 2, and e at source index 4
        // lies outside the view.
        List sub = listOf("a", "b", "c", "b", "e").subList(1, 4);
        assertEquals(3, sub.size());
        assertEquals("b", sub.get(0));
        assertEquals(Arrays.asList("b", "c", "b"), sub);
        assertTrue(sub.equals(new ArrayList<>(Arrays.asList("b", "c", "b"))));
        assertFalse(sub.equals(Arrays.asList("b", "c")));
        assertEquals(Arrays.asList("b", "c", "b").hashCode(), sub.hashCode());
        assertEquals(0, sub.indexOf("b"));
        assertEquals(2, sub.lastIndexOf("b"));
        assertEquals(-1, sub.indexOf("e"));
        // Starting the iterator at the view's size, 3, places it past the end, so previous returns
        // the last element and nextIndex drops to 2.
        ListIterator it = sub.listIterator(3);
        assertEquals("b", it.previous());
        assertEquals(2, it.nextIndex());
        assertEquals("[b, c, b]", sub.toString());
    }

    @Test
    public void boundsAreCheckedAtCreationAndOnGet() {
        AbstractReadOnlyList source = listOf(1, 2, 3);
        try {
            source.subList(1, 4);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
        try {
            // A fromIndex above toIndex is a different failure from an out-of-range index:
            // IllegalArgumentException, not IndexOutOfBoundsException.
            source.subList(2, 1);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            // Index 2 is valid in the three-element source but not in the two-element view, so the
            // view must check against its own size, as the message shows.
            source.subList(0, 2).get(2);
            fail();
        } catch (IndexOutOfBoundsException e) {
            assertEquals("index: 2, size: 2", e.getMessage());
        }
    }

    @Test
    public void mutatorsAreRejected() {
        List sub = listOf(1, 2, 3).subList(0, 3);
        try {
            sub.set(0, 9);
            fail();
        } catch (UnsupportedOperationException e) {
            assertEquals("Operation is not supported for read-only collection", e.getMessage());
        }
        try {
            sub.remove(0);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void removeWhereKeepsOrderAndDropsTheTail() {
        ArrayList list = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5, 6));
        // Removing the even values from 1 to 6 must leave 1, 3, 5 in their original order and
        // shrink the list to three elements.
        MutableCollectionHelpers.removeWhere(list, new kotlin.jvm.functions.Function1() {
            @Override
            public Object invoke(Object value) {
                return ((Integer) value) % 2 == 0;
            }
        });
        assertEquals(Arrays.asList(1, 3, 5), list);
        ArrayList empty = new ArrayList();
        // An empty list with a predicate that matches everything must stay empty without error.
        MutableCollectionHelpers.removeWhere(empty, value -> true);
        assertTrue(empty.isEmpty());
    }
}
