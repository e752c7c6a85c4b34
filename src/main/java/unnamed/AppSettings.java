package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 设置登记表：每个按键名读写的设置项（键、类型、默认值、标题、说明、范围、可选值）。
 * QQ 侧（"autoqqpet_settings"）和界面侧（"autoqqpet_ui"）用同一份定义，所以两边的键和默认值不会对不上。
 *
 * ALL 是两边互相同步的设置（主存 settings_json 只收这些键）；auto_on 不在其中，
 * 它只跟着 auto / autooff 命令走（SideStore.backupSettings 单独带上它）。
 * allSettings 是完整登记表（auto_on 加 ALL），findByKey / find / getopts 都按它查。
 */
public final class AppSettings {

    private AppSettings() {
    }

    /** 数量上限类设置的最大值；-1 表示不封顶。 */
    private static final int MANY = 1000000;

    // ---------------------------------------------------------------- 托管开关
    public static final SettingDefinition autoOn = bool("auto_on", false,
            "自动托管", "打开后按设置自动照顾宠物、派活、结算。请用 auto / autooff 命令开关。");
    /** Same definition as autoOn, under the name ApplicationHook reads it by. */
    public static final SettingDefinition AUTO_ENABLED = autoOn;

    // ---------------------------------------------------------------- 干活安排
    public static final SettingDefinition attrMode = str("attr", "力量",
            "目标属性", "学习和冒险优先练哪一项属性；选“均衡”就轮流练。",
            "力量", "智力", "魅力", "均衡");
    public static final SettingDefinition advMode = str("adv_mode", "auto",
            "干活方式", "最优调度、学习优先、工作优先、只冒险，或按排班做。",
            "auto", "mix", "work", "only", "custom");
    public static final SettingDefinition autoGoal = str("auto_goal", "attr",
            "最优调度目标", "最优调度按什么算今天的安排：金币、工分或属性。",
            "gold", "points", "attr");
    public static final SettingDefinition advOnlyName = str("adv_only_name", "",
            "只刷的冒险", "“只冒险”时刷哪个冒险；留空就自动挑。");
    public static final SettingDefinition advMax = integer("adv_max", 0, 0, MANY,
            "每天最多冒险", "冒险到这个次数就改回学习或打工；0 表示不限。");
    public static final SettingDefinition workCareer = lng("work_career", 0L,
            "打工方向", "只打这一类工（职业 type）；0 表示自动挑。");
    public static final SettingDefinition scheduleJson = str("schedule_json", "",
            "排班", "排班页排好的步骤（JSON）；“排班”模式按它一步步做。");
    public static final SettingDefinition studyStopLine = str("study_brake", "no10",
            "学习停课线", "学工累计时长到线就停课：不设线、只在全额时段上课、一折时段停课。",
            "none", "full", "no10");
    public static final SettingDefinition taskInterval = integer("task_gap_sec", 10, 0, 3600,
            "任务间隔", "一件任务做完后隔多少秒再开始下一件；0 表示不停。");
    public static final SettingDefinition settleWait = integer("settle_wait_sec", 5, 0, 300,
            "结算等待", "任务时间到了之后等多少秒再去结算。");
    public static final SettingDefinition encourageCount = integer("encourage_times", 3, 0, 10,
            "学习/打工鼓励次数", "每趟学习或打工鼓励几次。");
    public static final SettingDefinition skyRecall = bool("weather_recall_on", true,
            "天色不对自动召回", "冒险刚出发就发现天色不对时，立刻召回重新出发。");

    // ---------------------------------------------------------------- 数据
    public static final SettingDefinition liveNarrative = bool("progress_on", true,
            "实时任务叙事", "主页显示宠物此刻在做什么。");
    public static final SettingDefinition readSettleDetails = bool("settle_view_on", true,
            "读结算明细", "每次结算读奖励明细，算进今日收益，也用来判断哪一档干累了。");
    public static final SettingDefinition calibrateIncome = bool("learn_rewards_on", true,
            "用实收校准收益", "目录不报金币的岗位，用过去真实拿到的金币参与比价。");
    public static final SettingDefinition claimOnDue = bool("settle_claim_on", true,
            "到期发领奖", "到点像在 QQ 页面里一样点一下领奖。");
    public static final SettingDefinition readAttributes = bool("attr_read_on", true,
            "读属性与战力", "每小时读一次力量、智力、魅力，PK 也按真实战力挑对手。");
    public static final SettingDefinition readDailyExp = bool("exp_read_on", true,
            "读每日经验", "每小时读一次今日经验和各项任务进度。");
    public static final SettingDefinition dailyReport = bool("daily_report_on", true,
            "每日报告", "每天零点把昨天做了什么、赚了多少归档。");
    public static final SettingDefinition logKeepDays = integer("log_keep_days", 3, 1, 14,
            "日志保留", "运行日志保留最近几天，含今天。");

