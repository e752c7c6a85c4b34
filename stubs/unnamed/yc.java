// Stand-in for kotlin.jvm.functions.Function2 under its obfuscated name (yc; the type of ComposeUiNode's setters).
package unnamed;

public interface yc extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
