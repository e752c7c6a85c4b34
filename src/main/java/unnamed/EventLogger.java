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
            p.save(new java.util.HashMap(logger.muted));
        }
    }
}
