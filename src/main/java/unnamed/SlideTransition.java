/*
 * Singleton EditOperation, created with ints 0, objects 0 and mask 3, whose apply works on the
 * slot table.
 */
package unnamed;

public final class SlideTransition extends EditOperation {
   public static final SlideTransition INSTANCE = new SlideTransition(0, 0, 3);

   public SlideTransition(int ints, int objects, int mask) {
      super(ints, objects, mask);
   }

   @Override
   public final void apply(OperationArgs args, TreeApplier applier, SlotEditor slots, RememberTracker tracker, OpContext context) {
      // Passes a SlotAction of kind 9, carrying tracker and slots, to forEachTail, starting from
      // slots.currentGroup.
      slots.forEachTail(slots.currentGroup, new SlotAction(9, tracker, slots));
   }
}
