/*
 * Static hash and append helpers. Each hash step adds the value's hash and then multiplies; for
 * example, hashString(0, 31, "a") gives 97 * 31 = 3007. hashString throws on a null value.
 */
package unnamed;

/** R8 外提的哈希与拼接助手。 */
public final class ValueOutlines {
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static void appendLong(StringBuilder sb, String a, long value, String b) {
        sb.append(a).append(value).append(b);
    }
}
