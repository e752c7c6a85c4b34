/*
 * Static helpers around pet state. They cover a mutable-state factory and the parser that turns
 * snapshot JSON into a FullSnapshot, along with its helpers for yesterday's report, daily
 * experience and typed field reads. They also provide a random-range error text, the mapping from
 * saved preference values to a RunnerConfig, and small layout builders for titles, labels,
 * banners, described items and dividers.
 */
package unnamed;

import android.content.SharedPreferences;
import java.util.HashMap;
import java.util.Iterator;
import org.json.JSONObject;

/* R8 合并的静态方法：Compose 的 mutableStateOf，状态快照 JSON 的解析，随机数区间的报错文字（kotlin.random
 * boundsErrorMessage），设置 → 引擎配置。 */
public final class GameStateKt {
    private GameStateKt() {
    }

    /** Compose 的 mutableStateOf：交给 Compose 替身的 LiveStateHolder。 */
    public static LiveStateHolder mutableStateOf(Object value) {
        return new LiveStateHolder(value);
    }

    /** 解析状态快照；空串或坏 JSON 为 null，缺的栏为 null。 */
    public static FullSnapshot parseSnapshotOrNull(String json) {
        // Null, empty or whitespace-only input returns null before any parsing.
        if (json == null || json.trim().isEmpty()) return null;
        // Any Throwable during parsing, whether bad JSON or a failed step inside a helper, yields
        // null rather than a partial snapshot.
        try {
            JSONObject o = new JSONObject(json);
            JSONObject s = o.optJSONObject("status");
            // Status numbers stay as Number, so a missing or non-numeric field is null instead of
            // 0.
            PetAttributes status = s == null ? null : new PetAttributes(num(s, "hunger"), num(s, "clean"),
                    num(s, "feel"), num(s, "gold"), num(s, "total"), str(s, "label"));
            JSONObject t = o.optJSONObject("task");
            // confirmed is tri-state: null when the key is absent, otherwise its boolean. start_at
            // and end_at are null when absent, employed defaults to false, and duration_sec
            // defaults to 0.
            SnapshotTask task = t == null ? null : new SnapshotTask(ActivityKindCompanion.parse(str(t, "kind")),
                    str(t, "name"), lng(t, "start_at"), lng(t, "end_at"), t.optLong("duration_sec", 0L),
                    str(t, "note"), t.has("confirmed") ? t.optBoolean("confirmed") : null, t.optBoolean("employed"));
            JSONObject d = o.optJSONObject("daily");
            DailyCounts daily = null;
            if (d != null) {
                HashMap<String, Integer> counts = new HashMap<>();
                JSONObject c = d.optJSONObject("counts");
                if (c != null) {
                    for (Iterator<String> it = c.keys(); it.hasNext(); ) {
                        String k = it.next();
                        // Each count goes through optInt, so a non-numeric value is stored as 0.
                        counts.put(k, c.optInt(k));
                    }
                }
                // Hour and minute fields missing from the JSON become 0, and a missing date
                // becomes "".
                daily = new DailyCounts(d.optString("date"), counts, d.optInt("work_hours"), d.optInt("rest_hours"),
                        d.optInt("work_minutes"), d.optInt("rest_minutes"));
            }
            JSONObject tired = o.optJSONObject("tired");
            JSONObject a = o.optJSONObject("attributes");
            JSONObject e = o.optJSONObject("earnings");
            // at defaults to 0 when absent. tired is always built, and is false when its section
            // or its paid flag is missing.
            return new FullSnapshot(o.optLong("at", 0L), status, task, daily,
                    new TiredInfo(tired != null && tired.optBoolean("paid")),
                    a == null ? null : new AttributesReport(str(a, "primary"), str(a, "secondary")),
                    e == null ? null : new EarningsReport(e.optLong("gold_delta"), lng(e, "gold_now")),
                    dayReport(o.optJSONObject("yesterday")), dailyExp(o.optJSONObject("exp")));
        } catch (Throwable ex) {
            return null;
        }
    }

