// Stand-in for kotlin.text.MatchResult.groupValues, under the name the decompiled files use.
package unnamed;

import java.util.AbstractList;

public final class MatchGroups extends AbstractList<String> {
    private final java.util.regex.MatchResult match;

    public MatchGroups(java.util.regex.MatchResult match) {
        this.match = match;
    }

    @Override
    public String get(int index) {
        String value = match.group(index);
        return value == null ? "" : value;
    }

    @Override
    public int size() {
        return match.groupCount() + 1;
    }
}
