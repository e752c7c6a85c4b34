package unnamed;

import java.time.LocalDate;
import java.util.Map;
import org.json.JSONObject;

/**
 * STATUS 广播里的整帧快照（extra snapshot）：App 的 GameStateKt.parseSnapshotOrNull 读的形状——at、status（数值 +
 * 状态串）、daily（当日计数，DailyStore 的计数并上流水汇总）；另带下次唤醒与通道不通的时刻。
 */
public final class FloatFormatter {
    private FloatFormatter() {}

    public static String buildSnapshot(AutoQqPet app, long nextWakeAt, long netBadAt) throws org.json.JSONException {
        JSONObject root = new JSONObject().put("at", System.currentTimeMillis()).put("next_wake_at", nextWakeAt)
                .put("net_bad_at", netBadAt);
        PetValues v = AutoQqPet.liveStatus.values;
        if (v != null) {
            root.put("status", new JSONObject().put("hunger", v.hunger).put("clean", v.clean).put("feel", v.feel)
                    .put("gold", v.gold).put("total", v.total).put("label", AutoQqPet.pendingStatus));
        }
        DailyStore daily = AutoQqPet.logger;
        if (daily != null) {
            DaySummary day = DailyStore.summarizeToday(daily);
            Map counts = day.mergeCounts(daily.readCounts());
            int fatigue = day.fatigueSeconds;
            root.put("daily", new JSONObject().put("date", LocalDate.ofEpochDay(DayClock.INSTANCE.currentEpochDay()).toString())
                    .put("counts", new JSONObject(counts)).put("work_hours", fatigue / 3600)
                    .put("work_minutes", fatigue / 60 % 60));
        }
        return root.toString();
    }
}
