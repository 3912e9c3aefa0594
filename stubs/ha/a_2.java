// Stands for kotlin.text.Charsets (kotlin-stdlib); a is UTF_8.
package ha;

public final class a_2 {
    public static final java.nio.charset.Charset a = kotlin.text.Charsets.UTF_8;
}
