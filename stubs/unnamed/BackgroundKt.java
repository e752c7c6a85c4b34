// Stand-in for androidx.compose.foundation.BackgroundKt.background (a plain colour behind the node).
package unnamed;

public final class BackgroundKt {
    private BackgroundKt() {
    }

    public static Modifier background(Modifier m, long color) {
        return m.then(new Modifier.Background(color));
    }
}
