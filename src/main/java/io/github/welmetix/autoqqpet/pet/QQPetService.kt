package io.github.welmetix.autoqqpet.pet

import io.github.welmetix.autoqqpet.net.Commands
import io.github.welmetix.autoqqpet.net.Oidb
import io.github.welmetix.autoqqpet.net.ProtoBuf
import unnamed.PageRule
import java.util.TreeMap

/**
 * QQ 宠物服务：各命令的 protobuf 组包与解包，
 * 网络发送全部委托给 [QQPetBridge]。
 */
class QQPetService(private val bridge: QQPetBridge) {

    /**
     * Empty until readOwnProfile succeeds, so every request that embeds petId sends an empty
     * string before that call.
     */
    var petId: String = ""
        private set

    /** 宿主入口名。 */
    val entryName: String get() = bridge.entryName

    /**
     * Side effect: stores the returned pet id in petId, which later requests depend on; throws
     * NotReady when field 1 or its petId field 8 is empty.
     */
    fun readOwnProfile(): OwnPetProfile {
        val root = ProtoBuf.parseMessage(
            bridge.read(Commands.OWN_PROFILE, ByteArray(0))
        )
        val profile = ProtoBuf.firstBytes(root, 1)
        if (profile.isEmpty()) throw QQPetBridge.NotReady("服务器未返回本人宠物资料，账号可能未开通 QQ 宠物")
        val value = ProtoBuf.parseMessage(profile)
        val myName = ProtoBuf.firstString(value, 5).trim()
        val ownPetId = ProtoBuf.firstString(value, 8).trim()
        val petUin = ProtoBuf.firstString(value, 1).trim()
        if (ownPetId.isEmpty()) throw QQPetBridge.NotReady("本人宠物资料缺少 petId")
        petId = ownPetId
        return OwnPetProfile(myName, ownPetId, petUin)
    }

    /**
     * Any failure or null from the bridge becomes an empty string, so callers must treat "" as
     * unknown.
     */
    fun selfUin(): String = try { bridge.selfUin } catch (_: Throwable) { "" } ?: ""

    /** 当前数值取对应字段子消息里的 float field 3。 */
    private fun current(root: Map<Int, List<ProtoBuf.WireValue>>, field: Int): Double {
        val status = ProtoBuf.parseMessage(
            ProtoBuf.firstBytes(root, field)
        )
        return ProtoBuf.firstFloat(status, 3)
    }

    private fun currentRoot(bytes: ByteArray): Map<Int, List<ProtoBuf.WireValue>> =
        ProtoBuf.parseMessage(
            ProtoBuf.firstBytes(
                ProtoBuf.parseMessage(bytes),
                1
            )
        )

    /**
     * Two DISPLAY reads: the one with field 2 = 1 supplies fields 1 to 4, and the one with field 2
     * = 6 supplies only field 5.
     */
    fun readValues(petId: String): PetValues {
        val base = currentRoot(
            bridge.read(
                Commands.DISPLAY,
                ProtoBuf.concat(
                    ProtoBuf.fieldString(1, petId),
                    ProtoBuf.fieldBytes(2, byteArrayOf(1)),
                )
            )
        )
        val heavy = currentRoot(
            bridge.read(
                Commands.DISPLAY,
                ProtoBuf.concat(
                    ProtoBuf.fieldString(1, petId),
                    ProtoBuf.fieldBytes(2, byteArrayOf(6)),
                )
            )
        )
        return PetValues(
            current(base, 1),
            current(base, 2),
            current(base, 3),
            current(base, 4),
            current(heavy, 5),
        )
    }

