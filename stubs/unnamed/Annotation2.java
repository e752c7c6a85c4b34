// Stand-in for kotlin.jvm.functions.Function3 (invoke), under the name the decompiled files use.
package unnamed;

public interface Annotation2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
