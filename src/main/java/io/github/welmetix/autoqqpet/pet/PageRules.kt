package io.github.welmetix.autoqqpet.pet

import unnamed.PageRule

/** 页面规则信息 */
data class PageRules(
    val trace: String = "",
    val serverCount: Int? = null,
    val paths: List<PageRule> = emptyList()
) {
    /** 没有任何路径时返回 null，表示无法判断。 */
    fun allows(page: Long, sub: Long): Boolean? =
        if (paths.isEmpty()) null else paths.any { it.first.toLong() == page && it.second.toLong() == sub }

    /**
     * Unlike allows, this uses Triple equality, so an Int 1 never matches a Long 1.
     */
    fun count(path: PageRule): Int = paths.count { it == path }
}
