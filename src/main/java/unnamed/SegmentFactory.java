/*
 * Function reference to SemaphoreSupport.createSegment. It is called with a segment id and the
 * previous segment, and returns a new Segment with that id linked to the previous one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SegmentFactory extends FunctionReference implements Function2 {

    /**
     * Shared instance, so callers need not allocate a reference for each segment.
     */
    public static final SegmentFactory CREATE_SEGMENT = new SegmentFactory(2, SemaphoreSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object id, Object prev) {
        long j = ((Number) id).longValue();
        Segment segment = (Segment) prev;
        int maxSlots = SemaphoreSupport.segmentSize;
        return new Segment(j, segment, 0);
    }
}
