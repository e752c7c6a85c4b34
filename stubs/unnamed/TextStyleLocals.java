// Stand-in for Compose's LocalTextStyle (a CompositionLocal LocalProvider touches): the stand-in provides no locals.
package unnamed;

public final class TextStyleLocals {
    public static final DynamicLocalKey LOCAL = new DynamicLocalKey();
}
