// Stand-in for kotlin.coroutines.CoroutineContext.Element (what CoroutineContextElement.get returns) under the name
// the decompiled files use (no member is called).
package unnamed;

public interface Job {
}
