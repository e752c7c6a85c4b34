// Stand-in for androidx.compose.ui.graphics.Path as a Canvas2 argument (no member is called).
package unnamed;

public interface PathRef {
}
