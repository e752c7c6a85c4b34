// Stand-in for kotlin.jvm.functions.Function3 (invoke), under another name the decompiled files use.
package unnamed;

public interface Callback3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
