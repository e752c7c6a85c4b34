/*
 * Immutable record of one adventure's rewards, costs and duration, plus whether it can be done and
 * a reason.
 */
package io.github.welmetix.autoqqpet.pet

data class AdventureInfo(
    val name: String,
    val subEventType: Long,
    val income: Int,
    val incomeKnown: Boolean = false,
    val attr: Attr,
    val attrGain: Int,
    val points: Int = 0,
    val staminaCost: Int,
    val cleanCost: Int,
    val durationMin: Int,
    val durationSec: Long = 0,
    val canDo: Boolean,
    val reason: String = "",
)
