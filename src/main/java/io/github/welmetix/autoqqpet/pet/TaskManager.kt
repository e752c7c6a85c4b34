/*
 * Runs a pet's one-task-at-a-time cycle against QQPetService. Each start method (work, learn,
 * adventure) first ensures the pet id is loaded and returns an empty id while currentTask still
 * has time left; an expired leftover is settled first. It then asks gateAndReport whether a new
 * task may open, picks an option and starts it. work and learn then send encouragement once per
 * storyId, tracked in a shared set, with encourageTimes and encouragedTimes as public mutable
 * counters. settle and recall read the current task again after settleStory to see whether it
 * cleared.
 */
package io.github.welmetix.autoqqpet.pet

import android.util.Log

/**
 * 任务生命周期:
 *  - [work]:在已解锁职业里挑当前点/小时最高的可开档位开工。
 *  - [learn]:按当前学段挑时长最短的可上课程。
 *  - [adventure]:指定冒险或时长最短的可用冒险。
 *  - [recall]:按策略召回被雇佣的当前任务。
 *  - [settle]:结算当前任务。
 */
class TaskManager(private val service: QQPetService) {

    companion object {
        private const val TAG = "TaskManager"
        private const val PAGE_OUTDOOR = 6000L           // 户外页面
        private const val EVENT_WORK = 6400L             // 打工事件
        private const val EVENT_SCHOOL = 6100L           // 上学事件
        private const val EVENT_ADVENTURE = 6700L        // 冒险事件
        // 视为"未达到该职业参与要求"的服务器错误码,遇到则跳过该职业
        private val CAREER_GATE = setOf(14561, 135061)
        /**
         * Matched as a substring of the startWork exception message; in work it switches a hired
         * start to a solo start.
         */
        private const val HIRE_TIRED = "无法继续被雇佣"

        // 召回决策:仅对可召回的被雇佣任务,按策略、进度或剩余时间判断
        fun shouldRecall(
            status: StoryStatus, strategy: String,
            recallProgress: Double = 0.71, recallRemainMin: Long = 0,
        ): Boolean {
            // A task the server did not mark as a recallable hire is never recalled, whatever the
            // strategy.
            if (!status.recallableEmployed) return false
            // Any strategy other than "immediate" uses thresholds: with the default 0.71, progress
            // 0.75 recalls. recallRemainMin 0 turns the time check off; with 5, a task with 290s
            // left recalls because 290 <= 300. recall passes only the strategy, so it always uses
            // these defaults.
            return when (strategy) {
                "immediate" -> true
                else -> status.progress >= recallProgress ||
                    (recallRemainMin > 0 && status.remainingSeconds <= recallRemainMin * 60)
            }
        }
    }

    // 已送鼓励卡的 storyId,每个只送一次
    private val encouraged = HashSet<String>()

    // 当前任务仍在进行(剩余>0)→true;已到期则顺手结算残留任务并返回 false
    fun busyOrSettle(): Boolean {
        // null covers both "no task" and a failed read, and both count as not busy.
        val r = currentTask() ?: return false
        if (r.remainingSeconds > 0) {
            Log.i("Autoqqpet/$TAG", "任务 '${r.storyId}' 还剩 ${r.remainingSeconds}s，占用中")
            return true
        }
        // A failed settle is only logged; false is still returned, so the caller goes on to start
        // a new task.
        run {
            val detail = runCatching { service.settleStory(r.storyId) }
            detail.onSuccess { Log.i("Autoqqpet/$TAG", "已结算残留任务 ${r.storyId}: $it") }
            detail.exceptionOrNull()?.let { Log.d("Autoqqpet/$TAG", "结算残留任务忽略 ${r.storyId}: ${it.message}") }
        }
        return false
    }

    // 每趟学习/打工鼓励几次(引擎按设置 encourage_times 给;指令开的一次),与最近一趟鼓励成了几次
    var encourageTimes = 1
    /**
     * Reset only when a new storyId starts a round, so an already-encouraged id leaves the
     * previous count in place.
     */
    var encouragedTimes = 0

    // 任务开始后送鼓励卡;每 storyId 只送一轮(encourageTimes 次)
    private fun encourage(storyId: String) {
        // The id is recorded before the calls, so a failed encourage is never retried. The set is
        // never cleared.
        if (!encouraged.add(storyId)) return
        encouragedTimes = 0
        // An encourageTimes of 0 or less runs no calls and leaves encouragedTimes at 0.
        repeat(encourageTimes) {
            val v = runCatching { service.encourageStory(storyId) }
            if (v.isSuccess) encouragedTimes++
            Log.i("Autoqqpet/$TAG", "⭐ 鼓励 storyId=$storyId (${it + 1}/$encourageTimes) → ${v.getOrElse { "失败: ${it.message}" }}")
        }
    }