    /**
     * 在回包里查找同时带 field 4（资料）与 field 5（宠物）的消息；
     * 找不到时逐个下钻子消息，最多 5 层。
     */
    private fun findFriendPet(value: Map<Int, List<ProtoBuf.WireValue>>, depth: Int): FriendPet? {
        // Depth 0 is the response root, so messages up to six levels deep are examined.
        if (depth > 5) return null
        val profileBytes = ProtoBuf.firstBytes(value, 4)
        val petBytes = ProtoBuf.firstBytes(value, 5)
        if (profileBytes.isNotEmpty() && petBytes.isNotEmpty()) {
            val profile = ProtoBuf.parseMessage(profileBytes)
            val pet = ProtoBuf.parseMessage(petBytes)
            // Status comes from pet field 4, else field 3, and is accepted only if it carries a
            // non-empty field 2; otherwise the search continues into child messages.
            var status = ProtoBuf.firstBytes(pet, 4)
            if (status.isEmpty()) status = ProtoBuf.firstBytes(pet, 3)
            if (status.isNotEmpty() && ProtoBuf.firstBytes(ProtoBuf.parseMessage(status), 2).isNotEmpty()) {
                val values = ProtoBuf.parseMessage(status)
                return FriendPet(
                    ProtoBuf.firstString(profile, 5).trim(),
                    ProtoBuf.firstString(profile, 8).trim(),
                    PetValues(current(values, 1), current(values, 2), current(values, 3), current(values, 4)),
                )
            }
        }
        // Falls back to searching every length-delimited field recursively and returns the first
        // match; bytes that fail to parse as a message are skipped rather than aborting the
        // search.
        for (fragments in value.values) for (fragment in fragments) {
            if (fragment.wireType != 2) continue
            val found = runCatching {
                findFriendPet(ProtoBuf.parseMessage(fragment.value as ByteArray), depth + 1)
            }.getOrNull()
            if (found != null) return found
        }
        return null
    }

    @Throws(QQPetBridge.NotReady::class)
    fun readFriendPet(uin: String, petId: String = ""): FriendPet {
        val extracted = findFriendPet(
            ProtoBuf.parseMessage(
                bridge.read(
                    Commands.FRIEND_PROFILE,
                    ProtoBuf.fieldString(1, uin),
                )
            ),
            0
        ) ?: throw QQPetBridge.NotReady("好友宠物资料缺少数值字段 uin=$uin")
        // The mismatch check runs only when both the expected and returned ids are non-empty; an
        // empty expected id accepts any pet.
        if (petId.isNotEmpty() && extracted.petId.isNotEmpty() && extracted.petId != petId)
            throw QQPetBridge.NotReady("好友宠物 petId 不匹配：期望 $petId 实为 ${extracted.petId}")
        // Falls back to the requested uin when the response gave none.
        return extracted.copy(uin = extracted.uin.ifEmpty { uin })
    }

    /** 喂食：field 4=宠物ID，field 11=食物ID（为空时不带）。 */
    fun feed(foodId: String = ""): String {
        var request = ProtoBuf.fieldString(4, petId)
        if (foodId.isNotEmpty()) request = ProtoBuf.concat(
            request,
            ProtoBuf.fieldString(11, foodId)
        )
        return describe(bridge.writeOnce(Commands.FEED, request))
    }

    fun buyFood(count: Int): String {
        val response = ProtoBuf.parseMessage(
            bridge.writeOnce(Commands.BUY_FOOD, ProtoBuf.fieldVarint(1, count.toLong()))
        )
        return "balance=${ProtoBuf.firstVarint(response, 1)} gold=${ProtoBuf.firstVarint(response, 2)}" +
            " bought=${ProtoBuf.firstVarint(response, 3)} cost=${ProtoBuf.firstVarint(response, 4)}"
    }

    fun readFoodItems(): List<FoodItem> {
        val root = ProtoBuf.parseMessage(bridge.read(Commands.FEED_TIMES, ByteArray(0)))
        return repeatedMessages(root, 4).map {
            FoodItem(
                ProtoBuf.firstString(it, 4),
                ProtoBuf.firstString(it, 3),
                ProtoBuf.firstVarint(it, 1),
                ProtoBuf.firstVarint(it, 2),
            )
        }
    }

    fun readBathItems(): List<BathItem> {
        // The request always asks with field 1 = 1; the response carries one item per repeated
        // field 1.
        val root = ProtoBuf.parseMessage(bridge.read(Commands.BATH_ITEM_CONFIG, ProtoBuf.fieldVarint(1, 1)))
        return repeatedMessages(root, 1).map {
            BathItem(
                ProtoBuf.firstString(it, 2),
                ProtoBuf.firstString(it, 1),
                ProtoBuf.firstVarint(it, 5),
                ProtoBuf.firstVarint(it, 6),
                ProtoBuf.firstVarint(it, 12),
            )
        }
    }

    fun readBathInventory(): Map<String, Long> {
        val root = ProtoBuf.parseMessage(bridge.read(Commands.BATH_INVENTORY, ProtoBuf.fieldVarint(1, 1)))
        // Inventory entries sit inside the root field 1 message; a repeated item id keeps the last
        // count, per associate.
        return repeatedMessages(ProtoBuf.parseMessage(ProtoBuf.firstBytes(root, 1)), 1)
            .associate { ProtoBuf.firstString(it, 1) to ProtoBuf.firstVarint(it, 2) }
    }

