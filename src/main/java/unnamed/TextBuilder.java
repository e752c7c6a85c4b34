/*
 * Static string and hash helpers. Each hash step adds the value's hash to the running hash and
 * then multiplies, so the order of calls matters. For example, hashBool(0, 31, true) gives (0 +
 * 1231) * 31 = 38161.
 */
package unnamed;

/** R8 外提的字符串拼接。 */
public final class TextBuilder {
    public static String join(String a, String b) {
        return a + b;
    }

    public static int hashBool(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static void appendLong(StringBuilder sb, String a, long value, String b) {
        sb.append(a).append(value).append(b);
    }

    /**
     * Unlike hashBool, this helper takes the value as its first argument.
     */
    public static int hashDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static StringBuilder concatLong(String a, String b, String c, long n) {
        return new StringBuilder(a).append(b).append(c).append(n);
    }

    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
