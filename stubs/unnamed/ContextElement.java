// Stand-in for kotlin.coroutines.CoroutineContext.Element under the name ErrorCallback extends (no member).
package unnamed;

public interface ContextElement {
}
