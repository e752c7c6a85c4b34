// Stand-in for Compose's LocalOverscrollConfiguration (a CompositionLocal LocalProvider touches): the stand-in provides no locals.
package unnamed;

public final class ScrollLocals {
    public static final StaticLocalKey LOCAL = new StaticLocalKey();
}