    /** 物品 ID 不是数字时按 1 购买。 */
    fun buyBathItem(itemId: String, count: Int): String {
        // Rejected locally without a request; the returned text is the only signal.
        if (count <= 0) return "数量必须>0"
        val header = ProtoBuf.concat(
            ProtoBuf.fieldVarint(1, 1),
            ProtoBuf.fieldVarint(2, 1001),
            ProtoBuf.fieldString(3, petId),
        )
        val item = ProtoBuf.concat(
            ProtoBuf.fieldVarint(1, 355),
            ProtoBuf.fieldVarint(2, itemId.toLongOrNull() ?: 1L),
            ProtoBuf.fieldVarint(3, count.toLong()),
        )
        val request = ProtoBuf.concat(
            ProtoBuf.fieldBytes(1, header),
            ProtoBuf.fieldVarint(2, 1001),
            ProtoBuf.fieldBytes(3, item),
            ProtoBuf.fieldVarint(4, 21),
        )
        val response = ProtoBuf.parseMessage(bridge.writeOnce(Commands.BUY_BATH_ITEM, request))
        return "result=${ProtoBuf.firstVarint(response, 1)} order='${ProtoBuf.firstString(response, 2)}'"
    }

    fun useBath(itemId: String, count: Int = 1, extra: String = ""): String {
        val request = ProtoBuf.concat(
            ProtoBuf.fieldString(1, petId),
            ProtoBuf.fieldString(2, itemId),
            ProtoBuf.fieldVarint(3, count.toLong()),
            ProtoBuf.fieldString(4, extra),
        )
        val response = ProtoBuf.parseMessage(bridge.writeOnce(Commands.DO_BATH, request))
        return "clean=${ProtoBuf.firstVarint(response, 1)} mood=${ProtoBuf.firstVarint(response, 2)}" +
            " remaining=${ProtoBuf.firstVarint(response, 3)} completed=${ProtoBuf.firstVarint(response, 4)}"
    }

    private fun describe(bytes: ByteArray): String {
        // An empty response is reported as text, not as an error.
        if (bytes.isEmpty()) return "(空回包)"
        val value = ProtoBuf.parseMessage(bytes)
        val code = ProtoBuf.firstVarint(value, 1)
        val message = ProtoBuf.firstString(value, 3)
        return "result=$code msg='$message' bytes=${bytes.size}"
    }

    fun encourageStory(subEventId: String): String {
        val request = ProtoBuf.concat(
            ProtoBuf.fieldString(1, petId),
            ProtoBuf.fieldString(2, subEventId),
        )
        return describe(bridge.writeOnce(Commands.STORY_ENCOURAGE, request))
    }

    /**
     * A non-numeric uin throws NumberFormatException before anything is sent.
     */
    fun pokeFriend(uin: String): String =
        describe(bridge.writeOnce(Commands.FRIEND_POKE, ProtoBuf.fieldVarint(1, uin.toLong())))

    fun visitFriend(uin: String, friendPetId: String): String {
        val stats = ProtoBuf.concat(
            ProtoBuf.fieldVarint(1, 1000),
            ProtoBuf.fieldVarint(2, 100),
            ProtoBuf.fieldVarint(3, 0),
        )
        val request = ProtoBuf.concat(
            ProtoBuf.fieldString(1, friendPetId),
            ProtoBuf.fieldString(2, uin),
            ProtoBuf.fieldBytes(3, stats),
            ProtoBuf.fieldBytes(4, ByteArray(0)),
        )
        return describe(bridge.writeOnce(Commands.REPORT_EVENT, request))
    }

    fun reportEvent(event: Long, arg1: Long, arg2: Long, target: String = ""): String {
        val stats = ProtoBuf.concat(
            ProtoBuf.fieldVarint(1, event),
            ProtoBuf.fieldVarint(2, arg1),
            ProtoBuf.fieldVarint(3, arg2),
        )
        val request = ProtoBuf.concat(
            ProtoBuf.fieldString(1, petId),
            ProtoBuf.fieldString(2, target),
            ProtoBuf.fieldBytes(3, stats),
            ProtoBuf.fieldBytes(4, ByteArray(0)),
        )
        return describe(bridge.writeOnce(Commands.REPORT_EVENT, request))
    }

