// Stand-in for androidx.compose.animation.AnimatedVisibilityScope (the receiver AnimatedVisibility gives its content).
package unnamed;

public final class Holder3 {
    public static final Holder3 INSTANCE = new Holder3();

    private Holder3() {
    }
}
