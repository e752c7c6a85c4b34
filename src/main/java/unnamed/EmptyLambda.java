/*
 * Kotlin Lambda of arity 0 that declares no body of its own.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class EmptyLambda extends Lambda {
	public EmptyLambda(Object owner) {
		super(0);
	}
}
