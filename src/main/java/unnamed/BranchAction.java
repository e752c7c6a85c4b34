/*
 * Function object whose action is fixed at construction by an integer branch, and that shares one
 * PainterState with whoever built it. With branch 0, invoke marks that state dirty and runs its
 * callback. With any other branch, the argument must be a Layer. invoke opens a record on the
 * layer's store, calls translateTransform with the state's two transform values, appends the
 * state's builder to the layer, and then closes the record through Stag.endRecord.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BranchAction implements Function1 {
    public final int switchValue;
    public final PainterState painterState;

    /**
     * Branch 0 only flags the painter dirty. Any other value makes invoke draw the builder into a Layer
     * argument.
     */
    public BranchAction(PainterState painterState, int branch) {
        this.switchValue = branch;
        this.painterState = painterState;
    }

    @Override
    public Object invoke(Object arg) {
        // Both branches return Unit.INSTANCE, so a caller gets no result value from either branch.
        Unit result = Unit.INSTANCE;
        switch(this.switchValue) {
            case 0: {
                // Mark the painter dirty and notify its owner.
                this.painterState.dirty = true;
                // The flag is set before the callback runs, so the callback already sees dirty as
                // true.
                this.painterState.callback.run();
                return result;
            }
            default: {
                // This cast throws ClassCastException if any branch other than 0 receives an
                // argument that is not a Layer.
                Layer layer = (Layer)arg;
                VectorBuilder builder = this.painterState.builder;
                float transformX = this.painterState.transformX;
                float transformY = this.painterState.transformY;
                DailyStore store = layer.getDailyStore();
                // The stamp is read before begin and is handed to Stag.endRecord in the finally
                // block, so the record is closed even when append throws.
                long stamp = store.getStamp();
                DailyRecord record = store.getRecord();
                record.begin();
                try {
                    MultiStateHolder holder = (MultiStateHolder)store.cache;
                    // The third argument is 0L here, whereas the face drawing passes a packed
                    // point in this position.
                    holder.translateTransform(transformX, transformY, 0L);
                    builder.append(layer);
                }
                finally {
                    Stag.endRecord(store, stamp);
                }

                return result;
            }
        }
    }
}
