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

    public static int combineHash(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int combineString(int hash, int multiplier, String text) {
        return (hash + text.hashCode()) * multiplier;
    }

    public static int combineBooleanHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static String format(String a, String b) {
        return a + b;
    }
}
