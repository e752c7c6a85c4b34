/*
 * Keeps one day's progress in a private SharedPreferences file: per-name counters, fatigue and
 * adventure minutes, settled ids, a deduplicating ledger, price peaks, decision tallies, and a
 * schedule cursor with per-step progress. Most day-scoped readers and writers first call
 * rollDayIfNeeded. It compares the stored day with Day.today() and, when they differ, wipes the
 * day keys and the log files for other dates. A listener hands every preference change to
 * SideStore.backupDaily, and adoptFromStore writes such a backup back. A plain-text log file per
 * date under filesDir receives pushEvent lines. Pending, started-id and recall keys are never
 * wiped on roll-over.
 */
package io.github.welmetix.autoqqpet.pet

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import unnamed.PreferenceStore

/**
 * 当日进度：计数、疲劳/冒险时长、结算记录、调度游标，以及按日期命名的当天日志文件。
 * 跨天时当日数据自动清零。
 */
class DailyStore(context: Context) {
    /**
     * The application context is used for both files and preferences, so the store does not depend
     * on the lifetime of the context passed in.
     */
    private val appCtx = context.applicationContext

    /** 当天的日志文件，按日期命名。 */
    private fun dayLogFile(): File {
        // The directory is created on first use. The file name is LocalDate's ISO yyyy-MM-dd text
        // plus .log, so each calendar day writes its own file.
        val dir = File(appCtx.filesDir, LOG_DIR).apply { if (!exists()) mkdirs() }
        return File(dir, LocalDate.now().toString() + ".log")
    }

    /** 清掉当天以外的日志文件。只在换日时调用。 */
    private fun dropOlderLogs() {
        try {
            val today = LocalDate.now().toString() + ".log"
            // listFiles returns null when the directory is absent, and the safe call then skips
            // deletion. Every file except today's is deleted, and any failure is swallowed.
            File(appCtx.filesDir, LOG_DIR).listFiles()?.forEach { if (it.name != today) it.delete() }
        } catch (_: Throwable) {
        }
    }

