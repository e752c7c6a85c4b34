// Stand-in for Compose's LocalView (a CompositionLocal LocalProvider touches): the stand-in provides no locals.
package unnamed;

public final class ViewTreeLocals {
    public static final StaticLocalKey LOCAL = new StaticLocalKey();
}
