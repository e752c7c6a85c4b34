/*
 * Lets FlowCollector.emit be passed around as a Function3 value: the single shared instance
 * carries the reference metadata through FunctionReferenceImpl, and invoke performs the call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A shared function reference to FlowCollector.emit taking a receiver, a value and a continuation.
 */
public final class EmitReference extends FunctionReferenceImpl implements Function3 {
	public static final EmitReference emitReference = new EmitReference(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		// Returns emit's result as is, including the coroutine suspension marker when emit
		// suspends.
		return ((FlowCollector) p1).emit(p2, (Continuation) p3);
	}

	public EmitReference(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
}
