package io.github.welmetix.autoqqpet.pet

/** 宠物数值数据 */
data class PetValues(
    val feel: Double = 0.0,
    val hunger: Double = 0.0,
    val clean: Double = 0.0,
    val total: Double = 0.0,
    val gold: Double = 0.0
)
