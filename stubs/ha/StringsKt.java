// Stands for kotlin.text.StringsKt (kotlin-stdlib); P is replace, v is contains.
package ha;

public class StringsKt {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String P(String text, String oldValue, String newValue, boolean ignoreCase) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static boolean v(String text, String other) {
        return kotlin.text.StringsKt.contains(text, other, false);
    }
}
