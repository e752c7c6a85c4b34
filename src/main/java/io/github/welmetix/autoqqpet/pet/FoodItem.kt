package io.github.welmetix.autoqqpet.pet

/** 背包中的食物项。balance 为该食物的剩余数量。 */
public data class FoodItem(
    public val foodId: String,
    public val name: String,
    public val balance: Long,
    public val resourceId: Long = 0,
)
