/*
 * Runs one care pass for the pet through QQPetService. It reads the pet's values, then feeds
 * biscuits in a loop until hunger reaches the target, buying biscuits with gold when none are left
 * and buying is allowed. It then bathes the pet with soap in a loop until clean reaches the
 * target. After each action it pauses 700 ms and reads the values again. Each loop stops at the
 * action cap, when supplies run out, or when the value does not rise. The action records are
 * logged and then returned.
 */
package io.github.welmetix.autoqqpet.pet

import unnamed.ae

/**
 * 宠物照顾（喂食/洗澡）。
 *
 * <p>体力低于目标时喂饼干，饼干不足且允许时用金币购买；清洁低于目标时用香皂片洗澡。
 */
public class CareManager(
    private val service: QQPetService,
    private val log: ae = ae { },
) {
    public companion object {
        public const val BISCUIT_FOOD_ID: String = "1"
        public const val SOAP_ITEM_ID: String = "1"

        /**
         * Expected hunger gain per biscuit. It is used only to estimate how many biscuits to buy.
         */
        private const val FEED_GAIN: Int = 10
        /** 单次照顾最多执行次数，防止无限循环 */
        private const val MAX_ACTIONS: Int = 30
    }

    private fun sleep(ms: Long) {
        // Restores the interrupt flag so callers can still see the interrupt. The pause ends
        // early, but the care pass continues.
        try { Thread.sleep(ms) } catch (_: InterruptedException) { Thread.currentThread().interrupt() }
    }

    /**
     * 照顾循环：读状态 → 按需喂饼干 / 洗澡 → 上报前后数值。
     *
     * @param hungerTarget 体力目标，低于则喂
     * @param cleanTarget  清洁目标，低于则洗
     * @param canBuy       饼干不足是否购买
     * @return 本次执行的操作记录
     */
    public fun careOnce(
        hungerTarget: Double = 80.0,
        cleanTarget: Double = 80.0,
        canBuy: Boolean = true,
    ): List<String> {
        // Every readValues call needs petId, so when it is empty the pet's own profile is read
        // first.
        if (service.petId.isEmpty()) service.readOwnProfile()

        val actions = kotlin.collections.ArrayList<String>()

        // —— 喂食：体力不足时循环喂，直到达标、无饼干买不到、或喂后不涨 ——
        var values = service.readValues(service.petId)
        var feedRounds = 0
        while (values.hunger < hungerTarget) {
            // The check runs before the increment, so each loop runs at most MAX_ACTIONS rounds.
            if (feedRounds++ >= MAX_ACTIONS) break
            val needed = hungerTarget - values.hunger
            val currentBalance =
                service.readFoodItems().firstOrNull { it.foodId == BISCUIT_FOOD_ID }?.balance ?: 0L
            if (currentBalance <= 0) {
                if (!canBuy) {
                    actions += "体力=${values.hunger} 但无饼干且不购买，跳过喂食"
                    break
                }
                // Example: target 80 and hunger 35 give needed 45, and 45/10 truncates to 4, plus
                // 2 makes 6. coerceIn then keeps the count between 1 and 99.
                val buyCount = (needed / FEED_GAIN).toInt() + 2
                val bought = buyCount.coerceIn(1, 99)
                val ret = service.buyFood(bought)
                actions += "金币买饼干 x$bought: $ret"
                val balAfter =
                    service.readFoodItems().firstOrNull { it.foodId == BISCUIT_FOOD_ID }?.balance ?: 0L
                // Reads the balance again to confirm the purchase gave biscuits, so a failed buy
                // stops the loop instead of leading to a feed with no food.
                if (balAfter <= 0L) {
                    actions += "买货后仍无饼干，停止喂食"
                    break
                }
            }
            val beforeHunger = values.hunger
            service.feed(BISCUIT_FOOD_ID)
            sleep(700)
            values = service.readValues(service.petId)
            // If hunger does not rise, the loop stops rather than using up more biscuits.
            if (values.hunger <= beforeHunger) {
                actions += "喂食后体力未涨(${beforeHunger}->${values.hunger})，停止"
                break
            }
            actions += "喂饼干: 体力 ${beforeHunger}->${values.hunger}"
        }

        // —— 洗澡：清洁不足时循环洗，直到达标、无香皂、或洗后不涨 ——
        values = service.readValues(service.petId)
        var cleanRounds = 0
        while (values.clean < cleanTarget) {
            if (cleanRounds++ >= MAX_ACTIONS) break
            val bathCount =
                service.readBathInventory()[SOAP_ITEM_ID] ?: 0L
            // Soap has no buying path, so running out ends bathing.
            if (bathCount <= 0) {
                actions += "清洁=${values.clean} 但无香皂片(买货未实现)，跳过洗澡"
                break
            }
            val beforeClean = values.clean
            val ret = service.useBath(SOAP_ITEM_ID, 1)
            sleep(700)
            values = service.readValues(service.petId)
            // This record is added before the no-gain check, so a bath that had no effect is still
            // recorded.
            actions += "用香皂片: 清洁 ${beforeClean}->${values.clean} 回包=$ret"
            if (values.clean <= beforeClean) {
                actions += "洗澡后清洁未涨，停止"
                break
            }
        }

        for (a in actions) log.b("🧸 $a")
        values = service.readValues(service.petId)
        log.b("📋 照顾结束: 心情=${values.feel} 体力=${values.hunger} 清洁=${values.clean} 金币=${values.gold}")
        return actions
    }
}
