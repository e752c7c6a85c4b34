// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (what a Painter draws into); the stand-in draws nothing.
package unnamed;

public interface DrawTarget {
}
