package io.github.welmetix.autoqqpet.pet

/** 好友宠物数据 */
data class FriendPet(
    val uin: String,
    val petId: String,
    val values: PetValues,
)
