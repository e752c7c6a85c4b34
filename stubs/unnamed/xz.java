// Stand-in for Compose's Text (xz.d: text, style, colour, ..., maxLines) and Icon (xz.g) under their obfuscated name;
// the plain views draw no icons.
package unnamed;

public final class xz {
    private xz() {
    }

    public static void d(String text, c42 style, long color, Object modifier, int maxLines, Composer composer, int changed,
            int defaults) {
        ContentSetter.renderText(text, null, color, 0L, 0L, null, 0L, 0, false, maxLines, 0, style, composer, changed, 0,
                defaults);
    }

    /** Icon(icon, tint, modifier, ...): nothing to show in the plain views. */
    public static void g(Object icon, long tint, Modifier modifier, long background, float size, Composer composer,
            int changed) {
    }
}
