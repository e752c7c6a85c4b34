// Stand-in for androidx.compose.runtime.ScopeUpdateScope (what endRestartGroup returns): keeps the lambda that
// replays the group. The stand-in always recomposes from the root, so the lambda is only kept.
package unnamed;

public final class ScopeUpdate {
    public Object block;

    public void updateScope(Object block) {
        this.block = block;
    }
}
