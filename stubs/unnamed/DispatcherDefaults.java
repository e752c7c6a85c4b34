// Stand-in for kotlinx.coroutines' Dispatchers.Main under the name LocalProvider uses.
package unnamed;

public final class DispatcherDefaults {
    public static final kotlin.coroutines.CoroutineContext MAIN = kotlinx.coroutines.Dispatchers.getMain();
}
