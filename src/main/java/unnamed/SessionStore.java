/*
 * Holds the module's live session state as volatile public fields, so a reference written on one
 * thread is visible to readers on others without locking. Each cached reading sits next to a
 * wall-clock millisecond field recording when it was stored.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;

/**
 * 模块的会话状态（AutoQqPet.initialStatus）：状态文字与阶段、下次唤醒、计数、提醒，
 * 以及各条指令读到后缓存的数据（本人数值、属性、今日经验、雇佣记录、信箱领取状态），各带读取时刻（毫秒）。
 */
public final class SessionStore {
    public volatile String message;
    public volatile String detail;
    public volatile String phase;
    public volatile String label;
    public volatile String note;
    public volatile String hint;
    public volatile long nextWakeAt;
    public volatile Pair counts;
    public volatile long netBadAt;
    public volatile List alertList;
    public volatile PetValues values;
    public volatile long valuesAt;
    public volatile UserProfile attributes;
    public volatile long attributesAt;
    public volatile DailyExp dailyExp;
    public volatile long dailyExpAt;
    public volatile List hireRecords;
    public volatile long hireRecordsAt;
    /** 信箱一键领取：-1 没开领取，0 没领到，1 领到了。 */
    public volatile long mailClaimState;

    /** 在状态提醒列表末尾添一行（alertList 整体替换，读方不加锁）。 */
    public synchronized void addEntry(String line) {
        // Copy-on-write: a new list is built from the current one and published in one assignment,
        // so readers never see a list mid-change; synchronized stops two appends from copying the
        // same old list and losing a line.
        List current = alertList;
        java.util.ArrayList next = current != null ? new java.util.ArrayList(current) : new java.util.ArrayList();
        next.add(line);
        alertList = next;
    }

    /** 记下本人宠物的一次数值读取。 */
    public void record(PetValues values) {
        this.values = values;
        // values is written before its timestamp, so a reader can briefly pair the new values with
        // the previous time.
        this.valuesAt = System.currentTimeMillis();
    }
}
