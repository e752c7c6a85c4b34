/*
 * Hash-step and five-string concatenation helpers; combineLong adds the long's hashCode before
 * multiplying.
 */
package unnamed;

/** R8 外提的哈希与字符串拼接。 */
public final class Stag {
    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static String wrapString(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
