// Stands for kotlin.text.StringsKt.toIntOrNull (kotlin-stdlib).
package app.text;

public final class NumberParser {
    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
