// Stands for kotlin.text.StringsKt (kotlin-stdlib); P is replace, Z is substring(range).
package ha;

public final class m_2 extends StringsKt {
    public static String Z(CharSequence text, ea.c_2 range) {
        return kotlin.text.StringsKt.substring(text, range.range);
    }
}
