/*
 * Adapter that looks up per-step stats in a DailyStore. invoke delegates to handle, which casts
 * the step id to String and returns the store's Pair. Any kind other than 2 throws on the first
 * call, not at construction.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * 排班步骤的当日进度（kind 2）：步骤编号 → DailyStore.getStepStats 的 (次数, 分钟)，本轮的。
 * SchedulePlanner 直接调用它；ActionOwner.handler 经 ActionHandler 1 用 handle 转交。
 */
public final class WeightFetcher implements Function1 {
    public final int kind;
    public final DailyStore store;

    public WeightFetcher(int kind, DailyStore store) {
        this.kind = kind;
        this.store = store;
    }

    public Pair handle(Object stepId) {
        if (kind != 2) {
            throw new IllegalStateException("WeightFetcher kind " + kind);
        }
        return store.getStepStats((String) stepId);
    }

    @Override
    public Object invoke(Object stepId) {
        return handle(stepId);
    }
}
