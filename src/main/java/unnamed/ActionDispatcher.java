/*
 * A single Function1 whose behavior is picked by kind, with threshold as the long that each branch
 * uses. Kind 0 tests a map entry's numeric value against threshold. Kind 1 builds a cached draw
 * animation. Kind 2 feeds threshold to a pending callback and reports the outcome. Any other kind
 * records a cursor handle at position threshold. Each branch casts p to the type it expects, so a
 * mismatched argument fails with ClassCastException.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

public final class ActionDispatcher implements Function1 {
    public final int kind;
    public final long threshold;

    public ActionDispatcher(int kind, long threshold) {
        this.kind = kind;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object p) {
        int kind = this.kind;
        Unit done = Unit.INSTANCE;
        long threshold = this.threshold;
        switch (kind) {
            case 0: {
                Map.Entry entry = (Map.Entry) p;
                // getClass on entry, and later on value, works as a null check: a null throws
                // NullPointerException before the subtraction.
                entry.getClass();
                Object value = entry.getValue();
                // Example: threshold 300000000 and value 30000000 differ by 270000000, which is
                // above 259200000, so this returns true; equal values return false.
                value.getClass();
                // more than three days apart
                return threshold - ((Number) value).longValue() > 259200000L;
            }
            case 1: {
                AnimatedSize size = (AnimatedSize) p;
                // Takes the float stored in the high 32 bits of packedSize and halves it; the same
                // half feeds both the bitmap cache and the CachedDrawStep.
                float half = Float.intBitsToFloat((int) (size.state.packedSize() >> 32)) / 2.0F;
                ImageBitmapRef bitmap = ComposeUtils2.renderIntoBitmapCache(size, half);
                DrawLambda draw = new DrawLambda(5, threshold);
                return size.createAnimation(new CachedDrawStep(half, bitmap, draw, 0));
            }
            case 2: {
                PendingCallback pending = (PendingCallback) p;
                Function1 callback = pending.callback;
                if (callback != null) {
                    Listener listener = pending.listener;
                    if (listener != null) {
                        Object outcome;
                        try {
                            // Runs only when both callback and listener are set. A throw from the
                            // callback is wrapped in a Result.Failure and handed to the listener
                            // instead of escaping.
                            outcome = callback.invoke(threshold);
                        } catch (Throwable error) {
                            outcome = ResultKt.createFailure(error);
                        }
                        listener.complete(outcome);
                    }
                }
                return done;
            }
            default: {
                // Reached for any kind other than 0, 1 or 2. It stores a HandleInfo for a Cursor
                // handle at position threshold, anchored Middle, under HANDLE_INFO.
                PetDialog receiver = (PetDialog) p;
                PrefEntry key = HandleKeys.HANDLE_INFO;
                HandleKind handle = HandleKind.Cursor;
                HorizontalAlignment anchor = HorizontalAlignment.Middle;
                long position = this.threshold;
                receiver.set(key, new HandleInfo(handle, position, anchor, true));
                return done;
            }
        }
    }

}
