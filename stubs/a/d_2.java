// Stands for kotlin.text.StringsKt.split (kotlin-stdlib): p(delimiter, limit, input) splits input at each delimiter.
package a;

import java.util.List;

public final class d_2 {
    public static List p(String delimiter, int limit, String input) {
        return kotlin.text.StringsKt.split(input, new String[]{delimiter}, false, limit);
    }
}
