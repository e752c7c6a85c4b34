/*
 * Holds one fixed message pattern in an immutable single-element list; callers match failure text
 * against each entry.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * 服务端“临时禁止写请求”的提示文字（PetCareTask.recordFailure 用 StringsKt.contains 比对）：命中的失败走冷却，
 * 其余按计数处理（满 3 次当天不再重试）。
 */
public final class BanPatterns {
    public static final List patterns = Collections.singletonList("临时禁止写请求");

    private BanPatterns() {
    }
}
