/*
 * Live pet status that is shared across threads. Every field is volatile. updateTask sets task and
 * startedHere as two separate writes, so a reader may see one of them updated before the other.
 */
package unnamed;

/** 宠物实时状态：最近读到的数值与上次查信箱的时刻（-1 = 下一轮要查）。 */
public final class LiveStatus {
    public volatile PetValues values;
    public volatile long lastMailCheck;

    public void updateValues(PetValues values) {
        this.values = values;
    }

    /** 当前任务（没有任务时 null）与它是否由本模块开的（不知道时 null）。 */
    public volatile io.github.welmetix.autoqqpet.pet.StoryStatus task;
    public volatile Boolean startedHere;
    /** 当前任务的叙事（实时任务叙事开着时引擎每轮读；没有为 null）。 */
    public volatile String narrative;

    public void updateTask(io.github.welmetix.autoqqpet.pet.StoryStatus task, Boolean startedHere) {
        this.task = task;
        this.startedHere = startedHere;
    }
}
