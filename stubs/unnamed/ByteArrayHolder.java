// Stand-in for kotlin.text.Regex (replace, find, findAll, matches), under the name the decompiled files use.
package unnamed;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

public final class ByteArrayHolder {
    public final Pattern pattern;

    public ByteArrayHolder(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    public ByteArrayHolder(String pattern, RegexFlag flag) {
        this.pattern = Pattern.compile(pattern, flag.flags);
    }

    /** Regex.replace(input, "") */
    public String replaceIn(String input) {
        return pattern.matcher(input).replaceAll("");
    }

    /** Regex.replace(input) { transform(it) } */
    public String replaceWith(String input, Function1 transform) {
        Matcher m = pattern.matcher(input);
        StringBuilder sb = new StringBuilder();
        int last = 0;
        while (m.find()) {
            sb.append(input, last, m.start());
            sb.append((CharSequence) transform.invoke(new MatchResult(m.toMatchResult())));
            last = m.end();
        }
        return sb.append(input, last, input.length()).toString();
    }

    public boolean matches(CharSequence input) {
        return pattern.matcher(input).matches();
    }

    public static RegexMatch find(ByteArrayHolder regex, CharSequence input) {
        Matcher m = regex.pattern.matcher(input);
        return m.find() ? new RegexMatch(m.toMatchResult()) : null;
    }

    public static MatchSequence findAll(ByteArrayHolder regex, CharSequence input) {
        ArrayList all = new ArrayList();
        Matcher m = regex.pattern.matcher(input);
        while (m.find()) all.add(new MatchResult(m.toMatchResult()));
        return new MatchSequence(all);
    }

    /** The same name also stands for kotlin.jvm.internal.Ref.ObjectRef (a shared mutable slot): its element. */
    public Object cached;

    public ByteArrayHolder() {
        this.pattern = null;
    }
}
