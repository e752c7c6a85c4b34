package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A shared function reference to h60.emit taking a receiver, a value and a continuation.
 */
public final class EmitReference extends FunctionReferenceImpl implements Function3 {
	public static final EmitReference emitReference = new EmitReference(3, h60.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		return ((h60) p1).m(p2, (sr) p3);
	}

	public EmitReference(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
}
