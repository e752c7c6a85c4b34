/*
 * Static helpers that concatenate values in a fixed order, plus hash steps of the form (hash +
 * hashCode(value)) * multiplier. Several give the same result under different names and argument
 * orders, so follow each signature rather than its name.
 */
package unnamed;

/** R8 外提的字符串拼接。 */
public final class StringBuilderUtils {
    public static String wrap(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }

    /**
     * The number goes between prefix and suffix even though it is the first parameter, e.g. (3,
     * "x", "y") gives "x3y".
     */
    public static String wrapInt(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Output order is prefix, a, middle, b: (1, 2, "[", "-") gives "[1-2".
     */
    public static String concatInts(int a, int b, String prefix, String middle) {
        return prefix + a + middle + b;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        // Integer.hashCode returns the int itself, so this is (hash + value) * multiplier,
        // wrapping on overflow; e.g. value 5, hash 1, multiplier 31 gives 186.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashLong(int hash, int multiplier, long value) {
        // Long.hashCode folds the high 32 bits into the low ones with XOR; note the parameter
        // order is hash, multiplier, value.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static StringBuilder start(String a, String b, String c, long d) {
        // Returns the builder rather than a String, e.g. ("a", "b", "c", 7) holds "abc7" for the
        // caller to extend.
        return new StringBuilder(a).append(b).append(c).append(d);
    }

    public static void appendPair(StringBuilder sb, int a, String s1, int b, String s2) {
        // Appends a, s1, b, s2 to the caller's builder in place and returns nothing.
        sb.append(a).append(s1).append(b).append(s2);
    }

    public static void appendIntPair(StringBuilder sb, int a, String s1, int b, String s2) {
        sb.append(a).append(s1).append(b).append(s2);
    }

    public static int mixHash(int value, int hash, int multiplier) {
        // Same result as hashInt with the same argument order.
        return hashInt(value, hash, multiplier);
    }

    public static int mixHashLong(int hash, int multiplier, long value) {
        return hashLong(hash, multiplier, value);
    }

    public static String concat(int n, String suffix) {
        return n + suffix;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static StringBuilder builderOfInts(String s1, int a, String s2, int b, String s3) {
        return new StringBuilder(s1).append(a).append(s2).append(b).append(s3);
    }

    public static void appendIntsAndStrings(StringBuilder sb, int a, String s1, int b, String s2) {
        sb.append(a).append(s1).append(b).append(s2);
    }

    public static String withUnit(int n, String unit) {
        return n + unit;
    }

    public static String withSuffix(Object n, String suffix) {
        // String concatenation renders the object through String.valueOf, so null gives "null"
        // followed by suffix.
        return n + suffix;
    }

    public static String withPrefix(String prefix, int n) {
        return prefix + n;
    }

    public static String labeled(String label, long n) {
        return label + n;
    }

    public static String formatCount(int n, String unit) {
        return n + unit;
    }

    public static String concatInt(String s, int n) {
        return s + n;
    }

    public static void appendStrings(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static String surroundInt(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String wrap(int n, String prefix, String suffix) {
        // Overload picked when the first argument is an int; the number still lands between prefix
        // and suffix.
        return prefix + n + suffix;
    }
}
