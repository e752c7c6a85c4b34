// Stand-in for Compose's Arrangement kinds (Top/Bottom/Start/End objects), by number.
package unnamed;

public final class ArrangementKind {
    public final int kind;

    public ArrangementKind(int kind) {
        this.kind = kind;
    }
}
