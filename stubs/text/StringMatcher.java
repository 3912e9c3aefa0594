// Stands for kotlin.text.StringsKt.split (kotlin-stdlib) with ignoreCase false and no limit.
package text;

import java.util.List;

public class StringMatcher {
    public static List split(CharSequence text, String[] delimiters, int ignoreCase, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, ignoreCase != 0, 0);
    }
}
