// Stand-in for Compose's InlineClassHelper throwIllegalArgumentException, under the name the decompiled files use.
package unnamed;

public final class wh0 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
