// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy under its obfuscated name (wv0).
package unnamed;

public final class wv0 extends MeasurePolicy {
    public wv0() {
        super(MeasurePolicy.BOX, 0f);
    }
}
