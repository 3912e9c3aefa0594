// Stands for an R8 string-concatenation outline (n = a + b).
package j5;

public final class HtmlCompat {
    public static String n(String a, String b) {
        return a + b;
    }
}