    /** count 从 field 1 的 JSON 文本中提取；规则来自 field 2 各项的子消息 field 1。 */
    fun readPageRules(field2: Long): PageRules {
        val request = ProtoBuf.concat(
            ProtoBuf.fieldString(2, petId),
            ProtoBuf.fieldVarint(3, field2),
            ProtoBuf.fieldBytes(4, ByteArray(0)),
            ProtoBuf.fieldVarint(10, 0),
            ProtoBuf.fieldVarint(99, 0),
        )
        val response = ProtoBuf.parseMessage(bridge.read(Commands.PAGE_RULES, request))
        val reportData = ProtoBuf.firstString(response, 1)
        // Null when the JSON text has no "count" key or the number does not fit in an Int; for
        // example `"count": -3` yields -3.
        val count = Regex("\"count\"\\s*:\\s*(-?\\d+)").find(reportData)?.groupValues?.get(1)?.toIntOrNull()
        val rules = repeatedMessages(response, 2).mapNotNull { item ->
            val bytes = ProtoBuf.firstBytes(item, 1)
            // Entries without a field 1 sub-message are dropped, so rules may be shorter than the
            // field 2 list.
            if (bytes.isEmpty()) {
                null
            } else {
                val rule = ProtoBuf.parseMessage(bytes)
                PageRule(
                    ProtoBuf.firstVarint(rule, 1),
                    ProtoBuf.firstVarint(rule, 2),
                    ProtoBuf.firstVarint(rule, 3),
                )
            }
        }
        return PageRules(reportData, count, rules)
    }

    /** 历险候选（场景 6700）。 */
    fun readAdventureOptions(backData: String = ""): List<SceneOption> =
        sceneOptions(ProtoBuf.concat(
            ProtoBuf.fieldVarint(1, 6700),
            ProtoBuf.fieldString(2, petId),
            ProtoBuf.fieldString(3, backData),
            ProtoBuf.fieldVarint(100, 2)))

    /** 打工候选（场景 6400），stage 放在 field 10。 */
    fun readWorkJobs(stage: Long, backData: String = ""): List<SceneOption> =
        sceneOptions(ProtoBuf.concat(
            ProtoBuf.fieldVarint(1, 6400),
            ProtoBuf.fieldString(2, petId),
            ProtoBuf.fieldString(3, backData),
            ProtoBuf.fieldVarint(10, stage),
            ProtoBuf.fieldVarint(100, 2)))

    /** 学校候选（场景 6100），stage 放在 field 11。 */
    fun readSchoolCourses(stage: Long): List<SceneOption> =
        sceneOptions(ProtoBuf.concat(
            ProtoBuf.fieldVarint(1, 6100),
            ProtoBuf.fieldString(2, petId),
            ProtoBuf.fieldString(3, ""),
            ProtoBuf.fieldVarint(11, stage),
            ProtoBuf.fieldVarint(100, 2)))

    /** 学校阶段：OUTDOOR_OVERVIEW 回包的 field 4。 */
    fun readSchoolStage(): Long {
        val request = ProtoBuf.concat(
            ProtoBuf.fieldVarint(1, 6100),
            ProtoBuf.fieldString(2, petId),
            ProtoBuf.fieldVarint(100, 2),
        )
        return ProtoBuf.firstVarint(
            ProtoBuf.parseMessage(bridge.read(Commands.OUTDOOR_OVERVIEW, request)),
            4,
        )
    }

    /** 开始学校候选：field 6=候选名，field 7=子事件类型。 */
    fun startSchool(option: SceneOption): String {
        val request = ProtoBuf.concat(
            ProtoBuf.fieldVarint(1, 6100),
            ProtoBuf.fieldString(2, petId),
            ProtoBuf.fieldString(3, ""),
            ProtoBuf.fieldString(6, option.name),
            ProtoBuf.fieldVarint(7, option.subEventType),
            ProtoBuf.fieldVarint(100, 2))
        return firstStringOf(bridge.writeOnce(Commands.STORY_START, request))
    }

    /** 雇佣信息以 field 4 附带：first=field 1，second=field 2。 */
    private fun hireField(hire: Pair<String, String>): ByteArray =
        ProtoBuf.fieldBytes(4, ProtoBuf.concat(
            ProtoBuf.fieldString(1, hire.first),
            ProtoBuf.fieldString(2, hire.second)))

    /** 子事件类型为正时才带 field 7。 */
    fun startAdventure(
        option: SceneOption,
        hire: Pair<String, String>? = null,
    ): String {
        val base = ProtoBuf.concat(
            ProtoBuf.fieldVarint(1, 6700),
            ProtoBuf.fieldString(2, petId),
            ProtoBuf.fieldString(3, ""))
        // Fields are appended in ascending number: optional hire block in field 4, name in 6,
        // field 7 only when subEventType is positive, and 100 last.
        val withHire = if (hire != null) ProtoBuf.concat(base, hireField(hire)) else base
        val withName = ProtoBuf.concat(withHire, ProtoBuf.fieldString(6, option.name))
        val packet = ProtoBuf.concat(
            if (option.subEventType > 0)
                ProtoBuf.concat(withName, ProtoBuf.fieldVarint(7, option.subEventType))
            else withName,
            ProtoBuf.fieldVarint(100, 2),
        )
        return firstStringOf(bridge.writeOnce(Commands.STORY_START, packet))
    }

