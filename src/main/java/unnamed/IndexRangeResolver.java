/*
 * Computes a selection boundary for a handle. It takes the range around offset from the current
 * text layout and clamps both ends onto the line read from lineIndex. It then returns the boundary
 * at whichever end the handle snaps to. The line is read afresh on each produce call.
 */
package unnamed;

public final class IndexRangeResolver implements Producer {
    public final TextLayoutSource layoutSource;
    public final int offset;
    public final int anchorOffset;
    public final SelectionState selectionState;
    public final ValueSource lineIndex;

    public IndexRangeResolver(TextLayoutSource layoutSource, int offset, int anchorOffset, SelectionState selectionState, ValueSource lineIndex) {
        this.layoutSource = layoutSource;
        this.offset = offset;
        this.anchorOffset = anchorOffset;
        this.selectionState = selectionState;
        this.lineIndex = lineIndex;
    }

    @Override
    public final Object produce() {
        int targetLine = ((Number) this.lineIndex.getValue()).intValue();
        SelectionState selectionState = this.selectionState;
        boolean startHandle = selectionState.isStartHandle();
        boolean z = selectionState.getDirection() == ResolutionDirection.CROSSED;
        TextLayoutSource textLayoutSource = this.layoutSource;
        LayoutResultData layoutResult = textLayoutSource.layoutResult;
        int offset = this.offset;
        // rangeAt packs the range into a long, with the start in the high 32 bits and the end in
        // the low 32 bits.
        long j = layoutResult.rangeAt(offset);
        LayoutResultData currentLayout = textLayoutSource.layoutResult;
        ParagraphSet paragraphs = currentLayout.paragraphs;
        int emptyRange = PackedRange.EMPTY;
        int start = (int) (j >> 32);
        int line = paragraphs.lineForOffset(start);
        int lineCount = paragraphs.lineCount;
        // Clamp the range start to the requested line.
        if (line != targetLine) {
            // A target line past the last line falls back to the last line.
            if (targetLine >= lineCount) {
                start = currentLayout.lineStart(lineCount - 1);
            } else {
                start = currentLayout.lineStart(targetLine);
            }
        }
        int end = (int) (j & 4294967295L);
        // The end is clamped in the same way, using the end of the line.
        if (paragraphs.lineForOffset(end) != targetLine) {
            if (targetLine >= lineCount) {
                end = paragraphs.lineEnd(lineCount - 1, false);
            } else {
                end = paragraphs.lineEnd(targetLine, false);
            }
        }
        int anchor = this.anchorOffset;
        // When one clamped end equals the anchor, the opposite end is returned, whatever the
        // handle or direction.
        if (start == anchor) {
            return textLayoutSource.boundaryAt(end);
        }
        if (end == anchor) {
            return textLayoutSource.boundaryAt(start);
        }
        // Range [10, 20] with offset 15: a start handle that has not crossed gives 15 > 20, false,
        // so the start 10; an end handle that has not crossed gives 15 >= 10, true, so the end 20.
        return (startHandle ^ z ? offset > end : offset >= start) ? textLayoutSource.boundaryAt(end) : textLayoutSource.boundaryAt(start);
    }
}
