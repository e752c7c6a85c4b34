// Stand-in for Compose's LocalSoftwareKeyboardController (a CompositionLocal LocalProvider touches): the stand-in provides no locals.
package unnamed;

public final class KeyboardLocals {
    public static final DynamicLocalKey LOCAL = new DynamicLocalKey();
}
