/*
 * Sorts small lists of categories and configs and compares the result with the expected order,
 * element by element, using the same objects.
 */
package app.entry;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.config.Category;
import app.config.ConfigState;
import app.config.ProxyConfig;
import app.ui.CategoryAdapter;
import app.ui.clipboard.FunctionComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** ModuleFactory kinds 18 and 19: the category order of the list and the config order inside a category. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModuleFactoryOrderTest {
    /**
     * Only id and sortOrder are set; everything else keeps its default.
     */
    private static Category category(int id, int sortOrder) {
        Category category = new Category();
        category.id = id;
        category.sortOrder = sortOrder;
        return category;
    }

    private static ConfigState config(int id, int order) {
        // The sixth argument is the order being sorted on; ids differ, so each config is a
        // distinct object.
        return new ProxyConfig(id, "c" + id, "", "SSH_DIRECT", "", order, "", "", "", "");
    }

    @Test
    public void categoriesSortBySortOrderKeepingTiesInInputOrder() {
        Category third = category(1, 9);
        Category first = category(2, -1);
        Category tieA = category(3, 4);
        Category tieB = category(4, 4);
        CategoryAdapter adapter = new CategoryAdapter(null, null, null);
        // Input keys are 9, 4 (A), -1, 4 (B); the expected order is -1, 4 (A), 4 (B), 9, so equal
        // keys keep their input order.
        adapter.setItems(Arrays.asList(third, tieA, first, tieB));
        assertEquals(Arrays.asList(first, tieA, tieB, third), adapter.items);
    }

    @Test
    public void configsSortByOrder() {
        ConfigState late = config(1, 30);
        ConfigState early = config(2, 10);
        ConfigState middle = config(3, 20);
        List items = new ArrayList(Arrays.asList(late, early, middle));
        // Orders 30, 10 and 20 must come out as 10, 20, 30.
        Collections.sort(items, new FunctionComparator(ModuleFactory.CONFIG_BY_ORDER, 1));
        assertEquals(Arrays.asList(early, middle, late), items);
    }
}
