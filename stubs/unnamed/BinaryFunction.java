// Stand-in for kotlin.jvm.functions.Function2 (invoke), under the name the decompiled files use.
package unnamed;

public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