    // ---------------------------------------------------------------- 保活
    public static final SettingDefinition alarmClockOn = bool("alarm_clock_on", false,
            "强力唤醒", "唤醒用系统闹钟级别，息屏省电模式下也准点；状态栏会出现闹钟图标。");
    public static final SettingDefinition pauseScreenOff = bool("screen_pause_on", false,
            "息屏时暂停", "屏幕熄灭期间不发任何请求，到期的任务也先不结算。");
    public static final SettingDefinition notifyOpen = str("notify_open", "qq",
            "点通知打开", "点常驻通知和提醒通知时打开 QQ 还是模块主界面。",
            "qq", "app");
    public static final SettingDefinition nightPauseOn = bool("night_pause_on", false,
            "夜间暂停", "在设定的夜间时段不发任何请求。");
    public static final SettingDefinition nightPauseStart = integer("night_pause_start", 90, 0, 1439,
            "夜间暂停开始", "从零点起算的分钟数，本机时间；默认 1:30。");
    public static final SettingDefinition nightPauseEnd = integer("night_pause_end", 390, 0, 1439,
            "夜间暂停结束", "从零点起算的分钟数，本机时间；默认 6:30。");

    // ---------------------------------------------------------------- 金币与雇佣
    public static final SettingDefinition goldFloor = integer("gold_reserve", 300, 0, 100000,
            "金币底线", "交学费后至少还剩这么多金币；0 表示不留底。");
    public static final SettingDefinition dailyLossLimit = integer("attr_loss_budget", 0, 0, 100000,
            "今日可亏金币", "属性优先时今天最多净花多少金币上课；0 表示一分不亏。");
    public static final SettingDefinition hireOn = bool("hire_on", false,
            "开工雇佣好友", "开工时雇佣一个好友，优先挑加成最高的。");
    public static final SettingDefinition hireMax = integer("hire_max", 3, -1, MANY,
            "每天最多雇几次", "每天雇佣好友的次数上限；-1 表示不限。");

    // ---------------------------------------------------------------- 被雇佣
    public static final SettingDefinition recallOn = bool("recall_on", false,
            "被雇走时自动召回", "确认被好友雇走后自动叫回来，只召回不是自己开的打工。");
    public static final SettingDefinition recallMode = str("recall_mode", "best_split",
            "什么时候召回", "进度过 71% 拿到大头再召回，或一发现就召回。",
            "best_split", "immediate");
    public static final SettingDefinition recallAlertOn = bool("hire_alert_on", false,
            "被雇佣时提醒", "确认被好友雇走、进度到 71% 时发通知提醒你去召回。");
    public static final SettingDefinition checkHired = bool("hired_poll_on", true,
            "检查是否被雇佣", "每 10 分钟看一眼宠物消息，找“雇佣了你”的通知。");

    // ---------------------------------------------------------------- 照顾
    public static final SettingDefinition feedThreshold = integer("stamina_floor", 30, 0, 100,
            "体力低于多少就喂", "体力低于这个数先喂饱再干活。");
    public static final SettingDefinition cleanThreshold = integer("clean_floor", 30, 0, 100,
            "清洁低于多少就洗", "清洁低于这个数先洗干净再干活。");
    public static final SettingDefinition feedWhenHungry = bool("feed_full_on", false,
            "饱食不足马上喂", "照顾检查时只要饱食没满就喂到满。");
    public static final SettingDefinition autoRestock = bool("auto_buy_on", true,
            "用完自动补货", "饼干或香皂用完，用金币买 10 个。");
    public static final SettingDefinition biscuitPrice = integer("biscuit_price", 10, 0, 10000,
            "饼干单价", "最优调度按这个金币数算一块饼干的补给账。");
    public static final SettingDefinition soapPrice = integer("soap_price", 5, 0, 10000,
            "香皂片单价", "最优调度按这个金币数算一片香皂的补给账。");

