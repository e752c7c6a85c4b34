/*
 * Callback contract: resume takes a value and a Continuation and returns an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendFunction {
   Object resume(Object value, Continuation continuation);
}
