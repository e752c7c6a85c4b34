/*
 * Immutable text selection made of start and end positions plus a handlesCrossed flag, with copy,
 * equality, hashing and a readable text form.
 */
package unnamed;

public final class Selection {
    public final TextPosition start;
    public final TextPosition end;
    public final boolean handlesCrossed;

    public Selection(TextPosition textPosition, TextPosition textPosition2, boolean z) {
        this.start = textPosition;
        this.end = textPosition2;
        this.handlesCrossed = z;
    }

    /**
     * In the mask, bit 1 keeps the current start, bit 2 the current end and bit 4 the current
     * flag; unset bits take the argument instead. For example, mask 5 keeps start and flag and
     * takes only the new end.
     */
    public static Selection copy$default(Selection selection, TextPosition textPosition, TextPosition textPosition2, boolean z, int i) {
        if ((i & 1) != 0) {
            textPosition = selection.start;
        }
        if ((i & 2) != 0) {
            textPosition2 = selection.end;
        }
        if ((i & 4) != 0) {
            z = selection.handlesCrossed;
        }
        return new Selection(textPosition, textPosition2, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Selection)) {
            return false;
        }
        Selection selection = (Selection) obj;
        return ComposeUtils2.safeEquals(this.start, selection.start) && ComposeUtils2.safeEquals(this.end, selection.end) && this.handlesCrossed == selection.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        // Folds start, then end, then the flag with multiplier 31. It covers the same three fields
        // that equals compares, so equal selections hash alike.
        return Boolean.hashCode(this.handlesCrossed) + ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ')';
    }
}
