// Stands for kotlin.text.Charsets (kotlin-stdlib); DEFAULT is UTF_8.
package text;

public final class Charsets {
    public static final java.nio.charset.Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
