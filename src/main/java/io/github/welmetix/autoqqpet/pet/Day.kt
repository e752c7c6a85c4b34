/*
 * Gives today's local epoch-day number as an Int, for daily resets.
 */
package io.github.welmetix.autoqqpet.pet

import java.time.LocalDate

/** 当天的编号（epoch day），跨天清零用。 */
object Day {
    fun today(): Int = LocalDate.now().toEpochDay().toInt()
}