    // ---------------------------------------------------------------- 白拿
    public static final SettingDefinition dailySignIn = bool("checkin_food_on", true,
            "每日签到领食物", "每天领一次签到送的饼干。");
    public static final SettingDefinition mailboxClaim = bool("mail_claim_on", true,
            "信箱一键领取", "每 6 小时一键领一次信箱奖励。");
    public static final SettingDefinition mailCheckOn = bool("mail_check_on", true,
            "信箱提醒", "信箱里有可领的奖励时提醒你；开着一键领取时直接领。");
    public static final SettingDefinition coinbagOn = bool("coinbag_on", true,
            "自动领福袋", "自己名下、好友头像上，有福袋就自动领。");
    public static final SettingDefinition coinbagMax = integer("coinbag_max", 20, -1, MANY,
            "每天最多领福袋", "每天领福袋的个数上限；-1 表示不限。");
    public static final SettingDefinition coinbagEveryMin = integer("coinbag_every_min", 5, 1, 60,
            "福袋扫描间隔", "每隔多少分钟看一轮福袋。");

    // ---------------------------------------------------------------- PK
    public static final SettingDefinition pkOn = bool("pk_on", false,
            "任务中顺带 PK", "主任务进行时顺手挑比自己弱的好友 PK。");
    public static final SettingDefinition pkMax = integer("pk_max", 10, -1, MANY,
            "每天最多 PK", "每天 PK 的次数上限；-1 表示不限。");
    public static final SettingDefinition pkMargin = integer("pk_margin", 90, 50, 100,
            "只挑多弱的对手", "对手战力不超过我的百分之多少才挑。");
    /** PK 输了拉黑对方（FriendActionTask 的 autoban 开关）。 */
    public static final SettingDefinition FRIEND_ACTIONS = bool("pk_ban_on_loss", true,
            "PK 输了拉黑对方", "PK 输了就把对方加入黑名单，之后不再和他 PK。");

    // ---------------------------------------------------------------- 火花
    public static final SettingDefinition sparkOn = bool("spark_on", true,
            "每天自动踩好友", "每天踩所有 QQ 宠物好友各一次，黑名单除外。");
    public static final SettingDefinition sparkReturnOn = bool("spark_return_on", false,
            "回踩访客", "非好友访客踩了你，就自动回踩一次，每人每天一次，不含黑名单。");
    public static final SettingDefinition sparkPerRound = integer("spark_per_round", 6, 1, 30,
            "每轮最多踩几人", "每 5 分钟一轮，每轮最多踩这么多人。");
    public static final SettingDefinition sparkMax = integer("spark_max", 100, -1, MANY,
            "每天最多踩", "踩好友和回踩访客合计的每日上限；-1 表示不限。");
    public static final SettingDefinition sparkTonightOn = bool("spark_tonight_on", true,
            "今晚熄灭提醒", "到提醒时间还有在燃的好友今天没互踩完，就提醒一次。");
    public static final SettingDefinition sparkTonightAt = integer("spark_tonight_at", 1260, 0, 1439,
            "熄灭提醒时间", "从零点起算的分钟数，本机时间；默认 21:00。");
    public static final SettingDefinition sparkRemindOn = bool("spark_remind_on", true,
            "火花快清零提醒", "火花在“待重燃”里断了 5 天时提醒，连续 7 天不互踩就清零。");

    // ---------------------------------------------------------------- 好友照顾
    public static final SettingDefinition friendCareOn = bool("friend_care_on", false,
            "替好友喂食洗澡", "好友饿了脏了，用你自己的饼干和香皂帮一把。");
    public static final SettingDefinition friendCareFloor = integer("friend_care_floor", 50, 0, 100,
            "好友低于多少才帮", "好友体力或清洁低于这个数才出手。");
    public static final SettingDefinition friendCareMax = integer("friend_care_max", 10, -1, MANY,
            "每天最多帮几次", "喂食和洗澡合计的每日上限；-1 表示不限。");
    public static final SettingDefinition feedNotify = bool("feed_push_on", true,
            "喂完告诉对方", "替好友喂完，给对方发一条“我喂了你的宠物”。");
    public static final SettingDefinition friendOneclickOn = bool("friend_oneclick_on", false,
            "好友一键照顾", "对需要照顾的好友用一键照顾，道具不够时服务器会直接扣金币。");
    public static final SettingDefinition friendOneclickMax = integer("friend_oneclick_max", 3, -1, MANY,
            "每天最多一键照顾", "每天一键照顾的次数上限；-1 表示不限。");

