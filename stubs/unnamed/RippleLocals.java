// Stand-in for Compose's LocalRippleConfiguration (a CompositionLocal LocalProvider touches): the stand-in provides no locals.
package unnamed;

public final class RippleLocals {
    public static final DynamicLocalKey LOCAL = new DynamicLocalKey();
}
