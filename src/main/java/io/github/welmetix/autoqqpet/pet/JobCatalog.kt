/*
 * Holds the candidate lists for work jobs, adventures and courses, turns them to and from compact
 * strings, judges whether a saved list is too old, and picks the jobs with the highest points per
 * hour. Records are joined by commas and fields by pipes, so the encoder and decoder for each kind
 * must keep the same field order. Before encoding, clean strips both separators and the full-width
 * comma from text fields. The of builders turn info objects into tiers, best and verdict rank Tier
 * lists, and careers lists distinct careers in first-seen order.
 */
package io.github.welmetix.autoqqpet.pet

import kotlin.math.roundToLong

/**
 * 任务、冒险与课程候选清单：编码/解码、新鲜度判断与按点/小时选优。
 */
object JobCatalog {

    const val KEY_CATALOG = "work_catalog"
    const val KEY_CATALOG_AT = "work_catalog_at"
    const val KEY_CAREER = "work_career"
    const val KEY_ADVENTURES = "adventure_catalog"
    const val KEY_ADVENTURES_AT = "adventure_catalog_at"
    const val KEY_COURSES = "course_catalog"
    const val KEY_COURSES_AT = "course_catalog_at"
    const val ACTION = "io.github.welmetix.autoqqpet.JOBS"

    private const val SEP = '|'
    private const val REC = ','

    /** 去掉字段内会与分隔符冲突的字符 */
    private fun clean(s: String) = s.replace("$SEP", "").replace("$REC", "").replace("，", "")

    /**
     * Writes ten fields per Tier in the order decode reads them: careerType, careerName,
     * subEventType, jobName, duration, minutes, points, stamina, clean, and canDo as 1 or 0. Only
     * the text fields pass through clean, so a separator inside a name cannot split a record.
     */
    fun encode(list: List<Tier>): String = list.joinToString(REC.toString()) { t ->
        listOf(
            t.careerType, clean(t.careerName), t.subEventType, clean(t.jobName),
            clean(t.duration), t.minutes, t.points, t.stamina, t.clean,
            if (t.canDo) 1 else 0,
        ).joinToString(SEP.toString())
    }

    /** 清单有效期：10 分钟 */
    private const val TTL = 10 * 60_000L

    /**
     * A savedAt of zero or below counts as never saved and is always stale. Otherwise the list
     * turns stale only once more than TTL (600000 ms) has passed, so a list exactly ten minutes
     * old is still fresh. A savedAt in the future gives a negative age and stays fresh.
     */
    fun isStale(savedAt: Long, now: Long = System.currentTimeMillis()): Boolean = savedAt <= 0L || now - savedAt > TTL

    fun decodeAdventures(s: String): List<AdventureTier> {
        if (s.isBlank()) return emptyList()
        return s.split(REC).mapNotNull { rec ->
            val f = rec.split(SEP)
            // Needs at least five fields; extra fields are ignored. A record whose subEventType is
            // not a number is dropped, a bad minutes value falls back to 0, and any canDo other
            // than 1 reads as false.
            if (f.size < 5) return@mapNotNull null
            AdventureTier(
                subEventType = f[0].toLongOrNull() ?: return@mapNotNull null,
                name = f[1], duration = f[2], minutes = f[3].toIntOrNull() ?: 0,
                canDo = f[4] == "1",
            )
        }
    }

    fun decodeCourses(s: String): List<CourseTier> {
        if (s.isBlank()) return emptyList()
        return s.split(REC).mapNotNull { rec ->
            val f = rec.split(SEP)
            // Ten fields are required. The eleventh, stage, is optional, and when it is absent or
            // not a number it becomes -1, the same default ofCourse uses.
            if (f.size < 10) return@mapNotNull null
            CourseTier(
                subEventType = f[0].toLongOrNull() ?: return@mapNotNull null,
                name = f[1], duration = f[2], minutes = f[3].toIntOrNull() ?: 0,
                attrLabel = f[4], attrGain = f[5].toIntOrNull() ?: 0,
                fee = f[6].toIntOrNull() ?: 0, stamina = f[7].toIntOrNull() ?: 0,
                clean = f[8].toIntOrNull() ?: 0, canDo = f[9] == "1",
                stage = f.getOrNull(10)?.toLongOrNull() ?: -1L,
            )
        }
    }