    // petId 为空时先读取自己的资料
    private fun ensurePetId() {
        if (service.petId.isEmpty()) service.readOwnProfile()
    }

    // 读户外页面规则,找到对应事件的路径则上报启动事件。
    // 返回 true=可继续开新任务,false=本轮暂缓。读规则或上报失败都不阻塞。
    private fun gateAndReport(ruinsEventId: Long, isSchoolEvent: Boolean): Boolean {
        // The return inside getOrElse leaves gateAndReport itself, so an unreadable rule set lets
        // the task start.
        val rules = runCatching { service.readPageRules(PAGE_OUTDOOR) }
            .getOrElse { e -> return true.also { Log.w("Autoqqpet/$TAG", "🚦 页面规则读取失败，放行: ${e.message}") } }
        // Needs both the outdoor page and this event id; the triple's third element is the value
        // reported.
        val rp = rules.paths.firstOrNull { it.first == PAGE_OUTDOOR && it.second == ruinsEventId }
        if (rp == null) {
            val left = rules.serverCount ?: "未知"
            // Blocks only when isSchoolEvent is true and the server sent paths but none match. An
            // empty path list, or adventure's false flag, lets it through. work also passes true.
            if (isSchoolEvent && rules.paths.isNotEmpty()) {
                Log.w("Autoqqpet/$TAG", "🚦 服务器已下发 ${rules.paths.size} 条路径，但无事件 $ruinsEventId（服务端剩余=$left）→ 不开新任务")
                return false
            }
            Log.d("Autoqqpet/$TAG", "🚦 未匹配到事件 $ruinsEventId（已下发路径 ${rules.paths.size} 条，服务端剩余=$left）→ 不阻断")
            return true
        }
        val reportC = rp.third
        val left = rules.serverCount ?: "未知"
        Log.i("Autoqqpet/$TAG", "🚦 事件 $ruinsEventId 可用，服务端剩余=$left")
        // The report result is turned into text for logging; a failed report still returns true.
        val reported = runCatching { service.reportEvent(rp.first, rp.second, reportC) }.map { "$it" }
        reported.onSuccess { Log.d("Autoqqpet/$TAG", "📣 已上报启动事件 $reportC → $it") }
        reported.exceptionOrNull()?.let { Log.d("Autoqqpet/$TAG", "上报启动事件(忽略，不影响开工): ${it.message}") }
        return true
    }

    // 可雇佣的候选好友;读取失败返回空列表
    private fun hireCandidates(): List<QQPetService.PkOpponent> =
        runCatching { service.readPkOpponents() }.getOrDefault(emptyList())

    // 是否为"未达到该职业参与要求"类错误
    private fun isCareerGate(e: Throwable): Boolean =
        (e as? QQPetBridge.ServerError)?.code in CAREER_GATE ||
            (e.message ?: "").contains("未达到该职业参与要求")

    // 档位每小时点数;时长无效时为 0
    private fun livePointsPerHour(option: SceneOption, careerType: Long): Double {
        val info = SceneEconomics.INSTANCE.parseJob(option, careerType)
        // Guards the division; an option with no parsed duration ranks lowest, at 0.
        if (info.durationMin <= 0) return 0.0
        // Example: 30 points over 90 minutes gives 30 * 60 / 90 = 20.0 points per hour.
        return info.points * 60.0 / info.durationMin
    }

    /**
     * 当前主任务的 [StoryStatus];无进行中任务或读取失败时为 null。
     */
    fun currentTask(): StoryStatus? {
        ensurePetId()
        return runCatching { service.readStoryStatus() }
            .onFailure { Log.d("Autoqqpet/$TAG", "无进行中主任务或 STORY_STATUS 超时: ${it.message}") }
            .getOrNull()
            // storyId 为空表示无当前任务
            ?.takeIf { it.storyId.isNotEmpty() }
    }

