/*
 * Layout result that passes span, draw, measure, size and close calls to a wrapped TextLayoutInput
 * while carrying paragraph, line-list and range data. shiftBy first rejects shifts that would
 * leave the paragraph or cross the margins between the content range and the outer lines. It then
 * moves those lines in place and returns a new instance that shares the same mutated list.
 * packedSize packs the wrapped height and line count into one long.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class TextLayoutLine implements TextLayoutInput {

    public final Paragraph paragraph;
    public final int startOffset;
    public final boolean softWrap;
    public final float width;
    public final TextLayoutInput layout;
    public final float height;
    public final boolean truncated;
    public final Source scope;
    public final TextStyleHolder style;
    public final long constraints;
    public final int maxLines;
    public final List lines;
    public final int lineStart;
    public final int lineEnd;
    public final int overflowMode;
    public final LayoutDirection layoutDirection;
    public final int firstLine;
    public final int lastLine;

    public TextLayoutLine(Paragraph paragraph, int startOffset, boolean softWrap, float width, TextLayoutInput layout, float height, boolean truncated, Source scope, TextStyleHolder style, long constraints, int maxLines, List lines, int lineStart, int lineEnd, int overflowMode, LayoutDirection layoutDirection, int firstLine, int lastLine) {
        this.paragraph = paragraph;
        this.startOffset = startOffset;
        this.softWrap = softWrap;
        this.width = width;
        this.layout = layout;
        this.height = height;
        this.truncated = truncated;
        this.scope = scope;
        this.style = style;
        this.constraints = constraints;
        this.maxLines = maxLines;
        this.lines = lines;
        this.lineStart = lineStart;
        this.lineEnd = lineEnd;
        this.overflowMode = overflowMode;
        this.layoutDirection = layoutDirection;
        this.firstLine = firstLine;
        this.lastLine = lastLine;
    }

    @Override
    public final Map getSpans() {
        return this.layout.getSpans();
    }

    @Override
    public final void close() {
        this.layout.close();
    }

    @Override
    public final Function2 getOnDraw() {
        return this.layout.getOnDraw();
    }

    @Override
    public final int getLineCount() {
        return this.layout.getLineCount();
    }

    @Override
    public final Function1 getOnLayout() {
        return this.layout.getOnLayout();
    }

    @Override
    public final Function1 getOnMeasure() {
        return this.layout.getOnMeasure();
    }

    @Override
    public final int getHeight() {
        return this.layout.getHeight();
    }

    public final TextLayoutLine shiftBy(int offset, boolean updateColors) {
        // Each rejection returns null before anything is mutated.
        if (this.truncated) return null;
        List<Paragraph> list = this.lines;
        if (list.isEmpty()) return null;
        if (this.paragraph == null) return null;
        int paraLen = this.paragraph.length();
        // Lines move by +offset while the start moves by -offset, and the result must stay in [0,
        // length). For example, start 10 with offset 4 gives 6, while offset 12 gives -2 and is
        // rejected.
        int newStart = this.startOffset - offset;
        if (newStart < 0 || newStart >= paraLen) return null;
        Paragraph first = (Paragraph) CollectionsKt.first(list);
        Paragraph last = (Paragraph) CollectionsKt.last(list);
        if (first.hidden || last.hidden) return null;
        int lineStart = first.start;
        int lineEnd = this.lineEnd;
        int contentStart = this.lineStart;
        // For a negative shift, the room is the distance from contentStart to the first line's end
        // and from lineEnd to the last line's end. The shift must be strictly smaller than both.
        // For example, first 0..20 with contentStart 5 gives 15, last 30..40 with lineEnd 35 gives
        // 5, so -5 is rejected and -4 passes.
        if (offset < 0) {
            int a = (first.length() + lineStart) - contentStart;
            int b = (last.length() + last.start) - lineEnd;
            if (Math.min(a, b) <= -offset) return null;
        } else {
            // For a shift of zero or more, the room is contentStart minus the first line's start
            // and lineEnd minus the last line's start. With 5 and 5, an offset of 5 is rejected.
            int a2 = contentStart - lineStart;
            int b2 = lineEnd - last.start;
            if (Math.min(a2, b2) <= offset) return null;
        }
        // The result's softWrap flag becomes true when this one had it or the shift is positive.
        // Note that the new instance stores offset in its width field.
        boolean hasColor = this.softWrap || offset > 0;
        int count = list.size();
        for (int i = 0; i < count; i++) {
            Paragraph line = list.get(i);
            line.getClass();
            int[] offsets = line.offsets;
            // Hidden middle lines are left where they are; only the first and last lines were
            // required to be visible.
            if (line.hidden) continue;
            line.start += offset;
            int oLen = offsets.length;
            for (int j = 0; j < oLen; j++) {
                // Only odd-indexed entries of offsets move; even-indexed ones are kept.
                if ((j & 1) != 0) {
                    offsets[j] += offset;
                }
            }
            if (!updateColors) continue;
            int itemCount = line.items.size();
            for (int j = 0; j < itemCount; j++) {
                // Each item's slot is looked up in the owner's store by the line's key. Lines
                // without a cache entry, or items whose slot is null, are passed over.
                EntryHolder cache = (EntryHolder) line.owner.store.get(line.key);
                Slot slot = null;
                if (cache != null) {
                    slot = cache.slots[j];
                }
                if (slot == null) continue;
                // shift the low 32 bits, keep the high 32 bits
                long packed = slot.packed;
                int high = (int)(packed >> 32);
                int low = (int)(packed & 0xFFFFFFFFL);
                // The low half adds offset with int wraparound. Masking stops sign extension from
                // touching the high half. For example, high 2 and low 10 with offset 3 become high
                // 2 and low 13.
                low += offset;
                slot.packed = ((long)high << 32) | (((long) low) & 0xFFFFFFFFL);
            }
        }
        return new TextLayoutLine(this.paragraph, newStart, hasColor, offset, this.layout, this.height, this.truncated, this.scope, this.style, this.constraints, this.maxLines, this.lines, this.lineStart, this.lineEnd, this.overflowMode, this.layoutDirection, this.firstLine, this.lastLine);
    }

    public final long packedSize() {
        TextLayoutInput layout = this.layout;
        // Height goes in the high 32 bits and line count in the low bits. For example, height 100
        // with 3 lines gives (100 << 32) | 3.
        long height = (long)layout.getHeight() << 32;
        long lines = (long)layout.getLineCount() & 0xFFFFFFFFL;
        return height | lines;
    }
}
