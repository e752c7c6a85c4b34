package io.github.welmetix.autoqqpet.pet

/** PK 功力信息 */
data class PKPower(
    val petId: String,
    val power: Long,
    val dominantType: Long
)
