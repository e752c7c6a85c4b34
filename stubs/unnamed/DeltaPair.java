// Stand-in for androidx.compose.ui.text.input.DeleteSurroundingTextCommand (lengthBeforeCursor, lengthAfterCursor),
// under the name the decompiled files use.
package unnamed;

public final class DeltaPair {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeltaPair(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }
}
