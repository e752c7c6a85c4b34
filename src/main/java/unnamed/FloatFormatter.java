/*
 * Builds the snapshot JSON string from the live app state. The timing fields are always written;
 * every other section appears only when its source is present. Daily counts merge the store's
 * counters with today's summarized log, a task is reported only while time remains, and earnings
 * need both live gold and a recorded start. Alerts are copied while holding the alerts object's
 * lock. The resulting shape is the one GameStateKt.parseSnapshotOrNull reads.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Map;
import org.json.JSONObject;

/**
 * STATUS 广播里的整帧快照（extra snapshot）：App 的 GameStateKt.parseSnapshotOrNull 读的形状——at、status（数值 +
 * 状态串）、daily（当日计数，DailyStore 的计数并上流水汇总）、task、attributes、exp、earnings、yesterday、alerts
 * （{id, text}，保活服务的火花通知读）；另带下次唤醒与通道不通的时刻。
 */
public final class FloatFormatter {
    private FloatFormatter() {}

    public static String buildSnapshot(AutoQqPet app, long nextWakeAt, long netBadAt) throws org.json.JSONException {
        // at is the build time in milliseconds. next_wake_at and net_bad_at are passed through as
        // given.
        JSONObject root = new JSONObject().put("at", System.currentTimeMillis()).put("next_wake_at", nextWakeAt)
                .put("net_bad_at", netBadAt);
        PetValues v = AutoQqPet.liveStatus.values;
        // Without live values the status section is left out, and the earnings section below is
        // left out too.
        if (v != null) {
            root.put("status", new JSONObject().put("hunger", v.hunger).put("clean", v.clean).put("feel", v.feel)
                    .put("gold", v.gold).put("total", v.total).put("label", AutoQqPet.pendingStatus));
        }
        DailyStore daily = AutoQqPet.logger;
        if (daily != null) {
            DaySummary day = DailyStore.summarizeToday(daily);
            // Counts from the store are merged with the summary of today's log through
            // DaySummary.mergeCounts.
            Map counts = day.mergeCounts(daily.readCounts());
            int fatigue = day.fatigueSeconds;
            // Both work fields come from the same fatigue seconds by integer division, so 5400 s
            // gives work_hours 1 and work_minutes 90, not a split of 1 h 30 min.
            root.put("daily", new JSONObject().put("date", LocalDate.ofEpochDay(DayClock.INSTANCE.currentEpochDay()).toString())
                    .put("counts", new JSONObject(counts)).put("work_hours", fatigue / 3600)
                    .put("work_minutes", fatigue / 60));
            // 结算明细判出的「这一档干累了」（ActionOwner.readSettlement 记的 pay-tired）
            root.put("tired", new JSONObject().put("paid", daily.getCount("pay-tired") > 0));
        }
        // 当前任务（引擎开的那一趟按 DailyStore 的进行中记录给种类与名字；别的剧情 6500_ 开头是打工，否则冒险；
        // 实时任务叙事开着时 note 是叙事）、属性与今日经验、今日收入、昨天的日报（report_last）、当前提醒。
        io.github.welmetix.autoqqpet.pet.StoryStatus task = AutoQqPet.liveStatus.task;
        // A finished or absent task leaves "task" out entirely.
        if (task != null && task.getRemainingSeconds() > 0L) {
            boolean pending = daily != null && task.getStoryId().equals(daily.getPendingId());
            // When the running story id equals the store's pending id, kind and a non-empty name
            // come from the store. Otherwise kind is "work" or "adventure" by the employed flag,
            // and the name is null, so org.json omits the key. end_at is now plus the remaining
            // time; 90 s left gives now + 90000 ms.
            root.put("task", new JSONObject().put("kind", pending ? daily.getPendingKind() : task.getEmployed() ? "work" : "adventure")
                    .put("name", pending && daily.getPendingName().length() > 0 ? daily.getPendingName() : null)
                    .put("note", AutoQqPet.liveStatus.narrative)
                    .put("end_at", System.currentTimeMillis() + task.getRemainingSeconds() * 1000L)
                    .put("duration_sec", task.getDurationSeconds()));
        }
        UserProfile a = AutoQqPet.initialStatus.attributes;
        if (a != null) {
            root.put("attributes", new JSONObject().put("primary", "力量 " + a.strength + " · 智力 " + a.wisdom + " · 魅力 " + a.charm)
                    .put("secondary", "战力 " + a.fightPower));
        }
        DailyExp exp = AutoQqPet.initialStatus.dailyExp;
        if (exp != null) {
            org.json.JSONArray items = new org.json.JSONArray();
            for (Object o : exp.items) {
                ExpItem item = (ExpItem) o;
                items.put(new JSONObject().put("name", item.name).put("action", item.action).put("done", item.done).put("target", item.target));
            }
            root.put("exp", new JSONObject().put("gained", exp.gained).put("limit", exp.limit).put("rate", exp.rate).put("items", items));
        }
        if (daily != null) {
            int goldStart = daily.getGoldStart();
            // gold_delta is current gold minus the start-of-day gold. Widening to long first means
            // the subtraction cannot overflow int. A negative start value skips the section.
            if (v != null && goldStart >= 0) root.put("earnings", new JSONObject().put("gold_delta", (long) v.gold - goldStart).put("gold_now", (long) v.gold));
            // report_last holds yesterday's report as JSON, and an empty value means there is
            // none. A non-JSON value makes the JSONObject constructor throw out of buildSnapshot.
            String last = ((android.content.SharedPreferences) daily.prefs).getString("report_last", "");
            if (last != null && last.length() > 0) root.put("yesterday", new JSONObject(last));
        }
        org.json.JSONArray alerts = new org.json.JSONArray();
        // The incidents are copied while holding the alerts object's monitor, so code that
        // synchronizes on it cannot change them midway.
        synchronized (AutoQqPet.alerts) {
            for (Object o : AutoQqPet.alerts.incidents.values()) {
                alerts.put(new JSONObject().put("id", ((Incident) o).id).put("text", ((Incident) o).name));
            }
        }
        root.put("alerts", alerts);
        return root.toString();
    }
}
