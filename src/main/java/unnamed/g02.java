package unnamed;

/* R8 把字符串拼接抽出来的助手。 */
public final class g02 {
    public static String e(String head, String tail) {
        return head + tail;
    }

    public static int b(int hash, int multiplier, String text) {
        return (hash + text.hashCode()) * multiplier;
    }

    public static int a(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static void g(StringBuilder sb, String a, long value, String b) {
        sb.append(a).append(value).append(b);
    }
}
