/*
 * Checks LabelValueList lookups: find returns the first item whose label matches or null when none
 * does, and findOrDefault hands back the default on a miss.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class LabelValueListTest {
    @Test
    public void firstMatchWinsAndMissFallsBackWithoutAdding() {
        LabelValue first = new LabelValue("LBL_A", "one");
        ArrayList<LabelValue> items = new ArrayList<>(Arrays.asList(first, new LabelValue("LBL_A", "two")));
        LabelValueList list = new LabelValueList(items);

        assertSame(first, list.find("LBL_A"));
        assertNull(list.find("LBL_B"));
        assertEquals("fallback", list.findOrDefault("LBL_B", "fallback").value);
        // Neither miss added anything, so the list still holds only its two original items.
        assertEquals(2, list.items.size());
    }
}
