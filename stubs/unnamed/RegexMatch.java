// Stand-in for kotlin.text.MatchResult (value, groupValues), under the name the decompiled files use.
package unnamed;

public final class RegexMatch {
    private final java.util.regex.MatchResult match;

    public RegexMatch(java.util.regex.MatchResult match) {
        this.match = match;
    }

    public String getValue() {
        return match.group();
    }

    public MatchGroups getGroupValues() {
        return new MatchGroups(match);
    }

    /** kotlin.text.MatchResult.groupValues, as the files call it. */
    public MatchGroups groupValues() {
        return getGroupValues();
    }
}
