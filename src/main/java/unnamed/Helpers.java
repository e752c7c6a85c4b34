/*
 * Static helpers for hash accumulation and string concatenation.
 */
package unnamed;

/** R8 外提的哈希助手。 */
public final class Helpers {
    public static int hashInt(int value, int hash, int multiplier) {
        // Adds the value's hash, then multiplies: hash 1, value 5, multiplier 31 gives (1 + 5) *
        // 31 = 186.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static String appendLong(String s, long value) {
        return s + value;
    }

    public static String appendInt(String s, int value) {
        return s + value;
    }
}
