// Stands for R8 string-concatenation outlines (o = a + b + c; p = sb + s + c).
package j5;

public final class p5_2 {
    public static String o(String a, String b, String c) {
        return a + b + c;
    }

    public static String p(StringBuilder sb, String s, char c) {
        sb.append(s);
        sb.append(c);
        return sb.toString();
    }
}
