/*
 * Converts a hex color string into an Android color int, with a fallback string for missing or
 * malformed input.
 */
package app.ui;

import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

public abstract class ColorUtils {
    public static final Regex COLOR_PATTERN = new Regex("^#([A-Fa-f0-9]{8}|[A-Fa-f0-9]{6})$");

    // Uses defaultColor unless value is "#" followed by 6 or 8 hex digits; with 8 digits the
    // last two are moved in front of the other six before parsing
    public static final int parseColor(String value, String defaultColor) {
        // The regex never checks the fallback, so an invalid default makes Color.parseColor throw
        // IllegalArgumentException.
        Intrinsics.checkNotNullParameter(defaultColor, "default");
        boolean valid = false;
        if (value != null) {
            Regex regex = COLOR_PATTERN;
            regex.getClass();
            valid = regex.matches(value);
        }
        if (!valid) {
            value = null;
        }
        String color = value != null ? value : defaultColor;
        if (color.length() == 9) {
            int length = color.length();
            String alpha = color.substring(length - 2, length);
            Intrinsics.checkNotNullExpressionValue(alpha, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String rgb = color.substring(1, 7);
            Intrinsics.checkNotNullExpressionValue(rgb, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            // Example: "#11223344" gives alpha "44" and rgb "112233", so "#44112233" is parsed in
            // Android's #AARRGGBB order.
            color = "#" + alpha + rgb;
        }
        return Color.parseColor(color);
    }

    public static int parseColorOrDefault(String value) {
        // The fallback is nine characters long, so it is reordered the same way.
        return parseColor(value, "#080e16c7");
    }
}
