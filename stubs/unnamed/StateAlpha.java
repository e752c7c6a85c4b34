// Stand-in for androidx.compose.animation.EnterExitState under the name the decompiled files use.
package unnamed;

public enum StateAlpha {
    PreEnter,
    Visible,
    PostExit
}
