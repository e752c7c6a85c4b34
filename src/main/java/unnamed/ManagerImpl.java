/*
 * Holds a mutable time state starting at TimeValue(0) plus an ExpandableState.
 */
package unnamed;

public final class ManagerImpl implements Manager {
    public final LiveStateHolder timeState = GameStateKt.mutableStateOf(new TimeValue(0L));

    public final ExpandableState sync = new ExpandableState();
}
