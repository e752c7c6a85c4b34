// Stand-in for kotlin.text.RegexKt.findNext (Matcher.find from an index, as a MatchResult or null), under the name the decompiled files use.
package unnamed;

import java.util.regex.Matcher;

public final class RegexSupport {
    public static RegexMatch find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher.toMatchResult()) : null;
    }
}
