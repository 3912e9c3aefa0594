// Stands for kotlin.text.StringsKt.split (kotlin-stdlib) with ignoreCase false and no limit.
package app.text;

import java.util.List;

public final class StringMatcher {
    public static List splitToList(CharSequence input, String[] delimiters, int ignoreCase, int mask) {
        return text.StringMatcher.split(input, delimiters, ignoreCase, mask);
    }
}
