// Stand-in for Compose's LocalTooltip (a CompositionLocal LocalProvider touches): the stand-in provides no locals.
package unnamed;

public final class TooltipLocals {
    public static final DynamicLocalKey LOCAL = new DynamicLocalKey();
}