    fun startWork(
        option: SceneOption,
        hire: Pair<String, String>? = null,
    ): String {
        val base = ProtoBuf.concat(
            ProtoBuf.fieldVarint(1, 6400),
            ProtoBuf.fieldString(2, petId),
            ProtoBuf.fieldString(3, ""),
        )
        val withHire = if (hire != null) ProtoBuf.concat(base, hireField(hire)) else base
        // Unlike startAdventure, field 7 is always sent here, even when subEventType is zero or
        // negative.
        val packet = ProtoBuf.concat(
            withHire,
            ProtoBuf.fieldString(6, option.name),
            ProtoBuf.fieldVarint(7, option.subEventType),
            ProtoBuf.fieldVarint(100, 2),
        )
        return firstStringOf(bridge.writeOnce(Commands.STORY_START, packet))
    }

    fun startPk(path: String, goon: String): String {
        val selection = ProtoBuf.concat(
            ProtoBuf.fieldString(1, goon),
            ProtoBuf.fieldString(2, path))
        val packet = ProtoBuf.concat(
            ProtoBuf.fieldVarint(1, 6900),
            ProtoBuf.fieldString(2, petId),
            ProtoBuf.fieldBytes(4, selection),
            ProtoBuf.fieldBytes(6, ProtoBuf.fieldVarint(10, 75)),
            ProtoBuf.fieldVarint(7, 6901),
            ProtoBuf.fieldVarint(100, 2),
        )
        return firstStringOf(bridge.writeOnce(Commands.STORY_START, packet))
    }

    fun pkStatus(target: String): String {
        val request = ProtoBuf.concat(
            ProtoBuf.fieldString(1, target),
            ProtoBuf.fieldString(2, petId),
        )
        return describe(bridge.read(Commands.PK_STATUS, request))
    }

    /** 没有 field 4 且数值不为正时，按战力 0 处理。 */
    fun readPkPower(uin: String): PKPower {
        val request = ProtoBuf.concat(
            ProtoBuf.fieldString(1, uin),
            ProtoBuf.fieldVarint(100, 2),
        )
        val power = ProtoBuf.parseMessage(
            ProtoBuf.firstBytes(ProtoBuf.parseMessage(bridge.read(Commands.PK_POWER, request)), 1)
        )
        // Power is reported as 0 with 0 for field 3 too, even if field 3 was present.
        if (ProtoBuf.firstBytes(power, 4).isEmpty() && ProtoBuf.firstVarint(power, 4) <= 0L) {
            return PKPower(uin, 0L, 0L)
        }
        return PKPower(uin, ProtoBuf.firstVarint(power, 4), ProtoBuf.firstVarint(power, 3))
    }

