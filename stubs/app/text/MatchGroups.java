// Stands for kotlin.text.MatchGroupCollection (kotlin-stdlib) of a match.
package app.text;

import java.util.regex.Matcher;

public final class MatchGroups {
    public final Matcher matcher;

    public MatchGroups(Matcher matcher) {
        this.matcher = matcher;
    }

    public final MatchGroup get(int index) {
        String value = matcher.group(index);
        return value == null ? null : new MatchGroup(value);
    }
}
