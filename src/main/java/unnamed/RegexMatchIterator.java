/*
 * An iterator over the pieces of text between delimiter matches, with a second kind that reuses
 * the same fields to record table state. Kind 0 computes one element ahead lazily. state is -1
 * when the next element is not yet known, 1 when it is ready in nextValue, and 0 when iteration is
 * over. hasNext and next call computeNext only from state -1, and next resets the state to -1
 * after handing an element over. startIndex marks where the current piece begins, and searchIndex
 * marks where the next delimiter search starts, with -1 meaning the last piece has already been
 * produced.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

// Kind 0 yields the ranges between matches of a split sequence; kind 1 only holds table state.
public final class RegexMatchIterator implements Iterator, KMappedMarker {
    public final int kind;
    public final Object input;
    public Object nextValue;
    public int searchIndex;
    public int startIndex;
    public int state;

    public RegexMatchIterator(DelimitedSequence sequence) {
        this.kind = 0;
        this.input = sequence;
        this.state = -1;
        // coerceIn(0, 0, length) is always 0, so both the piece start and the search start at the
        // beginning of the input.
        this.searchIndex = this.startIndex = RangesKt.coerceIn(0, 0, ((CharSequence) sequence.input).length());
    }

    /**
     * The matcher returns the delimiter's index and length. For "a,b" with a match at index 1 of
     * length 1, this yields 0 until 1 and moves both indices to 2. The next call finds no match,
     * so it yields 2..2 and sets searchIndex to -1. The call after that sees -1 and marks the end.
     */
    public void computeNext() {
        DelimitedSequence sequence = (DelimitedSequence) this.input;
        CharSequence charSequence = (CharSequence) sequence.input;
        int i = this.searchIndex;
        int i2 = 0;
        if (i < 0) {
            this.state = 0;
            this.nextValue = null;
            return;
        }
        // Once searching has gone past the end, which can happen after an empty match at the last
        // position, the rest of the text from startIndex becomes the final piece.
        if (i > charSequence.length()) {
            Object empty = IntRange.Companion.getEMPTY();
            this.nextValue = new IntRange(this.startIndex, charSequence.length() - 1);
            this.searchIndex = -1;
        } else {
            Pair match = (Pair) ((Function2) sequence.matcher).invoke(charSequence, this.searchIndex);
            if (match == null) {
                Object empty = IntRange.Companion.getEMPTY();
                this.nextValue = new IntRange(this.startIndex, charSequence.length() - 1);
                this.searchIndex = -1;
            } else {
                int iIntValue = ((Number) match.getFirst()).intValue();
                int iIntValue2 = ((Number) match.getSecond()).intValue();
                this.nextValue = RangesKt.until(this.startIndex, iIntValue);
                int i4 = iIntValue + iIntValue2;
                this.startIndex = i4;
                // After an empty match the search moves one extra character ahead so it does not
                // find the same empty match again. A piece still starts right at the match end.
                this.searchIndex = i4 + (iIntValue2 == 0 ? 1 : i2);
            }
        }
        this.state = 1;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    computeNext();
                }
                return this.state == 1;
            default:
                throw null;
        }
    }

    @Override
    public final Object next() {
        int i = this.kind;
        IntRange sink = null;
        switch (i) {
            case 0:
                if (this.state == -1) {
                    computeNext();
                }
                if (this.state != 0) {
                    sink = (IntRange) this.nextValue;
                    this.nextValue = null;
                    this.state = -1;
                } else {
                    // Calling next when state is 0 means there are no elements left, which is
                    // reported as NoSuchElement.
                    ColorFunction.throwNoSuchElement();
                }
                return sink;
            default:
                throw null;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * In kind 1 the fields hold other values: the table is kept in nextValue, the index in state,
     * the owner in input, and the table's modCount at creation in startIndex.
     */
    public RegexMatchIterator(TableSnapshot table, int index, TableNode node, ComposerUtils owner) {
        this.kind = 1;
        this.nextValue = table;
        this.state = index;
        this.input = owner;
        this.startIndex = table.modCount;
    }
}
