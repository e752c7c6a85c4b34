package unnamed;

import java.util.Arrays;
import java.util.List;

/** 引擎 tick 结果串的类别前缀（ActionOwner：wait: 任务在跑、done: 这一轮做了事、error: 出错）；STATUS 的状态串去掉它们。 */
public final class PendingRequests {
    public static final List prefixes = Arrays.asList("wait:", "done:", "error:");

    private PendingRequests() {}
}
