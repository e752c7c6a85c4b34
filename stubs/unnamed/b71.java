// Stand-in for androidx.compose.foundation.layout.PaddingValues under its obfuscated name (b71: start, top, end,
// bottom in dp).
package unnamed;

public final class b71 {
    public final float start, top, end, bottom;

    public b71(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