    /**
     * Settings that the app and QQ keep in step (the main store accepts only these keys). auto_on
     * is left out: it follows the auto / autooff commands.
     */
    public static final List<SettingDefinition> ALL = Collections.unmodifiableList(Arrays.asList(
            attrMode, advMode, autoGoal, advOnlyName, advMax, workCareer, scheduleJson, studyStopLine,
            taskInterval, settleWait, encourageCount, skyRecall,
            liveNarrative, readSettleDetails, calibrateIncome, claimOnDue, readAttributes, readDailyExp,
            dailyReport, logKeepDays,
            alarmClockOn, pauseScreenOff, notifyOpen, nightPauseOn, nightPauseStart, nightPauseEnd,
            goldFloor, dailyLossLimit, hireOn, hireMax,
            recallOn, recallMode, recallAlertOn, checkHired,
            feedThreshold, cleanThreshold, feedWhenHungry, autoRestock, biscuitPrice, soapPrice,
            dailySignIn, mailboxClaim, mailCheckOn, coinbagOn, coinbagMax, coinbagEveryMin,
            pkOn, pkMax, pkMargin, FRIEND_ACTIONS,
            sparkOn, sparkReturnOn, sparkPerRound, sparkMax, sparkTonightOn, sparkTonightAt, sparkRemindOn,
            friendCareOn, friendCareFloor, friendCareMax, feedNotify, friendOneclickOn, friendOneclickMax));

    /** The whole registry: auto_on followed by ALL. */
    public static final List<SettingDefinition> allSettings;

    private static final Map<String, SettingDefinition> BY_KEY = new LinkedHashMap<>();

    static {
        ArrayList<SettingDefinition> every = new ArrayList<>(ALL.size() + 1);
        every.add(autoOn);
        every.addAll(ALL);
        allSettings = Collections.unmodifiableList(every);
        for (SettingDefinition d : allSettings) {
            BY_KEY.put(d.key, d);
        }
    }

    // ---------------------------------------------------------------- lookup

    /** The definition registered under key, or null for an unknown (or null) key. */
    public static SettingDefinition findByKey(String key) {
        return key == null ? null : BY_KEY.get(key);
    }

    /** Same as findByKey. */
    public static SettingDefinition find(String key) {
        return findByKey(key);
    }

    // ---------------------------------------------------------------- conversion

    /**
     * Converts a JSON or text value (Boolean, Number, String) to the definition's type: Boolean,
     * Integer, Long or String. Returns null when that is impossible: null or JSONObject.NULL, text
     * that does not parse, a fractional number for INT/LONG, a number outside the range, or a
     * string not among the choices.
     * BOOL accepts true/false, 1/0, on/off, yes/no (any case) and numbers (non-zero is true).
     */
    public static Object coerceValue(SettingDefinition def, Object value) {
        if (def == null || value == null || value == JSONObject.NULL) {
            return null;
        }
        switch (def.type) {
            case BOOL:
                return toBoolean(value);
            case INT: {
                Long n = toLong(value);
                if (n == null || n < Integer.MIN_VALUE || n > Integer.MAX_VALUE || !inRange(def, n)) {
                    return null;
                }
                return Integer.valueOf(n.intValue());
            }
            case LONG: {
                Long n = toLong(value);
                if (n == null || !inRange(def, n)) {
                    return null;
                }
                return n;
            }
            case STRING: {
                String s;
                if (value instanceof String) {
                    s = (String) value;
                } else if (value instanceof Number || value instanceof Boolean) {
                    s = String.valueOf(value);
                } else {
                    return null;
                }
                List choices = def.choices;
                if (choices != null && !choices.isEmpty() && !choices.contains(s)) {
                    return null;
                }
                return s;
            }
            default:
                return null;
        }
    }

    /**
     * Coerces value (see coerceValue) and puts it with the editor method of the definition's
     * type. Returns false, writing nothing, when the value cannot be coerced. Does not apply or
     * commit.
     */
    public static boolean writeValue(SharedPreferences.Editor editor, SettingDefinition def, Object value) {
        Object coerced = coerceValue(def, value);
        if (coerced == null) {
            return false;
        }
        put(editor, def, coerced);
        return true;
    }

