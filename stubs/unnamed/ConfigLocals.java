// Stand-in for Compose's LocalConfiguration (a CompositionLocal LocalProvider touches): the stand-in provides no locals.
package unnamed;

public final class ConfigLocals {
    public static final StaticLocalKey LOCAL = new StaticLocalKey();
}
