// R8-outlined string concatenation: sb.append(a).append(b).toString()
package text;

public final class JsonBuilder {
    public static String appendAndBuild(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
