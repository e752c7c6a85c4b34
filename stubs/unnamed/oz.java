// Stand-in for androidx.compose.ui.unit.Dp under its obfuscated name (oz: the value e in dp, compareTo).
package unnamed;

public final class oz implements Comparable<oz> {
    public final float e;

    public oz(float e) {
        this.e = e;
    }

    @Override
    public int compareTo(oz other) {
        return Float.compare(e, other.e);
    }
}