    /** 在已解锁职业中依次尝试,开出点/小时最高的可做档位;可指定职业类型、档位(sub)和雇佣好友。 */
    @JvmOverloads
    fun work(hireTarget: Pair<String, String>? = null, careerType: Long = 0L, sub: Long = 0L): String {
        ensurePetId()
        if (busyOrSettle() || !gateAndReport(EVENT_WORK, isSchoolEvent = true)) return ""
        // A failed career read gives an empty list, which ends at the "no job" log with a count of
        // 0.
        var careers = runCatching { service.readWorkCareers() }.getOrDefault(emptyList()).filter { it.unlocked }
        if (careerType > 0) {
            val matched = careers.filter { it.careerType == careerType }
            // If no unlocked career has the requested type, all unlocked careers are tried
            // instead.
            if (matched.isNotEmpty()) careers = matched
        }
        for (info in careers) {
            // The hired friend's petId (second) is passed along, or an empty string when not
            // hiring.
            val jobs = runCatching { service.readWorkJobs(info.careerType, hireTarget?.second.orEmpty()) }
            jobs.exceptionOrNull()?.let {
                if (isCareerGate(it)) {
                    Log.i("Autoqqpet/$TAG", "💼 职业「${info.name}」(type=${info.careerType}) 未达参与要求，跳过: ${it.message}")
                } else {
                    Log.w("Autoqqpet/$TAG", "读岗位失败 ${info.name}: ${it.message}")
                }
            }
            // After a failed read is logged, including the gate case, this career is skipped.
            val options = jobs.getOrNull() ?: continue
            // With sub set, the first doable option with that subEventType wins, and no rates are
            // compared. Otherwise the highest points/hour wins, and ties keep the earliest.
            val option = if (sub > 0) options.firstOrNull { it.canDo && it.subEventType == sub }
                else options.filter { it.canDo }.maxByOrNull { livePointsPerHour(it, info.careerType) }
            if (option == null) {
                Log.w("Autoqqpet/$TAG", "💼 「${info.name}」本次读数没有可用档位，继续下一个职业")
                continue
            }
            val sid = runCatching { service.startWork(option, hireTarget) }.getOrElse { e ->
                // 好友疲劳时改为自己开工
                if (hireTarget != null && (e.message ?: "").contains(HIRE_TIRED)) {
                    Log.w("Autoqqpet/$TAG", "🤝 好友 ${hireTarget.first} 已疲劳，改为自己开工")
                    // The solo retry reuses the same option; a failure here yields "", and the
                    // loop moves on to the next career.
                    runCatching { service.startWork(option) }.getOrDefault("")
                } else {
                    Log.w("Autoqqpet/$TAG", "开工失败 ${info.name}/${option.name}: ${e.message}")
                    ""
                }
            }
            // An empty id means this career failed to start, so the next career is tried.
            if (sid.isNotEmpty()) {
                Log.i("Autoqqpet/$TAG", "💼 ${if (hireTarget != null) "雇佣${hireTarget.first}开工" else "开工"}「${option.name}」(career=${info.careerType}, ${option.duration}, 本次读数 ${"%.1f".format(livePointsPerHour(option, info.careerType))} 点/小时) → storyId=$sid")
                if (sid.isNotEmpty()) encourage(sid)
                return sid
            }
            Log.w("Autoqqpet/$TAG", "  该职业无可用岗位，继续下一个职业")
        }
        Log.w("Autoqqpet/$TAG", "没有可开工的岗位（已解锁职业 ${careers.size} 个）")
        return ""
    }

    /** 按当前学段读取课程,开指定的(sub)或时长最短的可上课程。 */
    @JvmOverloads
    fun learn(sub: Long = 0L): String {
        ensurePetId()
        if (busyOrSettle()) return ""
        if (!gateAndReport(6100L, isSchoolEvent = true)) return ""

        // Unlike work, failures from the stage read, course read or startSchool are not caught
        // here and reach the caller.
        val idx = service.readSchoolStage()
        val options = service.readSchoolCourses(idx).filter { it.canDo }
        // A matching sub takes precedence. Otherwise the shortest duration wins, and unparsable
        // durations rank last as Long.MAX_VALUE.
        val chosen = options.firstOrNull { sub > 0 && it.subEventType == sub } ?: options.minByOrNull { l -> durationMinutes(l.duration).let { if (it <= 0) Long.MAX_VALUE else it } }
        if (chosen == null) {
            Log.w("Autoqqpet/$TAG", "无可用课程"); return ""
        }
        val sid = service.startSchool(chosen)
        Log.i("Autoqqpet/$TAG", "🎓 开课「${chosen.name}」(${chosen.duration}) → storyId=$sid")
        if (sid.isNotEmpty()) encourage(sid)
        return sid
    }

    /**
     * 把时长文本解析成分钟;解析不出时归为最大值,排序时排在最后。
     */
    fun durationMinutes(s: String): Long =
        SceneEconomics.INSTANCE.durationMinutes(s).toLong().let { if (it <= 0) Long.MAX_VALUE else it }

    // 读取好友宠物;失败返回 null
    fun friendPet(uin: String, targetMapId: String = ""): FriendPet? =
        runCatching { service.readFriendPet(uin, targetMapId) }
            .onFailure { Log.w("Autoqqpet/$TAG", "读好友宠物失败 uin=$uin: ${it.message}") }
            .getOrNull()

