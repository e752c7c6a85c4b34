/*
 * Static helpers that fold an int or long into a running hash and append int and string pieces to
 * a StringBuilder in the order of the parameters. Each hash step adds the value's hashCode to the
 * hash and then multiplies: hash 1, value 2 and multiplier 31 give 93.
 */
package unnamed;

/** R8 外提的哈希与拼接助手。 */
public final class NumberOutlines {
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static void appendInts(StringBuilder sb, int a, String s1, int b, String s2) {
        sb.append(a).append(s1).append(b).append(s2);
    }

    public static void appendLabeledInts(StringBuilder sb, String s1, int a, String s2, int b) {
        sb.append(s1).append(a).append(s2).append(b);
    }
}
