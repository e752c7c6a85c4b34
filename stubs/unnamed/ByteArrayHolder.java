// Stand-in for kotlin.text.Regex (replace, find, findAll, matches), under the name the decompiled files use; it hands on to kotlin's Regex.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class ByteArrayHolder {
    public final Regex regex;

    public ByteArrayHolder(String pattern) {
        this.regex = new Regex(pattern);
    }

    public ByteArrayHolder(String pattern, RegexOption option) {
        this.regex = new Regex(pattern, option);
    }

    /** Regex.replace(input, "") */
    public String replaceIn(String input) {
        return regex.replace(input, "");
    }

    /** Regex.replace(input) { transform(it) } */
    public String replaceWith(String input, Function1 transform) {
        return regex.replace(input, transform);
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    public static MatchResult find(ByteArrayHolder regex, CharSequence input) {
        return regex.regex.find(input, 0);
    }

    public static Sequence<MatchResult> findAll(ByteArrayHolder regex, CharSequence input) {
        return regex.regex.findAll(input, 0);
    }

    /** The same name also stands for kotlin.jvm.internal.Ref.ObjectRef (a shared mutable slot): its element. */
    public Object cached;

    public ByteArrayHolder() {
        this.regex = null;
    }
}
