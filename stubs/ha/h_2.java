// Stands for kotlin.text.Regex (kotlin-stdlib); c(limit, input) is split(input, limit).
package ha;

import java.util.List;

public final class h_2 {
    public final kotlin.text.Regex regex;

    public h_2(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    public final List c(int limit, CharSequence input) {
        return regex.split(input, limit);
    }
}