    // ---------------------------------------------------------------- reads

    /** The stored value, or the definition's default when missing or not readable as a number. */
    public static int readInt(SharedPreferences prefs, SettingDefinition def) {
        Object v = read(prefs, def);
        return v instanceof Number ? ((Number) v).intValue() : ((Number) def.defaultValue).intValue();
    }

    /** The stored value, or the definition's default when missing or not readable as a boolean. */
    public static boolean readBool(SharedPreferences prefs, SettingDefinition def) {
        Object v = read(prefs, def);
        return v instanceof Boolean ? (Boolean) v : (Boolean) def.defaultValue;
    }

    /** Same as readBool. */
    public static boolean getBoolean(SharedPreferences prefs, SettingDefinition def) {
        return readBool(prefs, def);
    }

    /** The stored value, or the definition's default; never null. */
    public static String readString(SharedPreferences prefs, SettingDefinition def) {
        Object v = read(prefs, def);
        if (v != null) {
            return String.valueOf(v);
        }
        return def.defaultValue != null ? String.valueOf(def.defaultValue) : "";
    }

    // ---------------------------------------------------------------- migration

    /**
     * Brings stored values of registered keys up to date and returns how many keys it changed
     * (0 when nothing needed doing; the edits are applied only then):
     * - adv_mode "off" (an older value; StateMapper and PetStatusMonitor still read it as "mix")
     *   becomes "mix";
     * - a value stored under another type than its definition's (e.g. an Integer for a LONG key or
     *   the text "5" for an INT key, as older syncs could leave it) is rewritten in the right
     *   type, or removed when it cannot be converted, so readers fall back to the default instead
     *   of failing with ClassCastException.
     * Missing keys are left missing (readers use the defaults); writing defaults here would make
     * the local copy look newer than a main-store backup that arrives later.
     */
    public static int migrate(SharedPreferences prefs) {
        if (prefs == null) {
            return 0;
        }
        Map<String, ?> stored = prefs.getAll();
        SharedPreferences.Editor editor = prefs.edit();
        int changed = 0;
        if ("off".equals(stored.get(advMode.key))) {
            editor.putString(advMode.key, "mix");
            changed++;
        }
        for (SettingDefinition def : allSettings) {
            Object v = stored.get(def.key);
            if (v == null || hasType(def, v)) {
                continue;
            }
            Object coerced = coerceValue(def, v);
            if (coerced == null) {
                editor.remove(def.key);
            } else {
                put(editor, def, coerced);
            }
            changed++;
        }
        if (changed > 0) {
            editor.apply();
        }
        return changed;
    }

    // ---------------------------------------------------------------- helpers

    private static SettingDefinition def(String key, SettingType type, Object dflt, String title,
            String description, Range range, List<String> choices) {
        // Mask 0: every argument is used as given (no default-argument substitution).
        return new SettingDefinition(key, type, dflt, title, description, range,
                choices != null ? choices : Collections.<String>emptyList(), false, 0);
    }

    private static SettingDefinition bool(String key, boolean dflt, String title, String description) {
        return def(key, SettingType.BOOL, Boolean.valueOf(dflt), title, description, null, null);
    }

    private static SettingDefinition integer(String key, int dflt, int min, int max, String title, String description) {
        return def(key, SettingType.INT, Integer.valueOf(dflt), title, description, new Range(min, max, null), null);
    }

    /** LONG settings carry no range (Range holds ints). */
    private static SettingDefinition lng(String key, long dflt, String title, String description) {
        return def(key, SettingType.LONG, Long.valueOf(dflt), title, description, null, null);
    }

    private static SettingDefinition str(String key, String dflt, String title, String description, String... choices) {
        return def(key, SettingType.STRING, dflt, title, description, null,
                choices.length == 0 ? null : Collections.unmodifiableList(Arrays.asList(choices)));
    }

    private static boolean inRange(SettingDefinition def, long n) {
        Range r = def.range;
        return r == null || (n >= r.start && n <= r.end);
    }

    private static boolean hasType(SettingDefinition def, Object v) {
        switch (def.type) {
            case BOOL:
                return v instanceof Boolean;
            case INT:
                return v instanceof Integer;
            case LONG:
                return v instanceof Long;
            default:
                return v instanceof String;
        }
    }

