// Stand-in for kotlin.text.RegexOption, under the name the decompiled files use.
package unnamed;

import java.util.regex.Pattern;

public enum RegexFlag {
    IGNORE_CASE(Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE),
    MULTILINE(Pattern.MULTILINE),
    DOT_MATCHES_ALL(Pattern.DOTALL);

    public final int flags;

    RegexFlag(int flags) {
        this.flags = flags;
    }
}