    fun encodeAdventures(list: List<AdventureTier>): String =
        list.joinToString(REC.toString()) { t ->
            listOf(
                t.subEventType, clean(t.name), clean(t.duration), t.minutes, if (t.canDo) 1 else 0,
            ).joinToString(SEP.toString())
        }

    /**
     * Writes eleven fields with stage last, which decodeCourses treats as optional.
     */
    fun encodeCourses(list: List<CourseTier>): String =
        list.joinToString(REC.toString()) { t ->
            listOf(
                t.subEventType, clean(t.name), clean(t.duration), t.minutes, clean(t.attrLabel),
                t.attrGain, t.fee, t.stamina, t.clean, if (t.canDo) 1 else 0, t.stage,
            ).joinToString(SEP.toString())
        }

    /**
     * An empty duration text is replaced by the minute count as text, e.g. durationMin 90 gives
     * "90".
     */
    fun of(info: JobInfo, careerName: String, duration: String): Tier = Tier(
        careerType = info.careerType, careerName = careerName, subEventType = info.subEventType,
        jobName = info.name, duration = if (duration.isEmpty()) "${info.durationMin}" else duration,
        minutes = info.durationMin, points = info.points, stamina = info.staminaCost,
        clean = info.cleanCost, canDo = info.canDo,
    )

    fun ofAdventure(info: AdventureInfo, duration: String): AdventureTier = AdventureTier(
        subEventType = info.subEventType, name = info.name,
        duration = if (duration.isEmpty()) "${info.durationMin}" else duration,
        minutes = info.durationMin, canDo = info.canDo,
    )

    fun ofCourse(info: CourseInfo, duration: String, stage: Long = -1L): CourseTier {
        val subEventType = info.subEventType
        val name = info.name
        val shownDuration = if (duration.isEmpty()) "${info.durationMin}" else duration
        val minutes = info.durationMin
        val attrLabel = when (info.attr) {
            Attr.STRENGTH -> ""
            Attr.INTEL -> ""
            Attr.CHARM -> ""
            Attr.RANDOM -> ""
            else -> ""
        }
        return CourseTier(
            subEventType, name, shownDuration, minutes, attrLabel, info.attrGain, info.fee,
            info.staminaCost, info.cleanCost, info.canDo, stage,
        )
    }

    /** 点/小时放大 10 倍四舍五入，用于同分比较 */
    private fun roundRate(r: Double): Long = (r * 10).roundToLong()

    /**
     * 按点/小时选出可做的最优档位，同分全列；careerType > 0 时只看该职业。无可做返回 null。
     */
    fun best(list: List<Tier>, careerType: Long = 0L): Best? {
        // A careerType of zero or less lets every career count, while a positive value keeps only
        // tiers of that career. Tiers that cannot be done are always excluded.
        val usable = list.filter { it.canDo && (careerType <= 0 || it.careerType == careerType) }
        if (usable.isEmpty()) return null
        // Rates are compared after roundRate, so tiers within the same tenth of a point per hour
        // tie. For example, 20 points over 45 minutes gives 26.67, which is scaled to 266.67 and
        // rounded to 267, the same as 40 points over 90 minutes.
        val top = usable.maxOf { roundRate(it.pointsPerHour) }
        // Using >= top keeps every tier equal to the maximum, in input order, so Best.tied is
        // never empty.
        return Best(usable.filter { roundRate(it.pointsPerHour) >= top })
    }

    /** 列出出现过的职业（保持出现顺序；careerType ≤ 0 的跳过） */
    fun careers(list: List<Tier>): List<kotlin.Pair<Long, String>> {
        val seen = LinkedHashMap<Long, String>()
        // Only the first name seen for each career is kept; later tiers with the same careerType
        // but a different name are ignored.
        for (t in list) if (t.careerType > 0 && t.careerType !in seen)
            seen[t.careerType] = t.careerName
        return seen.map { (k, v) -> k to v }
    }

