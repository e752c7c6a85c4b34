// Stand-in for androidx.compose.foundation.layout.Arrangement.Start/Top (sj0.b, sj0.c) and OffsetKt.offset (sj0.P)
// under their obfuscated name; the plain views arrange nothing, the offset moves the node's view (ComposeHostView).
package unnamed;

public final class sj0 {
    public static final Arrangement b = Arrangement.TOP;
    public static final Arrangement c = Arrangement.TOP;

    private sj0() {
    }

    public static Modifier P(lx0 modifier, float x, float y) {
        return ((Modifier) modifier).then(new Modifier.Offset(x, y));
    }
}
