// Stand-in for androidx.compose.foundation.shape.CornerSize (a corner of the given dp) under the name Dimens uses;
// the plain views draw no shapes.
package unnamed;

public final class CornerSize {
    public final float size;

    public CornerSize(float size) {
        this.size = size;
    }
}
