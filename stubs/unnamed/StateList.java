// Stand-in for Compose's SnapshotStateList (mutableStateListOf()): a plain list.
package unnamed;

public final class StateList extends java.util.ArrayList<Object> {
}
