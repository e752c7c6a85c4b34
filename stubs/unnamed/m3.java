// Stand-in for ComposeUiNode.Companion's setters and Alignment's constants under their obfuscated name (m3): D measure
// policy, C locals, E key hash, B modifier; the alignments; BoxScope (x).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class m3 {
    public static final Function2 D = SafeAreaProvider.FIFTEEN;
    public static final Function2 C = SafeAreaProvider.FOURTEEN;
    public static final Function2 E = SafeAreaProvider.SIXTEEN_ALT;
    public static final Function2 B = SafeAreaProvider.THIRTEEN;
    public static final vg o = new vg();
    /** Alignment.TopStart (i), Center (j), CenterVertically (p), CenterHorizontally (r). */
    public static final wg i = new wg();
    public static final wg j = new wg(android.view.Gravity.CENTER);
    public static final vg p = new vg();
    public static final ug r = new ug();
    /** BoxScope (x): align(modifier, alignment) hands the modifier back, the plain views keep their own gravity. */
    public static final m3 x = new m3();

    public lx0 f(lx0 modifier, wg alignment) {
        return modifier;
    }

    private m3() {
    }

    /** The default Defaults2 hands its implementers. */
    public static final m3 b0 = new m3();

    /** Alignment.Center for a Box (f) and CenterHorizontally (s). */
    public static final wg f = new wg(android.view.Gravity.CENTER);
    public static final ug s = new ug(android.view.Gravity.CENTER_HORIZONTAL);
}
