package unnamed;

public enum LayoutPhase {
   Measuring,
   LookaheadMeasuring,
   LayingOut,
   LookaheadLayingOut,
   Idle;

   /**
    * Built once from values(), in declaration order.
    */
   private static final EntryList entries = new ArrayEntryList(values());

   private LayoutPhase() {
   }
}
