/*
 * Describes one pet-care step as a data class plus a mutable dur field; progressText and summary
 * turn its kind and goal fields into display strings.
 */
package io.github.welmetix.autoqqpet.pet

/** 一个养宠步骤：做什么（kind 及其子字段）和做到什么程度算完（goal/n）。 */
data class Step(
    val id: String,
    val kind: StepKind,
    /** kind=WORK：职业类型，0 = 任意 */
    val career: Long = 0,
    /** kind=STUDY：属性，空 = 任意 */
    val attr: String = "",
    /** kind=WORK：子项编号，0 = 自动 */
    val sub: Long = 0,
    /** kind=WORK：工作名 */
    val groupName: String = "",
    /** 子项名，空时看 sub */
    val itemName: String = "",
    /** 怎么算这步做完：FOREVER / COUNT（默认）/ MINUTES */
    val goal: GoalType = GoalType.COUNT,
    /** COUNT=做几次；MINUTES=做几分钟；FOREVER 不用 */
    val n: Int = 1,
) {
    /** 当日进度的说法 */
    fun progressText(count: Int, minutes: Int): String = when (goal) {
        // FOREVER ignores n and minutes. Example: COUNT with n=3 and count=1 gives "1/3 次".
        GoalType.FOREVER -> "已 ${count} 次"
        GoalType.COUNT   -> "$count/$n 次"
        GoalType.MINUTES -> "$minutes/$n 分钟"
    }

    /** UI 列表/摘要展示 */
    fun summary(): String {
        val what = when (kind) {
            // WORK falls back from groupName to the career number, e.g. career 4 gives "type=4".
            StepKind.WORK -> groupName.ifBlank { if (career > 0) "type=$career" else "任意职业" }
            StepKind.STUDY -> attr.ifBlank { "任意属性" }
            StepKind.ADVENTURE -> "冒险"
        }
        // itemName takes priority over sub, and sub 0 means automatic.
        val item = itemName.ifBlank { if (sub > 0L) "#$sub" else "自动（取最划算的一条）" }
        val goalT = when (goal) {
            GoalType.FOREVER -> "无限循环"
            GoalType.COUNT -> "$n 次"
            GoalType.MINUTES -> "$n 分钟"
        }
        return "${kind.cn} · $what · $item · $goalT"
    }

    /** 时长（分钟，0..1440）：排班 JSON 的 "dur"，不进 equals/copy */
    var dur: Int = 0

    /**
     * Runs the primary constructor, then sets dur.
     */
    constructor(id: String, kind: StepKind, career: Long, attr: String, sub: Long, groupName: String,
                itemName: String, goal: GoalType, n: Int, dur: Int) :
            this(id, kind, career, attr, sub, groupName, itemName, goal, n) {
        this.dur = dur
    }
}
