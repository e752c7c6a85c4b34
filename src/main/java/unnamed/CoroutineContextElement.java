/*
 * Context element contract: combine with plus, look up or remove by key, and fold with an
 * accumulator.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface CoroutineContextElement {

    CoroutineContextElement plus(CoroutineContextElement element);

    Job get(Key key);

    Object fold(Function2 operation, Object initialValue);

    CoroutineContextElement minusKey(Key key);
}
