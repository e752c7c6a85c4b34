// Stand-in for kotlin.jvm.functions.Function3 (invoke), under another name the decompiled files use.
package unnamed;

public interface Callback3 extends Annotation2 {
}
