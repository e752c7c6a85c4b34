// Stand-in for the node factory's type under its obfuscated name (si0: a Function0 making a LayoutNode).
package unnamed;

public interface si0 extends kotlin.jvm.functions.Function0<LayoutNode> {
}
