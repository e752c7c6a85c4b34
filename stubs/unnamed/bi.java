// Stand-in for androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy under its obfuscated name (bi.d).
package unnamed;

public final class bi {
    private bi() {
    }

    public static wv0 d(wg alignment, boolean propagateMinConstraints) {
        wv0 policy = new wv0();
        policy.gravity = alignment == null ? 0 : alignment.gravity;
        return policy;
    }
}
