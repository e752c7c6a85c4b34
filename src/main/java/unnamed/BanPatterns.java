package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * 服务端“临时禁止写请求”的提示文字（PetCareTask.recordFailure 用 Texts.contains 比对）。这些文字不在源码树里，
 * 列表为空：失败一律按计数处理（满 3 次当天不再重试），不走冷却。
 */
public final class BanPatterns {
    public static final List patterns = Collections.emptyList();

    private BanPatterns() {
    }
}
