// Stand-in for androidx.compose.ui.Modifier.Node under the name PointerInputNode extends (no member is called).
package unnamed;

public abstract class Node2 {
}
