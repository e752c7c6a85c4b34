// Stand-in for androidx.compose.foundation.text.selection.Selection.AnchorInfo (direction, offset, selectableId),
// under the name the decompiled files use (StateMapper wrote it SelectionAnchor).
package unnamed;

import java.util.Objects;

public final class TextPosition {
    public final TextDirection direction;
    public final int offset;
    public final long selectableId;

    public TextPosition(TextDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TextPosition)) return false;
        TextPosition t = (TextPosition) o;
        return direction == t.direction && offset == t.offset && selectableId == t.selectableId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(direction, offset, selectableId);
    }
}
