package unnamed;

/**
 * A zero-arity function object; the owner argument is ignored.
 */
public final class EmptyLambda extends mp {
	public EmptyLambda(Object owner) {
		super(0);
	}
}
