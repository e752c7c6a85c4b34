/*
 * Stores each value it receives into the shared LazyValue as given and returns Unit, so the latest
 * call replaces any earlier value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/* R8 合并的 Function1。kind 0：onGloballyPositioned 的回调，把布局坐标记进状态。 */
public final class ScopedLambda implements Function1<Object, Object> {
    public final int kind;
    public final LazyValue state;

    public ScopedLambda(int kind, LazyValue state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object coordinates) {
        state.setValue(coordinates);
        return kotlin.Unit.INSTANCE;
    }
}
