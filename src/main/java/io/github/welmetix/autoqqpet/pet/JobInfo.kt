package io.github.welmetix.autoqqpet.pet

/** 兼职信息 */
data class JobInfo(
    val name: String,
    val careerType: Long,
    val subEventType: Long,
    val income: Int,
    val incomeKnown: Boolean = false,
    val points: Int = 0,
    val staminaCost: Int,        // 体力消耗
    val cleanCost: Int,          // 清洁消耗
    val durationMin: Int,        // 工作时间（分钟）
    val durationSec: Long = 0,   // 工作时间（秒）
    val credit: Int,
    val canDo: Boolean
)
