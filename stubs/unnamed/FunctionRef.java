// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (a bound one-argument reference like state::logLine), under the name the decompiled files use; the same thing as Logger2.
package unnamed;

public final class FunctionRef extends Logger2 {
    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused,
            int kind) {
        super(arity, receiver, owner, name, signature, flags, unused, kind);
    }
}