    /**
     * 分页读取 PK 对手：field 2 是下一页游标，field 3 为正表示还有更多。
     * 请求失败、没有新游标或本页没有新对手时停止。
     */
    fun readPkOpponents(mode: Int = 6, maxPages: Int = 20): List<PkOpponent> {
        // Keyed by uin in first-seen order; putIfAbsent keeps the first entry when a uin appears
        // on several pages.
        val opponents = LinkedHashMap<String, PkOpponent>()
        var page = 0
        var cursor: ProtoBuf.WireValue? = null
        while (page < maxPages) {
            page++
            val cursorField = when {
                cursor == null -> ByteArray(0)
                cursor.wireType == 0 -> ProtoBuf.fieldVarint(1, cursor.value as Long)
                else -> ProtoBuf.fieldBytes(1, cursor.value as ByteArray)
            }
            val request = ProtoBuf.concat(
                ProtoBuf.fieldVarint(2, mode.toLong()),
                cursorField,
            )
            // A failed page ends paging instead of throwing, so the caller gets whatever earlier
            // pages collected, possibly an empty list.
            val response = runCatching {
                ProtoBuf.parseMessage(bridge.read(Commands.PK_FRIEND_LIST, request))
            }.getOrNull() ?: break
            val before = opponents.size
            for (entry in repeatedMessages(response, 1)) {
                val pet = ProtoBuf.parseMessage(ProtoBuf.firstBytes(entry, 1))
                val user = ProtoBuf.parseMessage(ProtoBuf.firstBytes(entry, 2))
                val power = ProtoBuf.parseMessage(ProtoBuf.firstBytes(entry, 14))
                val opponentPetId = ProtoBuf.firstString(pet, 8)
                val uin = ProtoBuf.firstVarint(user, 1).toString()
                var nick = ProtoBuf.firstString(user, 2)
                // Falls back to the pet message's field 1 when the user nickname is blank.
                if (nick.isBlank()) nick = ProtoBuf.firstString(pet, 1)
                // Entries without a pet id, or whose user message lacks field 1 (uin "0"), are
                // dropped.
                if (opponentPetId.isNotEmpty() && uin != "0") {
                    opponents.putIfAbsent(
                        uin,
                        PkOpponent(
                            uin,
                            opponentPetId,
                            ProtoBuf.firstVarint(power, 3),
                            ProtoBuf.firstVarint(power, 4),
                            nick,
                        )
                    )
                }
            }
            val next = response[2]?.firstOrNull()
            // Only a varint field 3 counts; any other wire type or an absent field reads as 0,
            // meaning no more pages.
            val hasMore = ((response[3]?.firstOrNull()?.value as? Long) ?: 0L) > 0L
            // Stops on a missing cursor, a zero or absent "more" flag, a cursor equal to the one
            // just sent, or a page that added no new uin, so a server repeating itself cannot loop
            // until maxPages.
            if (next == null || !hasMore || next == cursor || opponents.size == before) break
            cursor = next
        }
        return opponents.values.toList()
    }

    fun probeSettleSubs(choice: String, subs: List<Int>, field2: Long = 1000): List<String> {
        val out = ArrayList<String>()
        // Tries each sub in order and stops at the first one accepted; every attempt, rejected or
        // not, is recorded in the output.
        for (sub in subs) {
            val packet = ProtoBuf.concat(
                ProtoBuf.fieldString(1, choice),
                ProtoBuf.fieldVarint(2, field2),
                ProtoBuf.fieldString(3, petId),
                ProtoBuf.fieldVarint(100, 2))
            val command = Oidb("OidbSvcTrpcTcp.0x9760_$sub", 0x9760, sub)
            val result = runCatching { describe(bridge.writeOnce(command, packet)) }
            val detail = result.exceptionOrNull()?.let {
                // A rejection that is not a ServerError shows code "?"; messages are cut to 36
                // characters to keep each line short.
                val code = (it as? QQPetBridge.ServerError)?.code ?: "?"
                "拒 code=$code ${it.message.orEmpty().take(36)}"
            } ?: result.getOrThrow()
            out.add("sub=$sub → $detail")
            if (result.isSuccess) break
        }
        return out
    }

    fun probeSettleActions(choice: String, actions: List<Long>): List<String> {
        val out = ArrayList<String>()
        for (action in actions) {
            // Story status is read after every attempt, even a rejected one, so each line shows
            // the story id at that moment.
            val settle = runCatching { settleStory(choice, action) }
            val status = runCatching { readStoryStatus() }
            val result = settle.exceptionOrNull()?.let {
                val code = (it as? QQPetBridge.ServerError)?.code ?: "?"
                "拒 code=$code ${it.message.orEmpty().take(36)}"
            } ?: settle.getOrThrow()
            out.add("f2=$action → $result；当前故事=${status.getOrNull()?.storyId ?: "无"}")
            if (settle.isSuccess) break
        }
        return out
    }

    fun settlePk(choice: String): String {
        val packet = ProtoBuf.concat(
            ProtoBuf.fieldString(1, choice),
            ProtoBuf.fieldVarint(2, 6000),
            ProtoBuf.fieldString(3, petId),
            ProtoBuf.fieldVarint(4, 0),
            ProtoBuf.fieldVarint(100, 2),
        )
        return describe(bridge.writeOnce(Commands.PK_SETTLE, packet))
    }

    fun settleStory(choice: String, action: Long = 1000): String {
        val packet = ProtoBuf.concat(
            ProtoBuf.fieldString(1, choice),
            ProtoBuf.fieldVarint(2, action),
            ProtoBuf.fieldString(3, petId),
            ProtoBuf.fieldVarint(100, 2),
        )
        return describe(bridge.writeOnce(Commands.STORY_SETTLE, packet))
    }

