// Stand-in for Compose's LocalInputModeManager (a CompositionLocal LocalProvider touches): the stand-in provides no locals.
package unnamed;

public final class InputModeLocals {
    public static final DynamicLocalKey LOCAL = new DynamicLocalKey();
}
