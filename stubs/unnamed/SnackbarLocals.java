// Stand-in for Compose's LocalSnackbarHost (a CompositionLocal LocalProvider touches): the stand-in provides no locals.
package unnamed;

public final class SnackbarLocals {
    public static final StaticLocalKey LOCAL = new StaticLocalKey();
}
