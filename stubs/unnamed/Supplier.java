// Stand-in for kotlin.jvm.functions.Function0 (a value computed on demand), under the name the decompiled files use.
package unnamed;

public interface Supplier {
    Object get();
}
