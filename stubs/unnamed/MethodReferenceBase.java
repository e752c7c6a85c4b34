// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (an unbound function reference: arity, owner, name, signature),
// under the name the decompiled files use. Kotlin's own class can't be the supertype here: its raw Function clashes
// with the Function0<Object> its subclass TimeMillisFunction also implements.
package unnamed;

public abstract class MethodReferenceBase {
    public MethodReferenceBase(int arity, Class owner, String name, String signature, int flags) {
    }
}
