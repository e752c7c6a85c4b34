// Stand-in for Compose's AnimatedVisibility (ColumnScope form), under the obfuscated name the decompiled files use.
package unnamed;

public final class lm {
    /** AnimatedVisibility (ColumnScope form) under this name (c). */
    public static void c(Object scope, boolean visible, Modifier modifier, s40 enter, e50 exit, String label, vo content,
            Composer composer, int changed, int defaults) {
        Lists.animatedVisibility(scope, visible, modifier, null, null, label, content, composer, changed, defaults);
    }
}
