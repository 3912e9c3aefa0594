// Stands for kotlin.text.Regex (kotlin-stdlib), with its pattern as a field.
package ha;

import java.util.regex.Pattern;

public final class Regex {
    public final Pattern nativePattern;

    public Regex(String pattern) {
        this.nativePattern = new kotlin.text.Regex(pattern).toPattern();
    }
}
