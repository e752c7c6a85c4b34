/*
 * Walks an arithmetic sequence of chars or ints from a start value to an inclusive end in fixed
 * steps, as a read-only Java iterator. Both constructors decide up front whether the range is
 * empty from the sign of the step, and they set hasMore and current to match. next and nextInt
 * advance current by step until current equals end, hand out end once, and then report exhaustion.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class IntIterator implements Iterator, KMappedMarker {
    /**
     * Stops by equality only, so end must be reachable from start in whole steps: start 1, end 5,
     * step 2 yields 1, 3, 5.
     */
    public final int end;

    public boolean hasMore;
    /**
     * 0 means the char constructor was used and next boxes a Character; 1 means the int
     * constructor was used and next boxes an Integer through nextInt.
     */
    public final int kind;
    public final int step;
    public int current;

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return hasMore;
            default:
                return hasMore;
        }
    }

    /**
     * The range is empty when the step points away from end (start 'c', end 'a', step 1), and then
     * current is parked on end.
     */
    public IntIterator(char start, char end, int step) {
        this.kind = 0;
        boolean z = false;
        this.step = step;
        this.end = end;
        if (this.step > 0) {
            if (start <= end) {
                z = true;
            }
        } else if (start >= end) {
            z = true;
        }
        this.hasMore = z;
        this.current = !z ? end : start;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                int value = this.current;
                // Reaching end returns it once and clears hasMore, so the following call goes to
                // throwNoSuchElement.
                if (value == this.end) {
                    if (this.hasMore) {
                        this.hasMore = false;
                    } else {
                        ColorFunction.throwNoSuchElement();
                        return null;
                    }
                } else {
                    this.current = this.step + value;
                }
                return (char) value;
            }
            default:
                return Integer.valueOf(nextInt());
        }
    }

    /**
     * This is the int path of next, without boxing, and it applies the same end-equality rule.
     */
    public int nextInt() {
        int value = this.current;
        if (value == this.end) {
            if (this.hasMore) {
                this.hasMore = false;
                return value;
            }
            ColorFunction.throwNoSuchElement();
            return 0;
        }
        this.current = this.step + value;
        return value;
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

    public IntIterator(int start, int end, int step) {
        this.kind = 1;
        this.step = step;
        this.end = end;
        boolean z = false;
        if (this.step > 0) {
            if (start <= end) {
                z = true;
            }
        } else if (start >= end) {
            z = true;
        }
        this.hasMore = z;
        this.current = !z ? end : start;
    }
}
