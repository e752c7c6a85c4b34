/*
 * Describes one course, with its attribute gain, fee, stamina and clean costs, and its duration.
 * durationSec defaults to 0 and is separate from durationMin.
 */
package io.github.welmetix.autoqqpet.pet

public data class CourseInfo(
    public val name: String,
    public val subEventType: Long,
    public val attr: Attr,
    public val attrGain: Int,
    public val fee: Int,
    public val staminaCost: Int,
    public val cleanCost: Int,
    public val durationMin: Int,
    /** 课程时长（秒），默认 0。 */
    public val durationSec: Long = 0,
    public val canDo: Boolean,
)
