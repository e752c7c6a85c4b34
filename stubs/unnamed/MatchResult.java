// Stand-in for kotlin.text.MatchResult, under the name the decompiled files use.
package unnamed;

public final class MatchResult {
    private final MatchGroups groups;

    public MatchResult(java.util.regex.MatchResult match) {
        this.groups = new MatchGroups(match);
    }

    /** The group values: 0 is the whole match, unmatched groups are "". */
    public MatchGroups getGroupValues() {
        return groups;
    }
}
