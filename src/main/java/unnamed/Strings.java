/*
 * Static concatenation and hash-step helpers, plus two methods that hand a hash to
 * ComposeWriter.set for a Compose node. Many repeat the same shapes under different names, and
 * parameter order often differs from output order.
 */
package unnamed;

/* R8 把 hashCode 计算抽出来的助手。 */
public final class Strings {
    public static int hashStep(int value, int hash, int multiplier) {
        // (hash + value) * multiplier, wrapping on overflow; e.g. value 2, hash 3, multiplier 31
        // gives 155.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static String concat(String s, int n) {
        return s + n;
    }

    public static StringBuilder builder(String a, String b, String c, long d) {
        return new StringBuilder(a).append(b).append(c).append(d);
    }

    public static int hashStep(int hash, int multiplier, String text) {
        // The text must not be null, since its hashCode is called.
        return (hash + text.hashCode()) * multiplier;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static String joinParts(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String wrapNumber(Object n, String prefix, String suffix) {
        // n may be of any type and is rendered with String.valueOf, e.g. (5, "(", ")") gives
        // "(5)".
        return prefix + n + suffix;
    }

    public static String numberWithSuffix(Object n, String suffix) {
        return n + suffix;
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String fill(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static String fillLabeled(String a, int x, String b, int y, String c) {
        return a + x + b + y + c;
    }

    public static void appendNumbered(StringBuilder sb, int a, String s1, int b, String s2) {
        sb.append(a).append(s1).append(b).append(s2);
    }

    public static StringBuilder numberedBuilder(String s1, int a, String s2, int b, String s3) {
        return new StringBuilder(s1).append(a).append(s2).append(b).append(s3);
    }

    public static String joinBuilder(StringBuilder sb, String a, String b) {
        // Changes sb in place, then returns its whole content, not just a and b.
        return sb.append(a).append(b).toString();
    }

    public static String textWithNumber(String s, int n) {
        return s + n;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /** "体力" + stamina + " 清洁" + clean 的拼接（标签在数前）。 */
    public static String formatStats(int a, int b, String s1, String s2) {
        // Numbers come first in the parameters but follow their labels in the output: (80, 60,
        // "体力", " 清洁") gives "体力80 清洁60".
        return s1 + a + s2 + b;
    }

    public static String formatMinutes(int minutes, String unit) {
        // e.g. 45 with "分钟" gives "45分钟".
        return minutes + unit;
    }

    public static String formatBonus(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    /** Compose 的键哈希写入（同 setCompositeHash）：把 hash 交给节点的键哈希 setter。 */
    public static void u(int hash, Composer composer, Object setter, Composer target) {
        ComposeWriter.set(target, setter, Integer.valueOf(hash));
    }

    public static String appendNumber(String s, long n) {
        return s + n;
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** 键哈希写入，DayReportCard 的叫法（同 u）。 */
    public static void setCompositeHash(int hash, Composer composer, Object setter, Composer target) {
        u(hash, composer, setter, target);
    }

    /** R8 外提的拼接：sb + label + a + sep + b。 */
    public static void appendRatio(StringBuilder sb, String label, int a, String sep, int b) {
        sb.append(label).append(a).append(sep).append(b);
    }

    /** "前缀a→b"（照顾前后的数值）。 */
    public static String formatChange(int from, int to, String prefix, String arrow) {
        // e.g. (10, 12, "x", "→") gives "x10→12".
        return prefix + from + arrow + to;
    }

    /** "前缀a→b后缀" 的开头，调用方接着 append。 */
    public static StringBuilder startChange(String prefix, int from, String arrow, int to, String suffix) {
        // e.g. ("(", 1, "→", 2, ")") holds "(1→2)" for the caller to keep appending.
        return new StringBuilder(prefix).append(from).append(arrow).append(to).append(suffix);
    }
}