    fun verdictOf(nodes: List<Triple<Any, Int, Int>>): String? {
        val usable = nodes.filter { it.second > 0 }
        if (usable.isEmpty()) return null
        // Ranks the triples by third value per second value, scaled by ten and rounded as in
        // roundRate. Triples whose second value is zero or less were skipped above, so the
        // division never has a zero divisor. A single winner puts its first and second values into
        // the text; otherwise the text gives the tie count.
        val top = usable.maxOf { (it.third * 10.0 / it.second).roundToLong() }
        val tied = usable.filter { (it.third * 10.0 / it.second).roundToLong() >= top }
        val pph = "".format(tied.first().third * 60.0 / tied.first().second)
        return if (tied.size == 1) {
            val n = tied.first().first
            "$n${tied.first().second}$pph"
        } else {
            "${tied.size}$pph 点/小时（本次读数无差别）"
        }
    }

    /**
     * 最优档位的结论文案（同 [best]）；同分时给出并列数；无可做返回 null。
     */
    fun verdict(list: List<Tier>, careerType: Long = 0L): String? {
        // Delegates ranking to best with the same careerType filter, so null here means no doable
        // tier.
        val top = best(list, careerType) ?: return null
        if (top.unique) {
            val t = top.tied.first()
            return "${t.jobName}${t.duration}${top.perHour}"
        }
        // With ties, only the rate of the first tied tier is shown; all tied tiers round to the
        // same tenth, so that one rate covers them.
        return "${top.tied.size} 项并列第一（≈ ${top.perHour} 点/小时，" +
            "各职业/档位无差别）"
    }

    /** 编码串 → Tier 列表；格式不符的记录跳过 */
    fun decode(s: String): List<Tier> {
        if (s.isBlank()) return emptyList()
        return s.split(REC).mapNotNull { rec ->
            val f = rec.split(SEP)
            // Fewer than ten fields drops the record. Either id field failing to parse as a number
            // also drops it, while bad counts become 0.
            if (f.size < 10) return@mapNotNull null
            Tier(
                careerType = f[0].toLongOrNull() ?: return@mapNotNull null, careerName = f[1],
                subEventType = f[2].toLongOrNull() ?: return@mapNotNull null, jobName = f[3], duration = f[4],
                minutes = f[5].toIntOrNull() ?: 0, points = f[6].toIntOrNull() ?: 0,
                stamina = f[7].toIntOrNull() ?: 0, clean = f[8].toIntOrNull() ?: 0,
                canDo = f[9] == "1",
            )
        }
    }

    // ─── 课程 ───
    data class CourseTier(
        val subEventType: Long, val name: String, val duration: String, val minutes: Int,
        val attrLabel: String, val attrGain: Int, val fee: Int, val stamina: Int,
        val clean: Int, val canDo: Boolean, val stage: Long = -1L,
    ) {
        val label get() = "$name$duration$attrGain$attrLabel" +
            "$fee" + if (canDo) "" else "，当前不可做"
    }

    // ─── 数据 ───
    data class Tier(
        val careerType: Long, val careerName: String, val subEventType: Long,
        val jobName: String, val duration: String, val minutes: Int,
        val points: Int, val stamina: Int, val clean: Int, val canDo: Boolean,
    ) {
        val label get() = "$careerName$jobName$duration$points" +
            "$pphText" + if (canDo) "" else "，当前不可做"

        /**
         * A minutes value of zero or less yields 0.0 instead of dividing by zero. For example, 30
         * points over 45 minutes gives 30*60/45 = 40.0.
         */
        val pointsPerHour get() = if (minutes <= 0) 0.0 else points * 60.0 / minutes

        val pphText get() = "".format(pointsPerHour)
    }

    /** 选优结果：点/小时并列最高的档位 */
    data class Best(val tied: List<Tier>) {
        val unique get() = tied.size == 1

        /** 首个并列档位的点/小时文本 */
        val perHour get() = tied.first().pphText
    }

    // ─── 冒险 ───
    data class AdventureTier(
        val subEventType: Long, val name: String, val duration: String,
        val minutes: Int, val canDo: Boolean,
    ) {
        /**
         * A blank duration text falls back to the minute count.
         */
        val label get() = "$name${if (duration.isBlank()) "$minutes" else duration}" +
            if (canDo) "" else "，当前不可做"
    }
}
