package unnamed;

/**
 * Context operations: combine, look up by key, fold over elements, and remove by key.
 */
public interface CoroutineContextElement {

    CoroutineContextElement plus(CoroutineContextElement element);

    Job get(Key key);

    Object fold(BiAction operation, Object initialValue);

    CoroutineContextElement minusKey(Key key);
}
