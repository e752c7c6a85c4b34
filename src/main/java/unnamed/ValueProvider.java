/*
 * Function0 over a FrameSizeTracker whose result depends on kind. Kind 0 calls updateOffset, kind
 * 1 wraps the tracker's current offset in a DrawScope, and any other kind samples the tracker's
 * LongSource at 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {

    public final int kind;
    public final FrameSizeTracker state;

    public ValueProvider(FrameSizeTracker toggleState, int kind) {
        this.kind = kind;
        this.state = toggleState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        FrameSizeTracker state = this.state;
        switch (kind) {
            case 0:
                state.updateOffset();
                return Unit.INSTANCE;
            case 1:
                long offset = state.offset;
                return new DrawScope(offset);
            default:
                // The state is read on every call, so a source set later is picked up; while it is
                // null, the fallback constant below is wrapped instead.
                LongSource deferredState = (LongSource) state.state.getValue();
                long sample = 9205357640488583168L; // both packed halves NaN: unspecified
                if (deferredState != null) {
                    sample = deferredState.sample(0L);
                }
                return new DrawScope(sample);
        }
    }
}
