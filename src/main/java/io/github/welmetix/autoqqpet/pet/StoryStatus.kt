/*
 * Holds one story's timing and derives elapsed time, a progress fraction and whether a recall
 * reminder is due.
 */
package io.github.welmetix.autoqqpet.pet

/** 一段剧情（打工/冒险）的状态。 */
data class StoryStatus(
    val storyId: String,
    val stateCode: Long,
    val remainingSeconds: Long,
    val durationSeconds: Long,
    val startedAt: Long,
    val recallable: Boolean,
) {
    /** 已过去的秒数（= duration - remaining，不小于 0）。 */
    val elapsedSeconds: Long
        get() = (durationSeconds - remainingSeconds).coerceAtLeast(0)

    /** storyId 以 6500_ 开头即打工。 */
    val employed: Boolean get() = storyId.startsWith("6500_")
    val kindPrefix: String get() = storyId.take(4)

    /** 进度 [0,1]；没有时长时为 -1。 */
    val progress: Double get() = when {
        // Example: with duration 3600 and remaining 1000, elapsed is 2600 and progress about
        // 0.722, which is at least 0.71, so shouldRemindRecall is true while remaining stays above
        // 0.
        durationSeconds > 0 ->
            (elapsedSeconds.toDouble() / durationSeconds).coerceIn(0.0, 1.0)
        else -> -1.0
    }

    /** 可召回的打工。 */
    val recallableEmployed: Boolean get() = employed && recallable

    /** 进度到 [RECALL_AT_PROGRESS] 且尚未结束时该提醒召回。 */
    fun shouldRemindRecall(): Boolean =
        progress >= RECALL_AT_PROGRESS && remainingSeconds > 0L

    companion object {
        const val WORKING_STATE = 51L
        const val RECALL_AT_PROGRESS = 0.71
    }
}
