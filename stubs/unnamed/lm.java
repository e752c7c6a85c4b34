// Stand-in for Kotlin's kotlin.collections list builder (createListBuilder, build), under the name the decompiled files use.
package unnamed;

public final class lm {
    /** createListBuilder() */
    public static hs0 s() {
        return new hs0();
    }

    /** build(builder): the builder's list. */
    public static hs0 q(hs0 builder) {
        return builder;
    }

    /** AnimatedVisibility (ColumnScope form) under this name too (c). */
    public static void c(Object scope, boolean visible, Modifier modifier, s40 enter, e50 exit, String label, vo content,
            Composer composer, int changed, int defaults) {
        Lists.animatedVisibility(scope, visible, modifier, null, null, label, content, composer, changed, defaults);
    }
}
