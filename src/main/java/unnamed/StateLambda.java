/*
 * No-argument function chosen by kind: kinds 21 and 22 both flip the held Boolean state and return
 * Unit, and every other kind throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* R8 合并的 Function0（new StateLambda(kind, state)）。kind 21、22：火花页“管理黑名单”“展开/收起全部好友”的点击，把展开状态取反。 */
public final class StateLambda implements Function0 {
    public final int kind;
    public final a01 state;

    public StateLambda(int kind, a01 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 21:
            case 22:
                // Unboxes the current value, so the state must already hold a non-null Boolean;
                // e.g. false becomes true.
                this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("StateLambda kind " + this.kind + " is not in the build yet");
        }
    }
}
