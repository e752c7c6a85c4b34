// Stand-in for kotlin.jvm.functions.Function1, under the name the decompiled files use.
package unnamed;

public interface Action1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
