package unnamed

import io.github.welmetix.autoqqpet.pet.Schedule

/** 内置调度模板：名称与调度链。 */
data class ScheduleTemplate(val name: String, val schedule: Schedule)