    /** 昨天的日报（模块换日时存的 report_last，DailyReport.toJson 的形状）。 */
    private static DayReport dayReport(JSONObject y) {
        if (y == null) return null;
        java.util.ArrayList rewards = new java.util.ArrayList();
        JSONObject r = y.optJSONObject("rewards");
        // A missing rewards object iterates nothing, which gives an empty reward list. Each reward
        // is a key paired with its long amount.
        for (Iterator<String> it = r == null ? java.util.Collections.emptyIterator() : r.keys(); it.hasNext(); ) {
            String k = it.next();
            rewards.add(new kotlin.Pair(k, r.optLong(k)));
        }
        // gold_end uses a negative value as its absent marker. A missing or negative value becomes
        // null, otherwise the value is read as a long. For example, 1200 gives 1200 and -5 gives
        // null.
        return new DayReport(y.optString("day"), y.optInt("study"), y.optInt("work"), y.optInt("adventure"), y.optInt("pk"),
                y.optInt("pk_win"), y.optInt("hire"), y.optInt("hire_spent"), y.optInt("friend_care"), y.optInt("coinbag"),
                y.optInt("study_work_min"), y.optInt("adventure_min"), y.optLong("gold_delta"),
                y.optInt("gold_end", -1) < 0 ? null : y.optLong("gold_end"), rewards);
    }

    /** 今日经验：已得、上限、倍率与各项任务。 */
    private static DailyExp dailyExp(JSONObject x) {
        if (x == null) return null;
        java.util.ArrayList items = new java.util.ArrayList();
        org.json.JSONArray a = x.optJSONArray("items");
        // A missing items array gives an empty list. Each element is read as an object, and a
        // non-object element makes t null and throws; parseSnapshotOrNull turns that into a null
        // snapshot.
        for (int i = 0; a != null && i < a.length(); i++) {
            JSONObject t = a.optJSONObject(i);
            // The snapshot carries no earned value, so each item is built with 0.
            items.add(new ExpItem(t.optString("name"), t.optString("action"), t.optLong("done"), t.optLong("target"), 0L));
        }
        // rate defaults to 1.0 when absent. gained and limit default to 0.
        return new DailyExp(x.optLong("gained"), x.optLong("limit"), x.optDouble("rate", 1.0), items);
    }

    private static Number num(JSONObject o, String k) {
        Object v = o.opt(k);
        // Only JSON numbers count: a string such as "12" gives null.
        return v instanceof Number ? (Number) v : null;
    }

    private static Long lng(JSONObject o, String k) {
        Object v = o.opt(k);
        // Fractional numbers are truncated, so 12.9 becomes 12. Non-numbers give null.
        return v instanceof Number ? ((Number) v).longValue() : null;
    }

    private static String str(JSONObject o, String k) {
        // JSON null and a missing key both give null, so callers can tell an absent value from an
        // empty string.
        return o.isNull(k) ? null : o.optString(k, null);
    }

