package unnamed;

/* R8 把字符串拼接抽出来的助手。 */
public final class g02 {
    public static String e(String head, String tail) {
        return head + tail;
    }
}
