// Stands for kotlin.text.MatcherMatchResult (kotlin-stdlib), with its groups as a field.
package app.text;

import java.util.regex.Matcher;

public final class MatchResultImpl {
    public final MatchGroups groups;

    public MatchResultImpl(Matcher matcher, CharSequence input) {
        this.groups = new MatchGroups(matcher);
    }
}
