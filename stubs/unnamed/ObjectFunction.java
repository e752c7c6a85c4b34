// Stand-in for kotlin.jvm.functions.Function1 with its invoke name (the same Function1 as oa0), under the name the decompiled files use.
package unnamed;

public interface ObjectFunction extends oa0 {
    @Override
    Object invoke(Object o);

    @Override
    default Object i(Object o) {
        return invoke(o);
    }
}
