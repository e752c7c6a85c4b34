// Stand-in for kotlin.jvm.functions.Function2 (obfuscated: h = invoke), under the name the decompiled files use.
package unnamed;

public interface sa0 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object h(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return h(first, second);
    }
}
