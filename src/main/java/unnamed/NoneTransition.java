/*
 * Singleton EditOperation, created with ints 0, objects 0 and mask 3, whose apply acts only on the
 * applier.
 */
package unnamed;

/**
 * 清空应用器中的内容
 */
public final class NoneTransition extends EditOperation {
    public static final NoneTransition INSTANCE = new NoneTransition(0, 0, 3);
    
    public NoneTransition(int ints, int objects, int mask) {
        super(ints, objects, mask);
    }
    
    @Override
    public final void apply(OperationArgs args, TreeApplier applier, SlotEditor slots, RememberTracker tracker, OpContext context) {
        // Only the applier is touched; args, slots, tracker and context are left as they are.
        applier.clear();
    }
}