    fun readStoryStatus(): StoryStatus {
        val request = ProtoBuf.concat(
            ProtoBuf.fieldString(1, petId),
            ProtoBuf.fieldVarint(100, 2),
        )
        val root = ProtoBuf.parseMessage(bridge.read(Commands.STORY_STATUS, request))
        val story = ProtoBuf.parseMessage(ProtoBuf.firstBytes(root, 1))
        // The story id comes from the root field 2; the other values come from the field 1
        // sub-message, and field 5 is true when non-zero.
        return StoryStatus(
            ProtoBuf.firstString(root, 2),
            ProtoBuf.firstVarint(story, 1),
            ProtoBuf.firstVarint(story, 2),
            ProtoBuf.firstVarint(story, 3),
            ProtoBuf.firstVarint(story, 4),
            ProtoBuf.firstVarint(story, 5) != 0L,
        )
    }

    fun readWorkCareers(): List<CareerInfo> {
        val request = ProtoBuf.concat(
            ProtoBuf.fieldVarint(1, 6400),
            ProtoBuf.fieldString(2, petId),
            ProtoBuf.fieldVarint(100, 2),
        )
        return ProtoBuf.parseMessage(bridge.read(Commands.OUTDOOR_OVERVIEW, request))
            .let { repeatedMessages(it, 1) }
            .map {
                CareerInfo(
                    ProtoBuf.firstString(it, 1),
                    ProtoBuf.firstVarint(it, 20),
                    ProtoBuf.firstVarint(it, 4),
                    ProtoBuf.firstString(it, 5),
                )
            }
    }

