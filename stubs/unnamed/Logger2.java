// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under a second name the decompiled files use: FunctionRef,
// also passed where a Logger (the care task's log sink) is expected.
package unnamed;

public class Logger2 extends FunctionRef implements Logger {
    public Logger2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused,
            int kind) {
        super(arity, receiver, owner, name, signature, flags, unused, kind);
    }
}
