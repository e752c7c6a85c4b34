// Stand-in for Compose's LocalContentColor (a CompositionLocal LocalProvider touches): the stand-in provides no locals.
package unnamed;

public final class ContentColorLocals {
    public static final ComputedLocalKey LOCAL = new ComputedLocalKey();
}
