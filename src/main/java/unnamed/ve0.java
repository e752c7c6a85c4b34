/*
 * A one-argument callback over a status card's state. It runs the state's action only when kind is
 * 1 and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* R8 合并的状态卡 lambda（ve0）：kind 0 是进度环的语义（替身不记）；kind 1 是动作链接的点击，做状态卡的动作。 */
public final class ve0 implements Function1 {
    public final StatusCardState state;
    public final int kind;

    public ve0(StatusCardState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        // With kind 0 or a null action, nothing runs.
        if (kind == 1 && state.action != null) {
            state.action.run();
        }
        return Unit.INSTANCE;
    }
}