    @JvmField val prefs: SharedPreferences = appCtx.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    /** 偏好一变就同步到主存。SharedPreferences 只弱引用监听器，所以留一个强引用。 */
    private val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        runCatching { SideStore.backupDaily(prefs) }
    }

    init {
        // Registration is wrapped so that a failure cannot abort construction. The listener itself
        // swallows backup errors.
        runCatching { prefs.registerOnSharedPreferenceChangeListener(prefsListener) }
    }

    private fun today() = Day.today()

    /** 跨天就清零（日进度本来也该是"今天"的概念） */
    private fun rollDayIfNeeded() {
        // schema < 2 时一次性清掉疲劳和冒险时长。
        if (prefs.getInt("schema", 1) < 2) {
            // This runs at most once: it writes schema 2 in the same edit, so later calls skip it.
            prefs.edit().remove(K_FATIGUE).remove(K_ADV_MIN).putInt("schema", 2).apply()
        }
        val today = today()
        // The default of -1 never equals a real day, so the very first call also takes this branch
        // and stamps the day.
        if (prefs.getInt(K_DAY, -1) != today) {
            prefs.edit()
                .putInt(K_DAY, today)
                .remove(K_COUNTS).remove(K_DONE).remove(K_FATIGUE)
                .remove(K_ADV_MIN).remove(K_COUNTED_IDS).remove(K_PAY_PEAK).remove(K_LEDGER).remove(K_LEDGER_IDS)
                .remove(K_STEPS).remove(K_SCH).remove(K_DEC).remove(K_EVENTS)
                .apply()
            // Old log files are only pruned here, on a day change, not on every write.
            dropOlderLogs()
        }
    }

    fun count(name: String): Int {
        rollDayIfNeeded()
        // The counts string looks like feed:3;work:1, so count("work") gives 1. A missing name or
        // a non-numeric count gives 0.
        return (prefs.getString(K_COUNTS, "") ?: "").split(";").mapNotNull {
            val p = it.split(":"); if (p.size == 2 && p[0] == name) p[1].toIntOrNull() else null
        }.firstOrNull() ?: 0
    }

    fun increment(name: String) {
        rollDayIfNeeded()
        // This is a read-modify-write without locking, and entries are re-serialised in HashMap
        // order.
        val m = parseCounts()
        m[name] = (m[name] ?: 0) + 1
        prefs.edit().putString(K_COUNTS, m.entries.joinToString(";") { "${it.key}:${it.value}" }).apply()
    }

    fun setCount(name: String, n: Int) {
        rollDayIfNeeded()
        val m = parseCounts()
        // Zero or negative values delete the entry instead of storing it, so count() then reports
        // 0.
        if (n > 0) m[name] = n else m.remove(name)
        prefs.edit().putString(K_COUNTS, m.entries.joinToString(";") { "${it.key}:${it.value}" }).apply()
    }

    /** 当天日志的非空行；读不到就是空表。 */
    fun events(): List<String> {
        return runCatching {
            // Blank lines are dropped. A missing file or any read error yields an empty list
            // rather than an exception.
            dayLogFile().readLines().filter { it.isNotBlank() }
        }.getOrDefault(emptyList())
    }

    fun logLines(): Int = events().size

    /** 从末尾往前取整行，总字符数（含换行）不超过 [maxChars]。 */
    fun logTailChars(maxChars: Int = 120000): String {
        val sb = StringBuilder()
        var used = 0
        for (line in events().asReversed()) {
            // The loop stops at the first line that does not fit, so an older, shorter line is
            // never taken after a gap. With maxChars 10 and lines abc then defgh: defgh uses 6,
            // abc brings the total to 10, and the result is abc\ndefgh\n.
            if (line.length + used + 1 > maxChars) break
            sb.insert(0, line + "\n")
            used += line.length + 1
        }
        return sb.toString()
    }

    /**
     * n is clamped to 1..LOG_TAIL_MAX, so recent(0) still returns the last line.
     */
    fun recent(n: Int = 200): List<String> = events().takeLast(n.coerceIn(1, LOG_TAIL_MAX))

    /** 写一条事件进当天日志。出错就不写，绝不抛。 */
    @Synchronized
    fun pushEvent(msg: String, max: Int = 400) {
        // With nanos cleared, LocalTime prints HH:mm:ss, or only HH:mm when the seconds are zero.
        val ts = LocalTime.now().withNano(0)
        // Newlines are flattened so each event stays one log line, and the message is cut to max
        // characters before the timestamp is added.
        val clean = msg.replace("\n", " ").take(max)
        val line = "$ts $clean\n"
        try { appendLog(line) } catch (_: Throwable) {}
    }

    /** 追加一行；文件过长时先裁到只留后一半。 */
    private fun appendLog(line: String) {
        val f = dayLogFile()
        // 单文件超过上限时只留后一半行。
        if (f.length() > LOG_MAX_BYTES) {
            // Once the file passes LOG_MAX_BYTES, the first half of its lines is dropped; 1000
            // lines become the last 500. A failed read rewrites it nearly empty.
            val lines = runCatching { f.readLines() }.getOrDefault(emptyList())
            f.writeText(lines.drop(lines.size / 2).joinToString("\n") + "\n")
        }
        // The new line is appended in UTF-8 after any trim, so it always survives.
        FileOutputStream(f, true).use { it.write(line.toByteArray(Charsets.UTF_8)) }
    }

    /**
     * The day is rolled before reading, so the snapshot never mixes yesterday's counters with
     * today's day.
     */
    fun snapshot(): String {
        rollDayIfNeeded()
        return "day=${today()} counts=[${prefs.getString(K_COUNTS, "")}" + "" + fatigueMinutes() + "" +
            adventureMinutes() + "min " +
            "settled=${(prefs.getString(K_DONE, "") ?: "").count { it == ',' } + 1}"
    }

    // 疲劳与冒险时长：当天有效，跨天清零。
    fun fatigueMinutes(): Int {
        rollDayIfNeeded()
        return prefs.getInt(K_FATIGUE, 0)
    }

    fun setFatigue(minutes: Int) {
        rollDayIfNeeded()
        // Negative input is stored as 0.
        prefs.edit().putInt(K_FATIGUE, minutes.coerceAtLeast(0)).apply()
    }

    /** 累加疲劳分钟（负数按 0 计）。 */
    fun addFatigue(minutes: Int) {
        rollDayIfNeeded()
        // The current value comes from fatigueMinutes(), and only non-negative amounts are added.
        prefs.edit().putInt(K_FATIGUE, fatigueMinutes() + minutes.coerceAtLeast(0)).apply()
    }

    fun adventureMinutes(): Int {
        rollDayIfNeeded()
        return prefs.getInt(K_ADV_MIN, 0)
    }

    fun addAdventureMinutes(minutes: Int) {
        rollDayIfNeeded()
        prefs.edit().putInt(K_ADV_MIN, adventureMinutes() + minutes.coerceAtLeast(0)).apply()
    }

    /** 已结算的 id，当天记录（跨天自动清零）。 */
    fun isSettled(id: String): Boolean {
        rollDayIfNeeded()
        // The id must equal one whole comma-separated token; a substring does not match.
        return prefs.getString(K_DONE, "")?.split(",")?.contains(id) == true
    }

    fun markSettled(id: String) {
        rollDayIfNeeded()
        // Empty tokens are filtered out, and the set drops duplicates while keeping insertion
        // order.
        val ids = (prefs.getString(K_DONE, "")?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()).toMutableSet()
        ids.add(id)
        prefs.edit().putString(K_DONE, ids.joinToString(",")).apply()
        // 立刻尝试推向主存。
        syncUpNow()
    }

    /** 是否是自己发起过的 id（见 [noteStarted]）。 */
    fun isMine(id: String): Boolean =
        id.isNotEmpty() && (prefs.getString(K_STARTED_IDS, "")?.split(",")?.contains(id) == true)

    /** 记下自己发起的 id，只留最近 60 个。 */
    fun noteStarted(id: String) {
        // Empty ids and ids already held are ignored. The list is not day-scoped; at 60 ids,
        // adding one drops the oldest.
        if (id.isEmpty() || isMine(id)) return
        val merged = ((prefs.getString(K_STARTED_IDS, "") ?: "").split(",").filter { it.isNotEmpty() } + id)
            .takeLast(60)
        prefs.edit().putString(K_STARTED_IDS, merged.joinToString(",")).apply()
    }

    // 进行中操作：id、种类、结束时间、时长，以及持久化的重试次数。
    private val K_PEND_ID = "pend.id"
    private val K_PEND_KIND = "pend.kind"
    private val K_PEND_END = "pend.end"
    private val K_PEND_DURATION = ""
    private val K_PEND_RETRY = "pend.retry"
    /**
     * Setting a new pending operation always resets the retry count to 0. These keys are not wiped
     * on a day change.
     */
    fun setPending(id: String, kind: String, endAtMillis: Long, duration: Int) {
        prefs.edit()
            .putString(K_PEND_ID, id)
            .putString(K_PEND_KIND, kind)
            .putLong(K_PEND_END, endAtMillis)
            .putInt(K_PEND_DURATION, duration)
            .putInt(K_PEND_RETRY, 0)
            .apply()
    }

    fun clearPending() {
        // All five pending keys are removed together, so the getters below fall back to empty or
        // 0.
        prefs.edit().remove(K_PEND_ID).remove(K_PEND_KIND).remove(K_PEND_END)
            .remove(K_PEND_DURATION).remove(K_PEND_RETRY).apply()
    }

    fun pendingId(): String = prefs.getString(K_PEND_ID, "") ?: ""
    fun pendingKind(): String = prefs.getString(K_PEND_KIND, "") ?: ""
    /**
     * The result is 0 when no pending operation is stored.
     */
    fun pendingEnd(): Long = prefs.getLong(K_PEND_END, 0L)

    fun pendingDuration(): Int = prefs.getInt(K_PEND_DURATION, 0)

    /** 重试次数加一并返回新值。 */
    fun bumpPendingRetry(): Int {
        // The count persists across restarts and restarts at 0 only through setPending.
        val n = prefs.getInt(K_PEND_RETRY, 0) + 1
        prefs.edit().putInt(K_PEND_RETRY, n).apply()
        return n
    }

    /** 记下已提醒过召回的 id。 */
    fun markRecallNotified(id: String) {
        // Only one id is held; marking another replaces it.
        prefs.edit().putString(K_RECALL_NOTIFIED, id).apply()
    }

    fun recallNotifiedFor(): String = prefs.getString(K_RECALL_NOTIFIED, "") ?: ""

    /** 记一次决策：key = kind/rid 前 14 字，次数 +1。 */
    fun noteDecision(kind: String, rid: String) {
        // A blank rid is ignored. A 20-character rid is cut to its first 14, so two rids sharing
        // that prefix share one counter.
        if (rid.isBlank()) return
        rollDayIfNeeded()
        val key = "$kind/${rid.take(14)}"
        val m = decisionStats()
        val m2 = m.toMutableMap()
        m2[key] = (m2[key] ?: 0) + 1
        prefs.edit().putString(K_DEC, m2.entries.joinToString(";") { "${it.key}:${it.value}" }).apply()
    }

    /** 各决策 key 的次数。 */
    fun decisionStats(): Map<String, Int> {
        val raw = prefs.getString(K_DEC, "") ?: ""
        return raw.split(*charArrayOf()).mapNotNull { part ->
            val i = part.lastIndexOf(':')
            // Splitting at the last colon keeps colons inside the key. An entry with no colon, or
            // with nothing before it, is skipped, and a non-numeric count becomes 0.
            if (i <= 0) null else part.substring(0, i) to (part.substring(i + 1).toIntOrNull() ?: 0)
        }.toMap()
    }

    fun decisionStatsText(): String {
        // The most frequent decisions come first.
        val s = decisionStats().entries.sortedByDescending { it.value }
            .joinToString("") { it.key + "" + it.value }
        return if (s.isBlank()) "尚无决策记录" else s
    }

    /** 按账本每行第二段分组计数，再统计带标记的行数。 */
    fun ledgerSummary(): String {
        // Each ledger line is tallied by its second field, or by ? when that field is absent.
        val counts = ledger().map { e -> e.split(*charArrayOf()).getOrNull(1) ?: "?" }.groupingBy { it }.eachCount()
        val g = counts.entries.joinToString(" ") { "${it.key}=${it.value}" }
        val marked = ledger().count { it.contains("") }
        return g + "" + marked + ""
    }

    /** 当天账本行。 */
    fun ledger(): List<String> =
        (prefs.getString(K_LEDGER, "") ?: "").split(*charArrayOf()).filter { it.isNotBlank() }

    /**
     * These are the close ids already counted today, in first-seen order.
     */
    private fun ledgerIds(): List<String> =
        (prefs.getString(K_LEDGER_IDS, "") ?: "").split(",").filter { it.isNotEmpty() }

    /**
     * 按 [closeId] 去重记账：每次都写一行账本；首次出现时计数，并按 [earn] 累加冒险时长或疲劳。
     * 返回是否首次。
     */
    fun countTaskOnce(closeId: String, kindId: String, minutes: Int, earn: Boolean = false): Boolean {
        rollDayIfNeeded()
        // An empty closeId is never treated as seen, so every call with an empty id counts again.
        val counted = closeId.isNotEmpty() && ledgerIds().contains(closeId)
        val day = SimpleDateFormat("", Locale.CHINA).format(Date())
        val line = day + "|" + kindId + "|" + minutes + "" + closeId + (if (counted) "" else "")
        // The ledger line is written even for duplicates, and only the newest LEDGER_CAP lines are
        // kept.
        val merged = (ledger() + line).takeLast(LEDGER_CAP).joinToString("\n")
        val editor = prefs.edit().putString(K_LEDGER, merged)
        val ids = ledgerIds() + closeId
        // LinkedHashSet removes a repeated id before the cap keeps the last LEDGER_CAP ids.
        editor.putString(K_LEDGER_IDS, LinkedHashSet(ids).toList().takeLast(LEDGER_CAP).joinToString(",")).apply()
        // Duplicates stop here, after being logged but before any counter changes. For closeId a,
        // the first call returns true and the second returns false.
        if (counted) return false
        increment(kindId)
        // Minutes go to the adventure total when earn is true, and to fatigue otherwise.
        if (earn) addAdventureMinutes(minutes) else addFatigue(minutes)
        syncUpNow()
        return true
    }

    fun bumpPayPeak(payKey: String, withdrawnPercent: Int) {
        if (payKey.isEmpty()) return
        rollDayIfNeeded()
        val peaks = parsePairs(K_PAY_PEAK)
        // Only an existing positive peak is raised; a missing key or a non-positive peak is left
        // alone.
        val peak = peaks[payKey] ?: return
        if (peak <= 0) return
        val pct = withdrawnPercent.coerceIn(1, 300)
        // The percentage is clamped to 1..300 first. A peak of 1000 with 20 becomes 1200, and 0 is
        // treated as 1, giving 1010.
        peaks[payKey] = peak * (100 + pct) / 100
        prefs.edit().putString(K_PAY_PEAK, writePairs(peaks)).apply()
    }

    /** 记下 payKey 的最高价，返回此前的最高价。 */
    fun payPeak(payKey: String, priceU: Int): Int {
        rollDayIfNeeded()
        val peaks = parsePairs(K_PAY_PEAK)
        val old = peaks[payKey] ?: 0
        // The stored value only ever rises. With an old peak of 500, price 600 stores 600 and
        // returns 500, while price 400 returns 500 and stores nothing.
        if (priceU > old) { peaks[payKey] = priceU; prefs.edit().putString(K_PAY_PEAK, writePairs(peaks)).apply() }
        return old
    }

    /** 清掉一条 payKey 的最高价；空 key 清掉全部。 */
    fun clearPayPeak(payKey: String) {
        rollDayIfNeeded()
        // An empty key clears the whole map.
        if (payKey.isEmpty()) {
            prefs.edit().remove(K_PAY_PEAK).apply()
            return
        }
        val peaks = parsePairs(K_PAY_PEAK)
        peaks.remove(payKey)
        prefs.edit().putString(K_PAY_PEAK, writePairs(peaks)).apply()
    }

    fun payPeaks(): String {
        val m = parsePairs(K_PAY_PEAK)
        if (m.isEmpty()) return "暂无（今天还没读到可比的目录项）"
        // Entries are sorted by key, and each value is divided by 100 for display.
        return m.entries.sortedBy { it.key }
            .joinToString(" ") { "${it.key}=${"".format(it.value / 100.0)}" }
    }

    /** 当前轮次里某一步的（次数, 累计时长）。 */
    fun stepProgress(startId: String): Pair<Int, Int> {
        rollDayIfNeeded()
        val round = scheduleRound()
        val raw = prefs.getString(K_STEPS, "") ?: ""
        // Entries have the form round:startId:count:minutes, and only entries with the current
        // round's prefix match. No match gives (0, 0).
        val hit = raw.split(*charArrayOf()).firstOrNull { it.startsWith("$round:$startId:") } ?: return 0 to 0
        val p = hit.split(*charArrayOf())
        return (p.getOrNull(2)?.toIntOrNull() ?: 0) to (p.getOrNull(3)?.toIntOrNull() ?: 0)
    }

    /** 记一次下达：次数 +1、时长 +[minutes]（只保留当前轮次的记录）。 */
    fun noteStep(startId: String, minutes: Int) {
        rollDayIfNeeded(); if (startId.isEmpty()) return
        val round = scheduleRound()
        val map = linkedMapOf<String, IntArray>()  // round:startId -> [count, durMin]
        (prefs.getString(K_STEPS, "") ?: "").split(*charArrayOf()).forEach { e ->
            val p = e.split(*charArrayOf())
            if (p.size >= 4) {
                val r = p[0].toIntOrNull()
                // Entries from any other round are dropped on this rewrite, so only the current
                // round's progress persists.
                if (r == round) map["${p[0]}:${p[1]}"] = intArrayOf(p[2].toIntOrNull() ?: 0, p[3].toIntOrNull() ?: 0)
            }
        }
        val key = "$round:$startId"; val cur = map[key] ?: intArrayOf(0, 0)
        // Negative minutes add nothing, but the count still rises by one.
        cur[0] += 1; cur[1] += minutes.coerceAtLeast(0); map[key] = cur
        prefs.edit().putString(K_STEPS, map.entries.joinToString(";") { (k, v) -> "$k:${v[0]}:${v[1]}" }).apply()
    }

    // 调度状态：日期;轮次;下一步索引。
    private val K_SCH = "sch_state"

    /** 当前轮次（0 起），没有记录时为 0。 */
    fun scheduleRound(): Int {
        val p = schState()
        // Field 1 is the round. The stored date in field 0 is not checked here; a new day relies
        // on the roll-over removing the whole entry.
        return p.getOrNull(1)?.toIntOrNull() ?: 0
    }

    /** 下一步索引（0 起），没有记录时为 0。 */
    fun scheduleCursor(): Int {
        return schState().getOrNull(2)?.toIntOrNull() ?: 0
    }

    /** 记当前轮次和下一步索引。[nextIdx] 是 0 起的下一步索引。 */
    fun setSchedule(nextIdx: Int, round: Int = scheduleRound()) {
        rollDayIfNeeded()
        // The default round is read at call time, so setting only the cursor keeps the current
        // round.
        prefs.edit().putString(K_SCH, "${today()};$round;${nextIdx}").apply()
    }

    /** 按 ; 拆开，末尾补三个空串，保证下标 0..2 可取。 */
    private fun schState(): List<String> {
        rollDayIfNeeded()
        val p = (prefs.getString(K_SCH, "") ?: "").split(';')
        // The padding makes an empty preference read as blank fields, so the round and the cursor
        // both fall back to 0.
        return p + List(3) { "" }
    }

    fun scheduleStatus(steps: List<Step>): String {
        rollDayIfNeeded()
        if (steps.isEmpty()) return ""
        // An out-of-range cursor is clamped; cursor 7 with 5 steps shows step 5.
        val idx = scheduleCursor().coerceIn(0, steps.size - 1)
        val step = steps[idx]
        val (done, minutes) = stepProgress(step.id)
        val group = when (step.kind) {
            // Work steps fall back to the career type when the group name is blank, and study
            // steps use the attribute.
            StepKind.WORK -> step.groupName.ifBlank { if (step.career > 0L) "type=" + step.career else "" }
            StepKind.STUDY -> step.attr.ifBlank { "" }
            StepKind.ADVENTURE -> ""
        }
        val item = step.itemName.ifBlank { if (step.sub > 0L) "#" + step.sub else "" }
        // Both the step position and the round are shown 1-based.
        return "" + (idx + 1) + "/" + steps.size + "" + step.kind.cn + "" + group + "" + item + "" +
            step.progressText(done, minutes) + "" + (scheduleRound() + 1) + ""
    }

    /** 立刻把当日进度推向主存。 */
    fun syncUpNow(): Result<Unit> = runCatching { SideStore.backupDaily(prefs, true) }

    /** 把主存留下的当日进度写回本地偏好，返回处理的键数；没有可用的备份时为 0。 */
    fun adoptFromStore(): Int {
        // The result is 0 when there is no pending backup or the text is not a JSON object.
        val raw = SideStore.takePendingDaily() ?: return 0
        val obj = runCatching { JSONObject(raw) }.getOrNull() ?: return 0
        val editor = prefs.edit()
        var n = 0
        obj.keys().forEach { k ->
            val v = obj.get(k)
            when {
                // Keys listed in PreferenceStore.longKeys are stored as Long even when JSON parsed
                // a small number as Int.
                k in PreferenceStore.longKeys && v is Number -> editor.putLong(k, v.toLong())
                v is Int    -> editor.putInt(k, v)
                v is Long   -> editor.putLong(k, v)
                v is Boolean -> editor.putBoolean(k, v)
                v is String -> editor.putString(k, v)
            }
            // Keys of other value types are not written but are still counted in n.
            n++
        }
        // All values go in one edit, and the snapshot logged afterwards reflects them after a roll
        // check.
        editor.apply()
        Log.i("" + TAG, "\uD83D\uDDC2 已从主存恢复当日进度 $n" + "" + snapshot())
        return n
    }

    private val K_FATIGUE = "fatigue"         // 当日疲劳分钟；跨天清零
    private val K_ADV_MIN = "adv_minutes"     // 当日冒险分钟；跨天清零
    private val K_DAY = "day"                 // 记录所属天，跨天清零
    private val K_COUNTS = "counts"           // name:cnt;...
    private val K_DONE = "settled"            // 已结算 id，逗号分隔
    /**
     * This key and K_EVENTS are only removed on a day change.
     */
    private val K_COUNTED_IDS = "counted_ids"
    private val K_STARTED_IDS = "started_ids"
    private val K_RECALL_NOTIFIED = "recall_notified"
    private val K_PAY_PEAK = "pay_peak"       // payKey:最高价;...
    private val K_DEC = "dec_stats"           // 决策 key:次数
    private val K_STEPS = "sch_steps"         // 各步骤在当前轮次的进度
    private val K_LEDGER = "ledger"
    private val K_LEDGER_IDS = "ledger_ids"
    private val K_EVENTS = "events"

    /**
     * Pieces without exactly one colon, or with a non-numeric count, are skipped.
     */
    private fun parseCounts(): MutableMap<String, Int> {
        val m = HashMap<String, Int>()
        (prefs.getString(K_COUNTS, "") ?: "").split(";").forEach {
            val p = it.split(":"); if (p.size == 2) p[1].toIntOrNull()?.let { v -> m[p[0]] = v }
        }
        return m
    }

    /**
     * This uses the same name:int;... format as counts, for any key.
     */
    private fun parsePairs(key: String): MutableMap<String, Int> {
        val m = HashMap<String, Int>()
        (prefs.getString(key, "") ?: "").split(";").forEach {
            val p = it.split(":"); if (p.size == 2) p[1].toIntOrNull()?.let { v -> m[p[0]] = v }
        }
        return m
    }

    /**
     * This is the inverse of parsePairs.
     */
    private fun writePairs(m: Map<String, Int>) = m.entries.joinToString(";") { "${it.key}:${it.value}" }

    companion object {
        private const val NAME = ""
        private const val TAG = "DailyStore"
        /** 账本与账本 id 的条数上限。 */
        private const val LEDGER_CAP = 300
        private const val LOG_DIR = ""
        /**
         * The 8 MiB limit triggers the half-trim in appendLog.
         */
        private const val LOG_MAX_BYTES = 8 * 1024 * 1024
        /**
         * This caps how many lines recent() may return.
         */
        private const val LOG_TAIL_MAX = 3000
    }
}
