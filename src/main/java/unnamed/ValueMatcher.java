/*
 * Reports whether a TargetTracker's expected key equals the key of its current tracked entry.
 * Modes 0 and 1 behave the same: they return false for a null holder and otherwise delegate to a
 * fresh mode-2 matcher, which does the comparison.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueMatcher implements Function0 {
   public final int mode;
   public final TargetTracker holder;

   public ValueMatcher(TargetTracker holder, int mode) {
      this.mode = mode;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      boolean matched = false;
      TargetTracker holder = this.holder;
      switch(mode) {
         case 0:
            if (holder != null) {
               matched = (Boolean)(new ValueMatcher(holder, 2)).invoke();
            }

            return matched;
         case 1:
            if (holder != null) {
               matched = (Boolean)(new ValueMatcher(holder, 2)).invoke();
            }

            return matched;
         default:
            // Compares the expected key with the key of the current entry, if there is one.
            EntryKey expected = holder.expected;
            TrackedValue value = (TrackedValue)holder.state.getValue();
            EntryKey current;
            if (value != null) {
               TrackedEntry entry = value.entry;
               current = entry != null ? entry.key : null;
            } else {
               current = null;
            }

            return ComposeUtils2.safeEquals(expected, current);
      }
   }
}
