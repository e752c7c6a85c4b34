// Stand-in for ComposeUiNode.Companion's setters and Alignment's constants under their obfuscated name (m3): D measure
// policy, C locals, E key hash, B modifier; o = Alignment.CenterVertically.
package unnamed;

public final class m3 {
    public static final yc D = SafeAreaProvider.FIFTEEN;
    public static final yc C = SafeAreaProvider.FOURTEEN;
    public static final yc E = SafeAreaProvider.SIXTEEN_ALT;
    public static final yc B = SafeAreaProvider.THIRTEEN;
    public static final vg o = new vg();

    private m3() {
    }
}
