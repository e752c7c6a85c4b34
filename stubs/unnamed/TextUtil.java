// Stand-in for kotlin's Any?.toString() as a function reference, under the name the decompiled files use.
package unnamed;

public final class TextUtil {
    public static String describe(Object value) {
        return String.valueOf(value);
    }
}