    // 指定 path 时只开该冒险,否则开时长最短的可用冒险
    fun adventure(path: String = "", hireTarget: Pair<String, String>? = null): String {
        ensurePetId()
        if (busyOrSettle()) return ""
        if (!gateAndReport(EVENT_ADVENTURE, isSchoolEvent = false)) return ""
        // A failed read gives an empty list, which ends in the "no adventure" branch with no
        // server reason.
        val opts = runCatching { service.readAdventureOptions(hireTarget?.second.orEmpty()) }.getOrDefault(emptyList())
        val chosen: SceneOption = if (path.isNotEmpty()) {
            // A named path must match an option's name exactly and be doable; otherwise nothing
            // starts.
            opts.filter { it.canDo && it.name == path }.firstOrNull() ?: run {
                Log.w("Autoqqpet/$TAG", "指定冒险「$path」当前不可用"); return ""
            }
        } else {
            // Options with empty names are left out of the automatic choice.
            val pool = opts.filter { it.canDo && it.name.isNotEmpty() }
            pool.minByOrNull { durationMinutes(it.duration) } ?: run {
                // Shows the first non-doable option's reason, if any has one, to explain the empty
                // pool.
                val reason = opts.firstOrNull { s -> !s.canDo && s.unavailableReason.isNotEmpty() }?.unavailableReason
                Log.w("Autoqqpet/$TAG", "无可用冒险" + if (reason != null) "（服务器原因：$reason）" else ""); return ""
            }
        }
        // Exceptions from startAdventure are not caught here.
        val sid = service.startAdventure(chosen, hireTarget)
        Log.i("Autoqqpet/$TAG", "🗺️ ${if (hireTarget != null) "雇佣${hireTarget.first}冒险" else "冒险"}「${chosen.name}」(${chosen.duration}) → storyId=$sid")
        return sid
    }

    // 从候选中挑第一个不是自己且有 petId 的好友,返回 (uin, petId)
    fun pickHireFriend(): Pair<String, String>? {
        // Skips the own uin and candidates without a petId. A failed candidate read gives an empty
        // list, and so null.
        val friend = hireCandidates().firstOrNull { it.uin != service.selfUin() && it.petId.isNotEmpty() }
            ?: return null
        return Pair(friend.uin, friend.petId)
    }

    /**
     * @param force true 时即使未到期也结算;false(默认)只结算已到期任务
     */
    fun settle(force: Boolean = false): String {
        ensurePetId()
        val r = currentTask() ?: return "无进行中任务"
        // With force, a task that still has time left is settled as well.
        if (r.remainingSeconds > 0 && !force) {
            Log.i("Autoqqpet/$TAG", "任务 '${r.storyId}' 还剩 ${r.remainingSeconds}s，未到期不结算（可召回=${r.recallable}）")
            return "未到期"
        }
        // Unlike busyOrSettle, a failure here propagates to the caller.
        val detail = service.settleStory(r.storyId)
        // 结算后仍返回同一已到期任务:视为服务端残留
        val after = currentTask()
        // This check only logs; detail is returned either way.
        if (after != null && after.storyId == r.storyId && after.remainingSeconds <= 0) {
            Log.w("Autoqqpet/$TAG", "🧾 结算后仍返回同一故事 ${r.storyId}（服务端残留，视为已清）")
        }
        Log.i("Autoqqpet/$TAG", "🧾 结算 storyId=${r.storyId} → $detail")
        return detail
    }

    /**
     * 召回被雇佣的当前任务。返回 "ok"=已召回;"unverified"=结算失败或复查仍见同一可召回任务;
     * 其余为不召回的原因说明。
     *
     * @param strategy "best_split"(默认)/"immediate"(立刻召回)
     */
    fun recall(strategy: String = "best_split"): String {
        ensurePetId()
        val s = currentTask() ?: return "无进行中任务"
        // The employment check comes before the recallable check, so each refusal gets its own
        // message.
        if (!s.employed) {
            return "当前任务 ${s.storyId}(state=${s.stateCode}) 不是被雇佣任务，已阻止召回"
        }
        if (!s.recallableEmployed) {
            return "不可召回(服务器未标记 recallable)"
        }
        if (!Companion.shouldRecall(s, strategy)) {
            return "wait(进度=${"%.1f".format(s.progress * 100)}% 剩${s.remainingSeconds}s，未到召回时机)"
        }
        val detail = runCatching { service.settleStory(s.storyId) }
        // 稍等后复查:同一任务仍在且可召回=未生效
        Thread.sleep(1200L)
        val after = currentTask()
        // Counts as not recalled only if the same storyId still has time left and is still
        // recallable.
        val stillThere = after != null && after.storyId == s.storyId && after.remainingSeconds > 0 && after.recallable
        val res = detail.getOrElse { "失败: ${it.message}" }
        Log.i("Autoqqpet/$TAG", "🔄 召回 ${s.storyId}(策略=$strategy) → $res；复查=${after?.storyId ?: "无"} recall=${after?.recallable}")
        // Example: settleStory succeeds but the recheck shows the same id with 300s left and
        // recallable, which returns "unverified". If the recheck shows no task, it returns "ok".
        return if (detail.isFailure || stillThere) "unverified" else "ok"
    }

}
