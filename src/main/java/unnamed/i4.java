package unnamed;

/* R8 把字符串拼接抽出来的助手。 */
public final class i4 {
    public static String i(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static int b(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int c(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static StringBuilder s(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** Compose 的键哈希写入（R8 也合并到这个名下；同 Strings.u）。 */
    public static void u(int hash, Composer composer, Object setter, Composer target) {
        Strings.u(hash, composer, setter, target);
    }

    /** 字符串拼接（数值在前）：value + suffix。 */
    public static String h(int value, String suffix) {
        return value + suffix;
    }
}
