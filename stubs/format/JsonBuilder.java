// R8-outlined string concatenation (StringBuilder appends)
package format;

public final class JsonBuilder {
    public static String concat(String a, int b, String c, int d) {
        return a + b + c + d;
    }
}
