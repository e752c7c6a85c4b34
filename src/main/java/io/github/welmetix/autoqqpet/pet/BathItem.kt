/*
 * Bath item record; gold price and gains default to zero.
 */
package io.github.welmetix.autoqqpet.pet

data class BathItem(
    val itemId: String,
    val name: String,
    val goldPrice: Long = 0,
    val cleanGain: Long = 0,
    val moodGain: Long = 0,
)