    private static void put(SharedPreferences.Editor editor, SettingDefinition def, Object coerced) {
        switch (def.type) {
            case BOOL:
                editor.putBoolean(def.key, (Boolean) coerced);
                break;
            case INT:
                editor.putInt(def.key, ((Number) coerced).intValue());
                break;
            case LONG:
                editor.putLong(def.key, ((Number) coerced).longValue());
                break;
            default:
                editor.putString(def.key, (String) coerced);
                break;
        }
    }

    /**
     * The stored value in the definition's type, or null when missing. A value stored under
     * another type is converted with coerceValue (null when that fails).
     */
    private static Object read(SharedPreferences prefs, SettingDefinition def) {
        if (prefs == null || def == null || !prefs.contains(def.key)) {
            return null;
        }
        try {
            switch (def.type) {
                case BOOL:
                    return prefs.getBoolean(def.key, (Boolean) def.defaultValue);
                case INT:
                    return prefs.getInt(def.key, ((Number) def.defaultValue).intValue());
                case LONG:
                    return prefs.getLong(def.key, ((Number) def.defaultValue).longValue());
                default:
                    return prefs.getString(def.key, (String) def.defaultValue);
            }
        } catch (ClassCastException wrongType) {
            return coerceValue(def, prefs.getAll().get(def.key));
        }
    }

    private static Boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            Long n = toLong(value);
            return n == null ? null : Boolean.valueOf(n != 0L);
        }
        if (value instanceof String) {
            String s = ((String) value).trim().toLowerCase(Locale.ROOT);
            switch (s) {
                case "true":
                case "1":
                case "on":
                case "yes":
                    return Boolean.TRUE;
                case "false":
                case "0":
                case "off":
                case "no":
                    return Boolean.FALSE;
                default:
                    return null;
            }
        }
        return null;
    }

    /** A whole number from a Number or numeric text; null for fractions, NaN, text and Booleans. */
    private static Long toLong(Object value) {
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            return wholeNumber(((Number) value).doubleValue());
        }
        if (value instanceof String) {
            String s = ((String) value).trim();
            if (s.isEmpty()) {
                return null;
            }
            try {
                return Long.parseLong(s);
            } catch (NumberFormatException notLong) {
                try {
                    return wholeNumber(Double.parseDouble(s));
                } catch (NumberFormatException notNumber) {
                    return null;
                }
            }
        }
        return null;
    }

    private static Long wholeNumber(double d) {
        if (Double.isNaN(d) || Double.isInfinite(d) || d != Math.rint(d)
                || d < (double) Long.MIN_VALUE || d > (double) Long.MAX_VALUE) {
            return null;
        }
        return (long) d;
    }

    // ---------------------------------------------------------------- 设置目录（TaskCatalog）用的叫法：同一项定义
    public static final SettingDefinition workMode = advMode;
    public static final SettingDefinition strongWake = alarmClockOn;
    public static final SettingDefinition notificationTarget = notifyOpen;
    public static final SettingDefinition nightPause = nightPauseOn;
    public static final SettingDefinition logRetention = logKeepDays;
    public static final SettingDefinition hireFriend = hireOn;
    public static final SettingDefinition hiredRecall = recallOn;
    public static final SettingDefinition recallTiming = recallMode;
    public static final SettingDefinition luckyBagClaim = coinbagOn;
    public static final SettingDefinition luckyBagMax = coinbagMax;
    public static final SettingDefinition luckyBagScanInterval = coinbagEveryMin;
    public static final SettingDefinition pkDuringTask = pkOn;
    public static final SettingDefinition pkBlacklistOnLoss = FRIEND_ACTIONS;
    public static final SettingDefinition pkWeakness = pkMargin;
    public static final SettingDefinition friendCare = friendCareOn;
    public static final SettingDefinition friendCareThreshold = friendCareFloor;
    public static final SettingDefinition friendOneClickCare = friendOneclickOn;
    public static final SettingDefinition friendOneClickCareMax = friendOneclickMax;

    /** 一项整数设置的默认值。 */
    public static int defaultInt(SettingDefinition def) {
        return ((Number) def.defaultValue).intValue();
    }

    /** 一项开关设置的默认值。 */
    public static boolean defaultBoolean(SettingDefinition def) {
        return (Boolean) def.defaultValue;
    }
}
