/*
 * Growable list of primitive longs, backed by an array that may be longer than size. add appends
 * and grows the array by about half when it is full. equals, hashCode and toString read only the
 * first size slots, so spare capacity never affects them. The no-argument constructor reserves
 * room for 16 values.
 */
package unnamed;

import java.util.Arrays;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class LongArrayList {
   public int size;
   public long[] elements;

   public LongArrayList(int capacity) {
      long[] initial;
      // Capacity 0 shares LongArrayHolder.VALUES instead of allocating, and the first add then grows
      // it.
      if (capacity == 0) {
         initial = LongArrayHolder.VALUES;
      } else {
         initial = new long[capacity];
      }

      this.elements = initial;
   }

   public LongArrayList() {
      this(16);
   }

   public final void add(long value) {
      int needed = this.size + 1;
      long[] current = this.elements;
      if (current.length < needed) {
         // Grows to max(needed, length * 3 / 2). Examples: a full array of 16 becomes 24; lengths
         // 1, 2 and 3 grow by one slot each; a zero-length array becomes length 1.
         this.elements = Arrays.copyOf(current, Math.max(needed, current.length * 3 / 2));
      }

      this.elements[this.size] = value;
      ++this.size;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof LongArrayList)) {
         return false;
      } else {
         LongArrayList that = (LongArrayList)other;
         if (that.size != this.size) {
            return false;
         } else {
            long[] mine = this.elements;
            long[] theirs = that.elements;

            // Size 0 gives an empty range (first 0, last -1), so two empty lists are equal
            // whatever their capacity.
            IntRange range = RangesKt.until(0, this.size);
            for(int index = range.getFirst(); index <= range.getLast(); ++index) {
               if (mine[index] != theirs[index]) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = 0;
      long[] values = this.elements;
      int count = this.size;

      for(int index = 0; index < count; ++index) {
         // Example: [1, 2] hashes to 1*31 + 2*31 = 93, since Long.hashCode of a small non-negative
         // long is the value itself.
         hash += Long.hashCode(values[index]) * 31;
      }

      return hash;
   }

   @Override
   public final String toString() {
      // Output looks like [1, 2, 3]; an empty list gives [].
      StringBuilder builder = new StringBuilder();
      builder.append((CharSequence) "[");
      long[] values = this.elements;
      int count = this.size;
      int index = 0;

      while(true) {
         if (index < count) {
            long value = values[index];
            if (-1 == index) {
               builder.append((CharSequence) "...");
               break;
            }

            if (index != 0) {
               builder.append((CharSequence) ", ");
            }

            builder.append(value);
            ++index;
         } else {
            builder.append((CharSequence) "]");
            break;
         }
      }

      return builder.toString();
   }
}
