/*
 * Holds one configuration self-check result and renders it as a one-line Chinese summary. It is
 * healthy only when both difference lists are empty; checked only picks the wording of the healthy
 * message, and at is stored but not read here.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * 配置自检结果：checked = 读到了磁盘上的设置文件；missing = 磁盘上有、进程缓存里没跟上的键；
 * extra = 运行中的 runner 配置与设置不一致的项。
 */
public final class ConfigStatus {
    public final boolean checked;
    public final List missing;
    public final List extra;
    public final long at;

    public ConfigStatus(boolean checked, List missing, List extra, long at) {
        this.checked = checked;
        this.missing = missing;
        this.extra = extra;
        this.at = at;
    }

    public boolean isHealthy() {
        return missing.isEmpty() && extra.isEmpty();
    }

    public String summary() {
        if (isHealthy()) {
            return checked ? "磁盘、缓存、runner 一致" : "缓存与 runner 一致（磁盘文件未读到）";
        }
        // Each nonempty list becomes its prefix plus items joined by 、 with no item limit, cache
        // part first, e.g. missing [a, b] gives "缓存落后于磁盘：a、b ".
        return (missing.isEmpty() ? "" : "缓存落后于磁盘：" + CollectionsKt.joinToString(missing, "、", "", "", -1, "...", null) + " ")
                + (extra.isEmpty() ? "" : "runner 落后于设置：" + CollectionsKt.joinToString(extra, "、", "", "", -1, "...", null));
    }
}
