// Stand-in for Compose modifier helpers (materializeModifier, RectangleShape, clip, background, drawBehind), under the name the decompiled files use.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class tj0 {
    /** Compose's materializeModifier (tj0.W): the stand-in hands the modifier back as it is. */
    public static Modifier W(Composer composer, lx0 modifier) {
        return (Modifier) modifier;
    }

    /** RectangleShape (h). */
    public static final Object h = "Rectangle";

    /** clip(shape) (E): the plain views clip nothing. */
    public static Modifier E(lx0 modifier, Object shape) {
        return (Modifier) modifier;
    }

    /** background(color, shape) (D). */
    public static Modifier D(lx0 modifier, long color, Object shape) {
        return BackgroundKt.background((Modifier) modifier, color);
    }

    /** drawBehind(block) (R): the plain views draw nothing. */
    public static lx0 R(lx0 modifier, Function1 block) {
        return modifier;
    }
}
