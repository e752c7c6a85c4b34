/*
 * Five layout phases: measuring and laying out, each in plain and lookahead form, plus Idle.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum LayoutPhase {
   Measuring,
   LookaheadMeasuring,
   LayingOut,
   LookaheadLayingOut,
   Idle;

   private static final EnumEntries entries = Equality.enumEntries(values());

   private LayoutPhase() {
   }
}
