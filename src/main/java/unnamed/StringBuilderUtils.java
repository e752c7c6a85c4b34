package unnamed;

/** R8 外提的字符串拼接。 */
public final class StringBuilderUtils {
    public static String wrap(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }

    public static String wrapInt(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String concatInts(int a, int b, String prefix, String middle) {
        return prefix + a + middle + b;
    }
}
