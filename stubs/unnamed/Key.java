// Stand-in for kotlin.coroutines.CoroutineContext.Key under the name CoroutineContextElement uses (no member).
package unnamed;

public interface Key {
}
