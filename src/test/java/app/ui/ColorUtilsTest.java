package app.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ColorUtilsTest {

    // Eight digits are read as #RRGGBBAA, six as #RRGGBB; anything else falls back to the default, which is not checked.
    @Test
    public void parsesTheAppsColorStringsAndFallsBack() {
        assertEquals(0xC7080E16, ColorUtils.parseColorOrDefault("#080e16c7"));
        assertEquals(0xFF112233, ColorUtils.parseColor("#112233", "#000000"));
        assertEquals(0xC7080E16, ColorUtils.parseColorOrDefault(null));
        assertEquals(0xC7080E16, ColorUtils.parseColorOrDefault("red"));
        assertEquals(0xFF00FF00, ColorUtils.parseColor("#12345", "#00FF00"));
    }
}
