// Stand-in for kotlin.jvm.functions.Function1 with its invoke name, under the name the decompiled files use.
package unnamed;

public interface ObjectFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    Object invoke(Object o);
}
