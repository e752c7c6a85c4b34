// Stand-in for kotlin.jvm.functions.Function1 (obfuscated: invoke is i), under the name the decompiled files use.
package unnamed;

public interface oa0 {
    Object i(Object o);
}
