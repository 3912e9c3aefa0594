// R8-outlined string concatenation (kotlin-stdlib StringBuilder appends): a + b + c
package util;

public final class StringUtil {
    public static String wrap(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }
}
