/*
 * Runs single friend interactions through QQPetService: bathing a friend's pet, PK battles, pokes,
 * visits and roster refreshes. Except for a care call given an explicit uin, the target comes from
 * readPkOpponents, filtered by FriendPolicy.isEligible. Every such read also hands the uin/name
 * pairs to policy.rememberRoster. After picking a target, each action must pass policy.tryAcquire
 * with its own key and count, and then reports the outcome through noteSuccess or noteFailure. Own
 * PK power is read once and kept in selfPowerCache for later opponent picks.
 */
package io.github.welmetix.autoqqpet.pet

import android.util.Log
import kotlin.random.Random

/**
 * 好友/对战动作管家：
 *  - 代洗好友宠物                 careFriendOnce
 *  - 好友宠物状态查询             friendStatus
 *  - 好友 PK                      pkOnce
 *  - 踩踩好友                     pokeOnce
 *  - 访问好友                     visitOnce
 *  - 刷新好友名单缓存             refreshRoster
 */
class FriendManager(
    private val service: QQPetService,
    private val policy: FriendPolicy,
    private val selfUin: String?,
    private val log: (String) -> Unit = { Log.i("Autoqqpet/" + "Friend", it) },
) {

    // A candidate qualifies when power*100 < mine*95. With our power at 1000, 949 qualifies and
    // 950 does not.
    companion object {
        // PK 战力门槛：只打战力低于我方该百分比的候选。
        private const val PK_SAFETY_PCT = 95
    }

    // 我方战力懒加载缓存，-1 表示尚未读取。
    private var selfPowerCache: Long = -1L

    // ---------- 内部小工具 ----------

    /** 随机睡眠 [minMs, maxMs) */
    private fun sleepRandom(minMs: Int, maxMs: Int) {
        // nextLong excludes the upper bound. On interrupt the sleep ends early and the interrupt
        // flag is set again for the caller to see.
        try { Thread.sleep(Random.nextLong(minMs.toLong(), maxMs.toLong())) }
        catch (_: InterruptedException) { Thread.currentThread().interrupt() }
    }

    // Returns the first eligible opponent in list order, with no power check. It returns null both
    // when the read fails and when nobody is eligible; the roster is still recorded in the second
    // case.
    private fun anyEligibleFriend(): QQPetService.PkOpponent? {
        val list = runCatching { service.readPkOpponents() }.getOrNull() ?: return null
        policy.rememberRoster(list.map { it.uin to it.displayName })
        return list.firstOrNull { policy.isEligible(it.uin, selfUin) }
    }

    /** petId 为空时先读一次自己的资料 */
    private fun ensurePetId() {
        // Called before actions that pass service.petId. When petId is already set, nothing is
        // read.
        if (service.petId.isEmpty()) service.readOwnProfile()
    }

    /** 消息含重复/上限等字样、或服务端错误码 136202 的失败视为无害，不计入失败。 */
    private fun benign(e: Throwable): Boolean {
        val msg = e.message ?: ""
        // This is a plain substring match. A null message becomes empty, so only the error-code
        // check below can still apply.
        if (listOf("重复", "已", "上限", "累", "频", "次数").any { msg.contains(it) }) return true
        if (e is QQPetBridge.ServerError && e.code == 136202) return true
        return false
    }

    /** 从 pk 好友池里挑一个合格对手。 */
    private fun pickEligibleOpponent(): QQPetService.PkOpponent? {
        val list = runCatching { service.readPkOpponents() }.getOrNull() ?: return null
        policy.rememberRoster(list.map { it.uin to it.displayName })
        return pickFrom(list)
    }

    /**
     * 从已抓好的候选里挑 PK 目标：只打战力低于我方 PK_SAFETY_PCT% 的人，其中挑最弱的。
     * 候选都没有战力数据时取最后一个；有战力数据但没人比我弱时本轮不打。
     */
    private fun pickFrom(list: List<QQPetService.PkOpponent>): QQPetService.PkOpponent? {
        // 按名单筛掉不允许互动的好友
        val eligible = list.filter { policy.isEligible(it.uin, selfUin) }

        // selfPower returns 0 when it has no reading, and with 0 the challenger filter below
        // matches nobody.
        val mine = selfPower()
        // 战力低于阈值的候选，按战力升序
        val challengers = eligible.filter { o -> o.power > 0 && mine > 0 && o.power * 100 < mine * PK_SAFETY_PCT }
            .sortedBy { it.power }
        // Example: our power is 1000 and the candidates have 900, 500 and 0. Then challengers is
        // [500, 900] and 500 is picked.
        if (challengers.isNotEmpty()) {
            val pick = challengers.first() // 已按战力升序，first() 即最弱
            log("⚔️ 选对手：uin=${pick.uin} 战力=${pick.power}（我方 $mine，候选里最弱；共 ${challengers.size}/${eligible.size} 个比我弱）")
            return pick
        }
        // With no power data at all, the last eligible candidate is used.
        if (eligible.isNotEmpty() && eligible.all { it.power <= 0 }) {
            // 没有任何战力数据，无从比较
            return eligible.last()
        }
        if (eligible.isNotEmpty() && mine > 0) {
            // 有效战力里的最小值，仅用于日志
            val comparable = eligible.map { it.power }.filter { it > 0 }.minOrNull()
            log("⚔️ 好友池里没人比我弱（最弱 $comparable vs 我方 $mine），本轮不打 PK")
            return null
        }
        // Reached when eligible is empty, which gives null. It is also reached when our power is 0
        // while some candidates report power, so the last eligible one is fought without any
        // comparison.
        return eligible.lastOrNull()
    }

    /** 我方战力，懒加载缓存。失败按 0（=服务端未给）处理。 */
    private fun selfPower(): Long {
        // A failed read returns 0 without caching, so it is retried on the next call; with 0, no
        // candidate can qualify as weaker.
        if (selfPowerCache < 0) {
            // On a failed read, `return 0L` leaves the cache at -1 so the next call reads again. A
            // successful read of 0 is cached and never re-read, because 0 is not < 0.
            selfPowerCache = runCatching { service.readPkPower(service.petId).power }.getOrNull() ?: return 0L
            log("⚔️ 我方战力=${ if (selfPowerCache > 0) selfPowerCache else "服务端未给" }")
        }
        return selfPowerCache
    }

    // ---------- careFriendOnce ----------

    /**
     * 代洗好友宠物：清洁低于 threshold 时用自己的香皂给对方洗澡。
     * 未指定 uin 时从好友池里挑一个合格的。
     */
    fun careFriendOnce(uin: String = "", petId: String = "", threshold: Int = 60): Boolean {
        ensurePetId()
        // 选目标：显式传 → 用传的；否则从好友池里挑第一个合格的
        val pick = if (uin.isNotEmpty()) Pair(uin, petId) else {
            val op = anyEligibleFriend() ?: run { log("无可用好友"); return false }
            Pair(op.uin, op.petId)
        }
        // The check uses service.selfUin(), not the constructor's selfUin.
        if (pick.first == service.selfUin()) { log("候选是自己，跳过"); return false }
        // The quota check comes only after the target is fixed. A refusal ends the call before the
        // friend's status is read.
        if (!policy.tryAcquire("fcare", 20)) return false
        val f = friendStatus(pick.first, pick.second) ?: return false
        log("🫧 好友${f.uin} 体力=${f.values.hunger} 清洁=${f.values.clean} 心情=${f.values.feel}")
        // Returns true when no bath is needed, without touching the policy counters.
        if (f.values.clean >= threshold) { log("  清洁达标，无需代洗"); return true }
        // Item "1" is the same id passed to useBath. A missing entry or a failed read counts as 0.
        val bath = runCatching { service.readBathInventory()["1"] ?: 0L }.getOrDefault(0L)
        val ok = if (bath <= 0L) { log("  自己香皂不足，无法代洗"); false }
        else {
            val r = runCatching { service.useBath("1", 1, pick.first) }
            // 刷新好友状态比对：读到了新清洁值时，须比洗前高才算成功
            val after = friendStatus(pick.first, pick.second)
            // When the re-read fails, `null != false` is true, so the bath result alone decides.
            // Otherwise clean must strictly rise: 40→40 fails, while 40→70 passes.
            val statChanged = after?.values?.clean?.let { it > f.values.clean } != false
            val succeeded = r.isSuccess && statChanged
            if (succeeded) policy.noteSuccess(pick.first) else policy.noteFailure(pick.first)
            log("🛁 代洗好友${pick.first}: ${r.exceptionOrNull()?.let { "失败: ${it.message}" } ?: r.getOrNull()} " +
                "清洁 ${f.values.clean}→${after?.values?.clean ?: "?"}")
            succeeded
        }
        return ok
    }

    // Failures are only logged. Callers get null and treat it as "no data".
    fun friendStatus(uin: String, petId: String = ""): FriendPet? {
        val r = runCatching { service.readFriendPet(uin, petId) }
            .onFailure { log("读取好友宠物失败 $uin: ${it.message}") }
        return r.getOrNull()
    }

    // ---------- pkOnce ----------

    /**
     * 好友 PK 一次。选对手策略见 pickFrom。
     * 金币涨了算赢；金币/体力/清洁有损失算输并拉黑对手；数值无变化时以结算是否成功为准。
     */
    fun pkOnce(): Boolean {
        ensurePetId()
        val op = pickEligibleOpponent() ?: run { log("无通过名单的可用对手"); return false }
        if (!policy.tryAcquire("pk", 10)) return false
        val target = op.uin
        // This read is outside runCatching, so if it throws, the exception leaves pkOnce before
        // any policy note.
        val before = service.readValues(service.petId) // 金币/体力/清洁：判定赢输用
        val res = runCatching { service.startPk(target, op.petId) }
        if (res.isFailure) {
            log("⚔️ PK 开始失败 uin=$target: ${res.exceptionOrNull()?.message}")
            // A failed start records a PK loss but does not blacklist.
            policy.noteFailure(target); policy.rememberPk(target, false, op.power); return false
        }
        val storyId = res.getOrNull().orEmpty()
        // A missing or unprefixed id is noted as a failure without a rememberPk entry.
        if (!storyId.startsWith("6900_")) { // 没拿到战斗 id → 不结算
            log("⚔️ PK 未返回有效 storyId: '$storyId'")
            policy.noteFailure(target); return false
        }
        // 等待一段时间后再查询战况、结算
        sleepRandom(8000, 10000)
        // The status call's result and any error are discarded; only settlePk's outcome is kept.
        runCatching { service.pkStatus(storyId) }
        val sr = runCatching { service.settlePk(storyId) }
        val after = service.readValues(service.petId)
        val goldDelta = after.gold - before.gold
        val hunger0 = after.hunger < before.hunger
        val clean0  = after.clean  < before.clean
        // Example: gold going from 500 to 520 counts as a win, whatever happened to hunger or
        // clean.
        if (goldDelta > 0) {
            policy.noteSuccess(target); policy.rememberPk(target, true, op.power)
            log("⚔️ PK 赢了 uin=$target（战力=${op.power}）金币 ${before.gold}→${after.gold} 体力 ${before.hunger}→${after.hunger}")
            return true
        }
        // Since gains were handled above, a nonzero goldDelta here means gold fell. Example: gold
        // unchanged but hunger going from 80 to 75 gets the opponent blacklisted.
        if (hunger0 || clean0 || goldDelta != 0.0) {
            policy.addBlacklist(target)
            policy.noteFailure(target); policy.rememberPk(target, false, op.power)
            log("⚔️ PK 输了 uin=$target（战力=${op.power}）：金币 ${before.gold}→${after.gold}、体力 ${before.hunger}→${after.hunger}、清洁 ${before.clean}→${after.clean} → 已永久拉黑（设置页『不与其互动』里取消勾选可放出）")
            return false
        }
        // With no value change, settlement success alone decides, and rememberPk is not called on
        // either branch.
        if (sr.isSuccess) { policy.noteSuccess(target); log("⚔️ PK 对手$target 完成（数值无变化，仅结算成功）"); return true }
        policy.noteFailure(target); log("⚔️ PK 对手$target 状态无变化，判失败")
        return false
    }

    // ---------- pokeOnce（踩踩） ----------

    /** 踩踩一个合格好友。无害失败只记日志，不计失败。 */
    fun pokeOnce(): Boolean {
        // Unlike the other actions, pokeOnce does not call ensurePetId.
        val op = anyEligibleFriend() ?: run { log("无可用好友"); return false }
        if (!policy.tryAcquire("poke", 20)) return false
        val target = op.uin
        // A benign failure still returns false, but it skips noteFailure.
        return runCatching {
            val msg = service.pokeFriend(target)
            policy.noteSuccess(target)
            log("👋 踩踩好友$target → $msg")
        }.onFailure { e ->
            if (benign(e)) log("👋 踩踩跳过 $target: ${e.message}")
            else { policy.noteFailure(target); log("👋 踩踩失败 $target: ${e.message}") }
        }.isSuccess
    }

    /** 拉一次好友名单刷新花名册缓存。返回人数。 */
    fun refreshRoster(): Int =
        (runCatching { service.readPkOpponents() }.getOrDefault(emptyList())).also { ls ->
            policy.rememberRoster(ls.map { it.uin to it.displayName })
        }.size

    // ---------- visitOnce ----------

    /** 访问一个合格好友一次。 */
    fun visitOnce(): Boolean {
        ensurePetId()
        val op = anyEligibleFriend() ?: run { log("无可用好友"); return false }
        if (!policy.tryAcquire("visit", 20)) return false
        val target = op.uin
        // Every visit failure counts against the target; no benign filter is applied here.
        return runCatching {
            val msg = service.visitFriend(target, op.petId)
            policy.noteSuccess(target)
            log("🏠 访问好友$target → $msg")
        }.onFailure {
            policy.noteFailure(target); log("🏠 访问失败 $target: ${it.message}")
        }.isSuccess
    }
}
