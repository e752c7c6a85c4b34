// Stand-in for kotlin.jvm.functions.Function0 (invoke), under the name the decompiled files use.
package unnamed;

public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
}
