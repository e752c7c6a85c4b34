/*
 * Zero-argument callback that, when invoked, sets the j flag of the held tb state to false and
 * returns Unit; both switch branches do the same thing, so classId has no effect on the outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFlagAction implements Function0 {
    public final int classId;
    public final tb baseState;

    public ClearFlagAction(int classId, tb baseState) {
        this.classId = classId;
        this.baseState = baseState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.baseState.j = false;
                break;
            default:
                this.baseState.j = false;
                break;
        }
        return Unit.INSTANCE;
    }
}
