// Stand-in for kotlin.text.Regex (a compiled pattern and its find), under the name the decompiled files use.
package unnamed;

import java.util.regex.Pattern;

public final class Regex {
    public final Pattern pattern;

    public Regex(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** The first match in input, or null. */
    public static MatchResult find(Regex regex, CharSequence input) {
        return EdgeToEdge.find(regex.pattern.matcher(input), 0, input);
    }
}
