/*
 * Holds an ordered list of steps, a wrap mode and condition rules, and converts them to and from
 * JSON. parse reads leniently: unreadable entries are dropped and missing fields get defaults. Its
 * result then goes through sanitized, so every parsed schedule has clamped limits. encode writes
 * the same keys with the schema version, and the companion also supplies built-in templates and
 * defaults for new steps.
 */
package io.github.welmetix.autoqqpet.pet

import org.json.JSONArray
import org.json.JSONObject
import unnamed.ScheduleTemplate

/**
 * 调度链（有序步骤列表 + 循环方式 + 条件规则）。以 JSON 存取；版本高于 [SCHEMA_V] → [parse] 返回 [OFF]。
 */
data class Schedule(
    val wrap: Wrap = Wrap.LOOP,
    val steps: List<Step> = emptyList(),   // 有序主线（列表顺序 = 执行顺序）
    val rules: List<Rule> = emptyList(),   // 条件触发规则
) {
    /**
     * A schedule with no steps is not usable even if it carries rules; OFF has neither.
     */
    val usable: Boolean get() = steps.isNotEmpty()

    /** 钳制步数/规则数/次数/时长 + 强制「FOREVER 只能是最后一步」。 */
    fun sanitized(): Schedule {
        if (steps.isEmpty()) return copy(rules = rules.take(MAX_RULES))
        val fixed = steps.take(MAX_STEPS).mapIndexed { i, s ->
            when {
                // The index is checked against the full input list, so FOREVER survives only on
                // the last input step; anywhere else it falls to the else branch and becomes COUNT
                // with n = 1.
                s.goal == GoalType.FOREVER && i == steps.size - 1 -> s.copy(goal = GoalType.FOREVER, n = 0)
                // Example: COUNT with n = 0 becomes 1 and n = 150 becomes 99; MINUTES below 5 rise
                // to 5 and above 720 drop to 720.
                s.goal == GoalType.COUNT -> s.copy(n = s.n.coerceIn(1, 99))
                s.goal == GoalType.MINUTES -> s.copy(n = s.n.coerceIn(5, 720))
                else -> s.copy(goal = GoalType.COUNT, n = 1)
            }
        }
        return copy(steps = fixed, rules = rules.take(MAX_RULES))
    }

    /** 一行预览。 */
    fun summary(): String = if (steps.isEmpty()) "还没有步骤"
        else "${steps.size} 步 · " + steps.joinToString(" → ") { it.summary() }

    companion object {
        const val SCHEMA_V = 1
        const val PREF_KEY = "schedule_json"
        const val MAX_STEPS = 12
        const val MAX_RULES = 8
        /**
         * All defaults: LOOP, no steps, no rules; parse returns it for any input it rejects as a
         * whole.
         */
        val OFF = Schedule()

        private fun JSONArray?.orEmpty(): JSONArray = this ?: JSONArray()

        /** 去空白、转大写后按名取枚举；不存在时返回 null。 */
        private inline fun <reified T : Enum<T>> String.toEnumOrNull(): T? =
            runCatching { enumValueOf<T>(trim().uppercase()) }.getOrNull()

        /**
         * Rejects the whole input only for a null or blank string, invalid JSON or a newer
         * version; below that level, bad entries are skipped one by one.
         */
        fun parse(json: String?): Schedule {
            if (json.isNullOrBlank()) return OFF
            val o = runCatching { JSONObject(json) }.getOrElse { return OFF }
            // A missing "v" reads as -1 and is accepted as the current format.
            if (o.optInt("v", -1) > SCHEMA_V) return OFF   // 更高版本的格式 → 返回 OFF
            val steps = ArrayList<Step>()
            val sArr = o.optJSONArray("steps").orEmpty()
            for (i in 0 until sArr.length()) {
                val s = sArr.optJSONObject(i) ?: continue
                // Steps whose kind is missing or unknown are skipped, but the fallback id still
                // uses the original index, so ids can have gaps such as s0 then s2.
                val kind = s.optString("kind").toEnumOrNull<StepKind>() ?: continue
                steps += Step(
                    id = s.optString("id").ifBlank { "s$i" },
                    kind = kind, career = s.optLong("career", 0L), attr = s.optString("attr", ""),
                    sub = s.optLong("sub", 0L), groupName = s.optString("group", ""), itemName = s.optString("item", ""),
                    goal = s.optString("goal").toEnumOrNull<GoalType>() ?: GoalType.COUNT,
                    n = s.optInt("n", 1),
                )
            }
            val rules = ArrayList<Rule>()
            val rArr = o.optJSONArray("rules").orEmpty()
            for (i in 0 until rArr.length()) {
                val r = rArr.optJSONObject(i) ?: continue
                // Rules need a known cond; a missing or unknown "then" defaults to SKIP_STEP.
                val cond = r.optString("cond").toEnumOrNull<RuleWhen>() ?: continue
                rules += Rule(
                    id = r.optString("id").ifBlank { "r$i" },
                    cond = cond, value = r.optInt("value", 0),
                    then = r.optString("then").toEnumOrNull<RuleThen>() ?: RuleThen.SKIP_STEP,
                )
            }
            // encode writes wrap in lower case, and toEnumOrNull uppercases before lookup, so the
            // round trip still matches.
            return Schedule(
                wrap = o.optString("wrap").toEnumOrNull<Wrap>() ?: Wrap.LOOP,
                steps = steps, rules = rules,
            ).sanitized()
        }

        /**
         * Enum fields other than wrap are written by their upper-case names; parse accepts either
         * case.
         */
        fun encode(s: Schedule): String = JSONObject().apply {
            put("v", SCHEMA_V)
            put("wrap", s.wrap.name.lowercase())
            put("steps", JSONArray().apply {
                s.steps.forEach {
                    put(JSONObject().put("id", it.id).put("kind", it.kind.name).put("career", it.career)
                        .put("attr", it.attr).put("sub", it.sub).put("group", it.groupName).put("item", it.itemName)
                        .put("goal", it.goal.name).put("n", it.n))
                }
            })
            put("rules", JSONArray().apply {
                s.rules.forEach { put(JSONObject().put("id", it.id).put("cond", it.cond.name).put("value", it.value).put("then", it.then.name)) }
            })
        }.toString()

        /** 内置模板。 */
        fun templates(): List<ScheduleTemplate> {
            // The templates use LOOP and only COUNT or MINUTES goals, all within the ranges
            // sanitized keeps.
            return listOf(
                ScheduleTemplate("打工为主", Schedule(Wrap.LOOP, listOf(
                    Step("t1", StepKind.WORK, goal = GoalType.COUNT, n = 6),
                    Step("t2", StepKind.STUDY, goal = GoalType.COUNT, n = 2),
                ))),
                ScheduleTemplate("学习为主", Schedule(Wrap.LOOP, listOf(
                    Step("t1", StepKind.STUDY, goal = GoalType.COUNT, n = 6),
                    Step("t2", StepKind.WORK, goal = GoalType.COUNT, n = 2),
                ))),
                ScheduleTemplate("学工与冒险轮换", Schedule(Wrap.LOOP, listOf(
                    Step("t1", StepKind.STUDY, goal = GoalType.MINUTES, n = 90),
                    Step("t2", StepKind.WORK, goal = GoalType.MINUTES, n = 60),
                    Step("t3", StepKind.ADVENTURE, goal = GoalType.COUNT, n = 5),
                ))),
            )
        }

        /** 新步骤默认值。 */
        fun newStep(kind: StepKind = StepKind.WORK) =
            Step(id = "s${System.currentTimeMillis() % 100000}", kind = kind, goal = GoalType.COUNT, n = 3)
    }
}
