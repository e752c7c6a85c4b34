// Stand-in for the coroutine scope a composable remembers (rememberCoroutineScope; its first-commit implementer is
// CoroutineScopeHolder): the diagnostics page hands it on to Illuminants.start, which runs the task at once.
package unnamed;

public interface Source {
    /** The scope's coroutine context (CoroutineScope.coroutineContext). */
    CoroutineContextElement getNode();
}