    public static String emptyRangeMessage(Object from, Object until) {
        // Describes a half-open range: from 5 until 5 gives "Random range is empty: [5, 5).".
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    /** 按设置登记表读出引擎配置（干活方式 adv_mode 决定 only / custom / auto / work / mix）。 */
    public static RunnerConfig loadSettings(SharedPreferences p) {
        // Takes every stored entry at once and delegates to the map form.
        return loadSettings(p.getAll());
    }

    /** A setting's value from a prefs map in its definition's type, or its default. */
    private static Object value(java.util.Map p, SettingDefinition def) {
        // A stored value is coerced to the definition's type. A missing value, or one that
        // coerceValue maps to null, falls back to the definition's default.
        Object raw = p.get(def.key);
        Object v = raw == null ? null : AppSettings.coerceValue(def, raw);
        return v != null ? v : def.defaultValue;
    }

    /**
     * These casts assume the resolved value already has the definition's type; otherwise they
     * throw ClassCastException.
     */
    private static int readInt(java.util.Map p, SettingDefinition def) { return ((Number) value(p, def)).intValue(); }
    private static boolean readBool(java.util.Map p, SettingDefinition def) { return (Boolean) value(p, def); }
    private static String readString(java.util.Map p, SettingDefinition def) { return String.valueOf(value(p, def)); }
    private static long readLong(java.util.Map p, SettingDefinition def) { return ((Number) value(p, def)).longValue(); }

    /** The engine config the given prefs values describe. */
    public static RunnerConfig loadSettings(java.util.Map p) {
        String attr = readString(p, AppSettings.attrMode);
        // Only the exact labels 智力 and 魅力 select those attributes. Any other value targets
        // strength, including 均衡, which instead sets the separate balanced flag to true.
        Attribute target = attr.equals("智力") ? Attribute.INTEL : attr.equals("魅力") ? Attribute.CHARM : Attribute.STRENGTH;
        String mode = readString(p, AppSettings.advMode);
        String goal = readString(p, AppSettings.autoGoal);
        // "gold" maps to GOLD and "points" to POINTS; any other goal maps to ATTR.
        RewardType autoGoal = goal.equals("gold") ? RewardType.GOLD : goal.equals("points") ? RewardType.POINTS : RewardType.ATTR;
        // Each mode string sets one boolean (only, auto, work or custom), and an unmatched mode
        // sets none of them. settleWait is stored in seconds and converted to milliseconds here,
        // so 30 becomes 30000. The argument order must match the RunnerConfig constructor exactly.
        return new RunnerConfig(target, attr.equals("均衡"),
                readInt(p, AppSettings.goldFloor), readInt(p, AppSettings.dailyLossLimit),
                readInt(p, AppSettings.feedThreshold), readInt(p, AppSettings.cleanThreshold),
                readBool(p, AppSettings.feedWhenHungry), readInt(p, AppSettings.settleWait) * 1000L,
                readInt(p, AppSettings.advMax), readBool(p, AppSettings.recallOn),
                readString(p, AppSettings.recallMode), readBool(p, AppSettings.hireOn),
                readInt(p, AppSettings.hireMax), readBool(p, AppSettings.autoRestock),
                mode.equals("only"), readString(p, AppSettings.advOnlyName),
                readBool(p, AppSettings.skyRecall), mode.equals("auto"), autoGoal,
                readInt(p, AppSettings.biscuitPrice), readInt(p, AppSettings.soapPrice),
                readString(p, AppSettings.studyStopLine), mode.equals("work"),
                readLong(p, AppSettings.workCareer), readBool(p, AppSettings.recallAlertOn),
                readString(p, AppSettings.scheduleJson), mode.equals("custom"),
                readBool(p, AppSettings.pkOn), readInt(p, AppSettings.pkMax),
                readBool(p, AppSettings.readSettleDetails), readBool(p, AppSettings.calibrateIncome),
                readBool(p, AppSettings.liveNarrative), readBool(p, AppSettings.mailCheckOn),
                readBool(p, AppSettings.dailySignIn), readBool(p, AppSettings.mailboxClaim),
                readBool(p, AppSettings.claimOnDue), readBool(p, AppSettings.readAttributes),
                readBool(p, AppSettings.readDailyExp), readInt(p, AppSettings.pkMargin),
                readBool(p, AppSettings.sparkOn), readInt(p, AppSettings.sparkMax),
                readInt(p, AppSettings.sparkPerRound), readBool(p, AppSettings.sparkRemindOn),
                readBool(p, AppSettings.sparkReturnOn), readBool(p, AppSettings.sparkTonightOn),
                readInt(p, AppSettings.sparkTonightAt), readBool(p, AppSettings.checkHired),
                readBool(p, AppSettings.feedNotify), readBool(p, AppSettings.coinbagOn),
                readInt(p, AppSettings.coinbagMax), readInt(p, AppSettings.coinbagEveryMin),
                readBool(p, AppSettings.friendCareOn), readInt(p, AppSettings.friendCareMax),
                readInt(p, AppSettings.friendCareFloor), readBool(p, AppSettings.friendOneclickOn),
                readInt(p, AppSettings.friendOneclickMax), readBool(p, AppSettings.dailyReport),
                readInt(p, AppSettings.taskInterval), readInt(p, AppSettings.encourageCount),
                readBool(p, AppSettings.pauseScreenOff), readBool(p, AppSettings.nightPauseOn),
                readInt(p, AppSettings.nightPauseStart), readInt(p, AppSettings.nightPauseEnd));
    }

    // ---- App 的小构件（文字行、横幅、带图标的说明、竖分隔），画在 Compose 替身上 ----

    /** 栏目标题；有 action（一个可组合的尾部，如火花页“x 读取”）时与标题排成一行。 */
    public static void SectionTitle(String title, Modifier modifier, Object action, Composer composer, int changed, int defaults) {
        // Only a ContentBody action gets the row layout. Any other action, including null, is
        // ignored, and the title is drawn alone.
        if (action instanceof ContentBody) {
            ComposerImpl c = (ComposerImpl) composer;
            PetComposeUtils.startLayout(c, RowLayouts.rowMeasurePolicy(8f, c, 0), modifier == null ? EmptyModifier.Companion : modifier);
            // The title takes weight 1, so the action is pushed to the end of the row with 8
            // between them.
            ContentSetter.renderText(title, new Modifier.Weight(1f), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    new TextStyle(17f, true, PetComposeUtils.currentScheme.h), c, 0, 0, 131066);
            ((ContentBody) action).invoke(c, 0);
            c.endGroup(true);
            // Returning here keeps the plain-title path below from also drawing the title.
            return;
        }
        ContentSetter.renderText(title, modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                new TextStyle(17f, true, PetComposeUtils.currentScheme.h), composer, 0, 0, 131066);
    }

    /** 一行小字标签。 */
    public static void CounterLabel(String text, long color, Object icon, Modifier modifier, boolean strong, Composer composer,
            int changed, int defaults) {
        // Draws the text in the given color with a fixed style.
        ContentSetter.renderText(text, modifier, color, 0L, 0L, null, 0L, 0, false, 0, 0, Colors.h, composer, 0, 0, 131066);
    }

    /** 横幅：一个纵列，内容（接收者 FillModifiers）画在里面。 */
    public static void StatusBanner(Object title, Modifier modifier, long background, Object shape, b71 padding, Object icon,
            Object action, ContentBody content, Composer composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        Modifier m = modifier == null ? EmptyModifier.Companion : modifier;
        // A background of 0 is treated as none. The padding is chained after the background, so it
        // insets the content within the colored area.
        if (background != 0L) m = BackgroundKt.background(m, background);
        if (padding != null) m = m.then(new Modifier.Padding(padding.start, padding.top, padding.end, padding.bottom));
        PetComposeUtils.startLayout(c, ColumnLayouts.columnMeasurePolicy(4f, c, 0), m);
        // content runs with FillModifiers.INSTANCE as its receiver, inside a column spaced by 4.
        content.invoke(FillModifiers.INSTANCE, c, 0);
        c.endGroup(true);
    }

    /** 带图标的说明：标题与一行说明（图标替身不画）。 */
    public static void LabeledItem(String title, Modifier modifier, String detail, DrawState icon, long tint, boolean compact,
            Object a, Object b, Composer composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        PetComposeUtils.startLayout(c, ColumnLayouts.columnMeasurePolicy(2f, c, 0), modifier == null ? EmptyModifier.Companion : modifier);
        // The title is bold, size 15, drawn in the tint; the detail below is size 13 in the
        // scheme's h color, with 2 between the two lines.
        ContentSetter.renderText(title, null, tint, 0L, 0L, null, 0L, 0, false, 0, 0, new TextStyle(15f, true, tint), c, 0, 0, 131066);
        ContentSetter.renderText(detail, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                new TextStyle(13f, false, PetComposeUtils.currentScheme.h), c, 0, 0, 131066);
        c.endGroup(true);
    }

    /** 竖分隔：只占高度。 */
    public static void VerticalDivider(Modifier modifier, float heightDp, Composer composer, int changed, int defaults) {
        // Pads the modifier vertically by heightDp and draws the divider row with it; a null
        // modifier starts from the empty one.
        LayoutHelpers2.DividerRow(composer, ModifierFactory2.padVertical(modifier == null ? EmptyModifier.Companion : modifier, heightDp));
    }

    /** 小节标题（ContentLambda4 的叫法）。 */
    public static void sectionTitle(String title, Modifier modifier, Object action, Composer composer, int changed, int defaults) {
        // Forwards unchanged to SectionTitle.
        SectionTitle(title, modifier, action, composer, changed, defaults);
    }
}
