/*
 * Builds Category items with only an id and a sort order set, and feeds them to a
 * FunctionComparator that wraps ModuleFactory.CATEGORY_BY_SORT_ORDER. The tests check that compare
 * returns the raw difference of the two priorities, and that it throws when given a null argument
 * or an item that is not a Category.
 */
package app.ui.clipboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.config.Category;
import app.entry.ModuleFactory;

import org.junit.Test;

/** The error paths of FunctionComparator over ModuleFactory's comparisons (the orders are in ModuleFactoryOrderTest). */
public class FunctionComparatorTest {
    private static Category category(int id, int sortOrder) {
        Category category = new Category();
        category.id = id;
        category.sortOrder = sortOrder;
        return category;
    }

    @Test
    public void resultIsTheDifferenceOfThePriorities() {
        // Sort orders 2 and 5 give 2 - 5 = -3; the ids 7 and 8 take no part in the result.
        assertEquals(-3, new FunctionComparator(ModuleFactory.CATEGORY_BY_SORT_ORDER, 0).compare(category(7, 2), category(8, 5)));
    }

    @Test
    public void nullItemFailsTheParameterCheckNamingIt() {
        FunctionComparator comparator = new FunctionComparator(ModuleFactory.CATEGORY_BY_SORT_ORDER, 0);
        try {
            comparator.compare(null, category(1, 1));
            fail();
        } catch (NullPointerException e) {
            // The message must name the offending parameter: o1 for the first argument here, o2
            // for the second below.
            assertTrue(e.getMessage(), e.getMessage().contains("o1"));
        }
        try {
            comparator.compare(category(1, 1), null);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("o2"));
        }
    }

    @Test
    public void otherItemTypesFailWithClassCastException() {
        try {
            new FunctionComparator(ModuleFactory.CATEGORY_BY_SORT_ORDER, 0).compare("a", "b");
            fail();
        } catch (ClassCastException expected) {
        }
    }
}
