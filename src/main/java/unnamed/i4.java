package unnamed;

/* R8 把字符串拼接抽出来的助手。 */
public final class i4 {
    public static String i(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
