package unnamed;

import java.util.List;

/* R8 把 hashCode 计算抽出来的助手。 */
public final class MessageFormatter {
    public static int mixHash(int hash, int multiplier, String text) {
        return (hash + text.hashCode()) * multiplier;
    }

    public static int mixListHash(List list, int hash, int multiplier) {
        return (hash + list.hashCode()) * multiplier;
    }

    /** R8 outline of "prefix" + value; a null value reads "null" as in a Kotlin string template. */
    public static String format(String prefix, String value) {
        return prefix + value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String surroundNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    public static String joinNumbers(String first, int second, String third, int fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static StringBuilder buildWithNumbers(String first, int second, String third, int fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second).append(third).append(fourth).append(fifth);
        return builder;
    }
}
