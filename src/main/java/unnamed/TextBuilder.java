package unnamed;

/** R8 外提的字符串拼接。 */
public final class TextBuilder {
    public static String join(String a, String b) {
        return a + b;
    }
}
