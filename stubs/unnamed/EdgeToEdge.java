// Stand-in for Kotlin's kotlin.text regex search (findNext), under the name the decompiled files use.
package unnamed;

import java.util.regex.Matcher;

public final class EdgeToEdge {
    /** The first match at or after from, or null. */
    public static MatchResult find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new MatchResult(matcher.toMatchResult()) : null;
    }
}
