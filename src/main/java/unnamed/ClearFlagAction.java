package unnamed;

import kotlin.Unit;

public final class ClearFlagAction implements da0 {
    public final int classId;
    public final tb baseState;

    public ClearFlagAction(int classId, tb baseState) {
        this.classId = classId;
        this.baseState = baseState;
    }

    @Override
    public final Object b() {
        // Both branches clear baseState.j, so classId does not change the effect.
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
