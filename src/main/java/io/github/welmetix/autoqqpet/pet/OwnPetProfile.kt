package io.github.welmetix.autoqqpet.pet

/** 自己宠物的资料 */
data class OwnPetProfile(
    val userId: String,
    val petId: String,
    val petName: String = ""
)
