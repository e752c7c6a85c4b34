package unnamed;

/* R8 把 hashCode 计算抽出来的助手。 */
public final class Strings {
    public static int hashStep(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static String concat(String s, int n) {
        return s + n;
    }

    public static StringBuilder builder(String a, String b, String c, long d) {
        return new StringBuilder(a).append(b).append(c).append(d);
    }

    public static int hashStep(int hash, int multiplier, String text) {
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
}
