/*
 * Keeps active alerts by id in insertion order, plus a map of muted "id|eventKey" pairs. addEntry
 * and latestAlert synchronize on the logger itself. persist hands a copy of the muted map to the
 * persister, and does nothing until a persister is set.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** 提醒记录：当前提醒（incidents）与用户关掉的提醒（muted：键 → 关闭时刻），由 persister 落盘。 */
public final class EventLogger {
    public final Map incidents = new LinkedHashMap();
    public final Map muted = new LinkedHashMap();
    public volatile Persister persister;

    /** 把已关闭的提醒交给 persister 落盘（还没有 persister 时不写）。 */
    public static void persist(EventLogger logger) {
        Persister p = logger.persister;
        if (p != null) {
            // Passes a copy rather than the live muted map.
            p.save(new java.util.HashMap(logger.muted));
        }
    }

    /**
     * 挂一条提醒（同编号的旧提醒被替换）；用户划掉过的“编号|事件键”不再挂。Kotlin 默认参数：
     * mask 第 2 位 → 级别 INFO，第 3 位 → 事件键取当天（"d" + 纪元日），第 4 位 → 细节为空。
     */
    public static void addEntry(EventLogger logger, String id, String name, NoticeLevel severity, String key, int mask) {
        // The default is applied when its mask bit is set or the argument is null. With mask 12,
        // both defaults apply: level INFO, and an event key of "d" followed by today's epoch day.
        NoticeLevel level = (mask & 4) != 0 || severity == null ? NoticeLevel.INFO : severity;
        String eventKey = (mask & 8) != 0 || key == null ? "d" + DayClock.SYSTEM.today() : key;
        synchronized (logger) {
            // A pair the user dismissed stays suppressed for that same event key; a different
            // event key for the same id is still added.
            if (logger.muted.containsKey(id + "|" + eventKey)) {
                return;
            }
            // Removing before putting moves a replaced id to the end of the LinkedHashMap, so
            // latestAlert reports it as the newest.
            logger.incidents.remove(id);
            logger.incidents.put(id, new Incident(id, name, level, eventKey, ""));
        }
    }

    /** 最近挂上的提醒文字；没有时为 ""。 */
    public String latestAlert() {
        synchronized (this) {
            Incident last = null;
            // Walks to the last value, because insertion order puts the most recently added alert
            // last.
            for (Object o : incidents.values()) {
                last = (Incident) o;
            }
            return last != null ? last.name : "";
        }
    }
}
