/*
 * A data class holding one custom rule: a condition, an optional threshold and an action, which
 * summary turns into a short text.
 */
package io.github.welmetix.autoqqpet.pet

/** 一条自定义规则：条件 [cond]、阈值 [value]、动作 [then]。 */
data class Rule(
    val id: String,
    val cond: RuleWhen,             // 条件型
    val value: Int = 0,             // 阈值（*_BELOW 用）
    val then: RuleThen = RuleThen.SKIP_STEP,
) {
    /** 一句话摘要；阈值类条件带上数值。 */
    fun summary(): String = when (cond) {
        // Only the three *_BELOW conditions show the threshold; for example GOLD_BELOW with value
        // 500 gives its label, then "500 →" and the action's label.
        RuleWhen.GOLD_BELOW, RuleWhen.STAMINA_BELOW, RuleWhen.CLEAN_BELOW -> "${cond.cn} $value → ${then.cn}"
        else -> "${cond.cn} → ${then.cn}"
    }
}
