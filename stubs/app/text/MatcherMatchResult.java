// Stands for kotlin.text.MatcherMatchResult (kotlin-stdlib), which is internal there: the match a Matcher has found,
// read through the public kotlin.text.Regex API.
package app.text;

import java.util.regex.Matcher;

public final class MatcherMatchResult {
    public final kotlin.text.MatchResult result;

    public MatcherMatchResult(Matcher matcher, CharSequence input) {
        this.result = new kotlin.text.Regex(matcher.pattern()).find(input, matcher.start());
    }

    public final kotlin.text.MatchGroupCollection getGroups() {
        return result.getGroups();
    }
}
