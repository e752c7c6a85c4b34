// Stand-in for androidx.compose.ui.platform.TestTagKt.testTag (BitFlags.O): the plain views take no test tag, so the
// empty modifier.
package unnamed;

public final class BitFlags {
    private BitFlags() {
    }

    public static Modifier O(String tag) {
        return EmptyModifier.Companion;
    }
}