    fun rawSend(commandName: String, head: Int, service: Int, payloadHex: String, read: Boolean): String {
        // Two hex characters per byte, e.g. "0a01" gives bytes 0x0a, 0x01; an odd trailing
        // character is ignored and a non-hex pair throws NumberFormatException.
        val payload = if (payloadHex.isEmpty()) ByteArray(0) else ByteArray(payloadHex.length / 2) { payloadHex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
        val command = Oidb(commandName, head, service)
        val response = if (read) bridge.read(command, payload) else bridge.writeOnce(command, payload)
        val hex = buildString { response.forEachIndexed { i, b -> if (i > 0) append(""); append("%02x".format(b)) } }
        return "resp(${response.size})=$hex"
    }

    fun dumpCmdRaw(commandName: String, service: Int, method: Int, payloadHex: String): String {
        val payload = if (payloadHex.isEmpty()) ByteArray(0)
        else ByteArray(payloadHex.length / 2) { payloadHex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
        val command = Oidb(commandName, service, method)
        val resp = bridge.read(command, payload)
        val sb = StringBuilder()
        dumpInto(sb, ProtoBuf.parseMessage(resp), "", 0)
        // Newlines become " | " so the whole dump fits on one line.
        return sb.toString().replace("\n", " | ")
    }

    fun dumpProfileRaw(): String {
        val resp = bridge.read(Commands.OWN_PROFILE, ByteArray(0))
        val sb = StringBuilder()
        dumpInto(sb, ProtoBuf.parseMessage(resp), "", 0)
        return sb.toString().replace("\n", " | ")
    }

    fun dumpStoryRaw(): String {
        val request = ProtoBuf.concat(
            ProtoBuf.fieldString(1, petId),
            ProtoBuf.fieldVarint(100, 2),
        )
        val resp = bridge.read(Commands.STORY_STATUS, request)
        val sb = StringBuilder()
        dumpInto(sb, ProtoBuf.parseMessage(resp), "", 0)
        return sb.toString().replace("\n", " | ")
    }

    /**
     * 按字段号顺序把消息逐行写入 [sb]，最多下钻 8 层。
     * 长度字段依次尝试：短的可读 UTF-8 文本、嵌套消息、UTF-16 文本，最后输出前 40 字节的十六进制。
     */
    private fun dumpInto(
        sb: StringBuilder,
        m: Map<Int, List<ProtoBuf.WireValue>>,
        name: String,
        depth: Int,
    ) {
        // Recursion stops below depth 8, silently omitting deeper content.
        if (depth > 8) return
        // TreeMap sorts by field number, so dumps are stable regardless of parse order.
        for ((field, values) in TreeMap(m)) {
            for (v in values) {
                when (v.wireType) {
                    0 -> sb.append("\n$name#$field varint=${v.value}")
                    5 -> {
                        val f = ProtoBuf.firstFloat(mapOf(field to listOf(v)), field)
                        sb.append("\n$name#$field f32=$f")
                    }
                    2 -> {
                        val b = v.value as ByteArray
                        val utf8 = String(b, Charsets.UTF_8)
                        val isPrintable = utf8.all { ch -> (ch >= ' ' && ch < '\u007f') || ch > '\u2e80' }
                        // Short strings (under 64 bytes) made only of printable ASCII or
                        // characters above U+2E80 are shown as text and not parsed as a nested
                        // message.
                        if (utf8.isNotEmpty() && isPrintable && b.size < 64) {
                            sb.append("\n$name#$field str='$utf8'")
                            continue
                        }
                        sb.append("\n$name#$field bytes(${b.size})")
                        // If parsing the bytes as a message appended nothing, the bytes are tried
                        // as UTF-16 text and finally shown as hex.
                        val start = sb.length
                        try {
                            dumpInto(sb, ProtoBuf.parseMessage(b), "$name  .$field.", depth + 1)
                        } catch (_: Throwable) {
                        }
                        if (sb.length == start) {
                            val utf16 = runCatching { String(b, Charsets.UTF_16) }.getOrNull()
                            if (utf16 != null && utf16.length >= 2 && utf16.indexOf('\ufffd') < 0) {
                                val readable = utf16.count { ch -> (ch >= ' ' && ch < '\u007f') || ch > '\u2e7f' }
                                // UTF-16 text is shown only when it has no replacement character,
                                // at least two chars, and at least 70% readable chars, e.g. 7 of
                                // 10.
                                if (readable >= utf16.length * 0.7) {
                                    sb.append(" utf16='$utf16'")
                                    continue
                                }
                            }
                            // Only the first 40 bytes are shown; the full length is already
                            // printed in bytes(...).
                            sb.append(" hex=" + b.take(40).joinToString("") { "%02x".format(it) })
                        }
                    }
                    else -> sb.append("\n$name#$field wt=${v.wireType}")
                }
            }
        }
    }

    private fun repeatedMessages(
        root: Map<Int, List<ProtoBuf.WireValue>>,
        field: Int,
    ): List<Map<Int, List<ProtoBuf.WireValue>>> =
        root[field]
            ?.filter { it.wireType == 2 }
            ?.map { ProtoBuf.parseMessage(it.value as ByteArray) }
            ?: emptyList()

    private fun sceneOptions(request: ByteArray): List<SceneOption> {
        val root = ProtoBuf.parseMessage(bridge.read(Commands.SCENE_CATALOG, request))
        return repeatedMessages(root, 1).map { option ->
            var text = textOf(option, 14)
            // Field 14 is preferred; field 10 is used only when 14 is blank or rejected by textOf.
            if (text.isBlank()) text = textOf(option, 10)
            SceneOption(
                ProtoBuf.firstString(option, 1),
                ProtoBuf.firstVarint(option, 52),
                ProtoBuf.firstVarint(option, 50) != 0L,
                ProtoBuf.firstString(option, 6),
                ProtoBuf.firstString(option, 7),
                ProtoBuf.firstString(option, 8),
                ProtoBuf.firstString(option, 51),
                ProtoBuf.firstString(option, 15),
                text,
            )
        }
    }

    /** 字段按 UTF-8 解码；含替换符、控制字符或 U+0080..U+07FF 字符时视为非文本，返回空串。 */
    private fun textOf(root: Map<Int, List<ProtoBuf.WireValue>>, field: Int): String {
        val bytes = ProtoBuf.firstBytes(root, field)
        if (bytes.isNotEmpty()) {
            val text = String(bytes, Charsets.UTF_8)
            // Newline is the only allowed control character; for example a tab, or a Latin
            // accented letter such as U+00E9, makes the whole field count as non-text.
            val suspicious = text.count { ch ->
                ch == '\ufffd' || (ch < ' ' && ch != '\n') || (ch >= '\u0080' && ch < '\u0800')
            }
            if (suspicious == 0) return text.trim()
        }
        return ""
    }

    /** 回包 field 1 的字符串；空回包返回空串。 */
    private fun firstStringOf(bytes: ByteArray): String = if (bytes.isEmpty()) "" else {
        // A non-empty response without field 1 relies on ProtoBuf.firstString's default.
        ProtoBuf.firstString(ProtoBuf.parseMessage(bytes), 1)
    }

    data class PkOpponent(
        val uin: String,
        val petId: String,
        val powerF3: Long,
        val powerF4: Long,
        val nick: String = "",
    ) {
        /**
         * Falls back to the uin when the nickname is blank.
         */
        val displayName: String get() = if (nick.isBlank()) uin else nick

        /** 优先取 powerF4，不为正时退回 powerF3。 */
        val power: Long get() = if (powerF4 > 0L) powerF4 else powerF3
    }
}
