/*
 * Finds line ranges of laid-out text for stepping forward or back by line. Both lookups map an
 * offset to a line through the layout result and then move to the next or previous line unless the
 * offset already sits on that line's boundary. findBoundary gives either a line's start or its
 * last character, depending on whether the requested direction matches the paragraph direction.
 * Every read of the layout result throws if it has not been set, so it must be assigned before any
 * lookup.
 */
package unnamed;

public final class TextLayoutHelper extends TextSegmentIterator {
    public static TextLayoutHelper sInstance;
    public static final TextDirection RTL = TextDirection.Rtl;
    public static final TextDirection LTR = TextDirection.Ltr;
    public LayoutResult layoutResult;

    @Override
    public final int[] getWordRangeAt(int offset) {
        if (getText().length() > 0 && offset < getText().length()) {
            LayoutResult result = this.layoutResult;
            TextDirection rtl = RTL;
            int line;
            // A negative offset is treated as offset 0, so the first line is returned.
            if (offset < 0) {
                if (result == null) {
                    ComposeUtils2.throwUninitialized("layoutResult");
                    throw null;
                }
                line = result.paragraphs.lineForOffset(0);
            } else {
                if (result == null) {
                    ComposeUtils2.throwUninitialized("layoutResult");
                    throw null;
                }
                line = result.paragraphs.lineForOffset(offset);
                if (findBoundary(line, rtl) != offset) {
                    line++;
                }
            }
            LayoutResult current = this.layoutResult;
            if (current == null) {
                ComposeUtils2.throwUninitialized("layoutResult");
                throw null;
            }
            // Returns null once the next line would be past the last line.
            if (line < current.paragraphs.lineCount) {
                return getRange(findBoundary(line, rtl), findBoundary(line, LTR) + 1);
            }
        }
        return null;
    }

    @Override
    public final int[] getWordRangeBefore(int offset) {
        if (getText().length() > 0 && offset > 0) {
            int length = getText().length();
            LayoutResult result = this.layoutResult;
            TextDirection ltr = LTR;
            int line;
            if (offset > length) {
                if (result == null) {
                    ComposeUtils2.throwUninitialized("layoutResult");
                    throw null;
                }
                int textLength = getText().length();
                line = result.paragraphs.lineForOffset(textLength);
            } else {
                if (result == null) {
                    ComposeUtils2.throwUninitialized("layoutResult");
                    throw null;
                }
                line = result.paragraphs.lineForOffset(offset);
                if (findBoundary(line, ltr) + 1 != offset) {
                    line--;
                }
            }
            // Returns null when stepping back passes the first line.
            if (line >= 0) {
                return getRange(findBoundary(line, RTL), findBoundary(line, ltr) + 1);
            }
        }
        return null;
    }

    /**
     * Returns the line start when the requested direction differs from the paragraph's direction
     * at that start, otherwise the index of the line's last character; in a left-to-right
     * paragraph RTL therefore gives the start and LTR the end.
     */
    public final int findBoundary(int line, TextDirection desiredDirection) {
        LayoutResult result = this.layoutResult;
        if (result == null) {
            ComposeUtils2.throwUninitialized("layoutResult");
            throw null;
        }
        int lineStart = result.lineStart(line);
        LayoutResult current = this.layoutResult;
        if (current == null) {
            ComposeUtils2.throwUninitialized("layoutResult");
            throw null;
        }
        TextDirection direction = current.paragraphDirection(lineStart);
        LayoutResult latest = this.layoutResult;
        if (desiredDirection != direction) {
            if (latest == null) {
                ComposeUtils2.throwUninitialized("layoutResult");
                throw null;
            }
            return latest.lineStart(line);
        }
        if (latest == null) {
            ComposeUtils2.throwUninitialized("layoutResult");
            throw null;
        }
        // Subtracting 1 turns the exclusive line end into the last character index; callers add 1
        // back to form an exclusive range end.
        return latest.paragraphs.lineEnd(line, false) - 1;
    }
}
