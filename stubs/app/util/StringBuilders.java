// R8-outlined string concatenation (kotlin-stdlib StringBuilder appends): sb.append(s).append(c).toString()
package app.util;

public final class StringBuilders {
    public static String appendAndBuild(StringBuilder sb, String text, char c) {
        return sb.append(text).append(c).toString();
    }
}
