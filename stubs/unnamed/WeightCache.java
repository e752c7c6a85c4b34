// Stand-in for kotlin.jvm.functions.Function1 (invoke; i is the same call), under the name the decompiled files use.
package unnamed;

public interface WeightCache extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object i(Object p1) {
        return invoke(p1);
    }
}
