/*
 * Defines the app's settings catalog: one ordered static list of entries grouped by section, each
 * tying a preference key to its title, icon, default, allowed range or options and the handlers it
 * uses. It also holds small readers for stored data, used by the friend and job screens. The
 * friend readers all start from loadFriendsJson, which parses the "friends_json" preference string
 * into a JSONObject and falls back to an empty object on any failure. friendCountText counts a
 * comma-separated list inside it, and parseRoster decodes the roster into id/name pairs; both go
 * through splitNonEmpty. The only shared state is the static list and one lazily built value, and
 * no call order is needed.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * Holds only static members and is never subclassed here, so callers use it without an instance.
 */
public abstract class TaskCatalog {

  /**
   * Built once when the class loads, and kept in the order written here. Entries backed by a
   * PrefKeys item take both the key and the default from that same item (AppSettings.defaultInt or
   * defaultBoolean, or its defaultValue), so the stored key and its default cannot drift apart.
   * Entries with a literal key ("adv_max", "hire_alert_on", "ui_theme_mode", "ui_reduce_motion")
   * carry their default inline (0, false, "system", false), so changing one means editing it here.
   * Each IntRange gives the allowed range of its number. The night pause start and end use 0..1439,
   * which reads as minutes after midnight. That fits the 1:30–6:30 default in the description:
   * 1*60+30 = 90 and 6*60+30 = 390, and both appear among the presets, next to 1380 for 23:00. The
   * preset lists are only quick picks and should sit inside their IntRange.
   */
  public static final List tasks = CollectionsKt.listOf(new TaskRecord[]{
      new TaskEntry("catalog_info", TaskSection.PLAN, "打工目录", Defaults.plan(), Screen.DIAGNOSTICS, new TaskFunction(11), 64),
      new SetOptionRequest(AppSettings.workMode.key, TaskSection.PLAN, "干活方式", Defaults.plan(), CollectionsKt.listOf(new Info[]{new Info("auto", "最优调度", "按自动目标算今天的最优安排，就是主页选的那挡"), new Info("mix", "学习优先", "旧逻辑，疲惫后转冒险"), new Info("work", "工作优先", "旧逻辑，疲惫后转冒险"), new Info("only", "只冒险", "不学习、不打工，只刷冒险"), new Info("custom", "排班", "按排班页排好的顺序做")}), (String) AppSettings.workMode.defaultValue, null, 384),
      new SetOptionRequest(AppSettings.studyStopLine.key, TaskSection.PLAN, "学习停课线", Defaults.plan(), CollectionsKt.listOf(new Info[]{new Info("none", "不设线", "属性优先时打折也照上，属性总量最大"), new Info("full", "只在全额时段上课", "学工累计过 8 小时就停课"), new Info("no10", "一折时段停课", "学工累计过 12 小时就停课，默认这挡")}), (String) AppSettings.studyStopLine.defaultValue, null, 384),
      new TaskEntry("schedule", TaskSection.PLAN, "排班", (IconImage) Defaults.schedule.getValue(), Screen.SCHEDULE, new TaskFunction(23), 64),
      new TimeRangeRequest("adv_max", TaskSection.PLAN, "每天最多冒险", Defaults.timing(), "次", new IntRange(1, 1000000), 0, CollectionsKt.listOf(new Integer[]{5, 10, 20, 50}), new MessageFactory(5), "adv", null, 0, null, 124928),
      new TimeRangeRequest(AppSettings.taskInterval.key, TaskSection.PLAN, "任务间隔", Defaults.timing(), "秒", new IntRange(0, 3600), AppSettings.defaultInt(AppSettings.taskInterval), CollectionsKt.listOf(new Integer[]{0, 10, 60, 180}), new MessageFactory(17), "setopt", null, null, null, 130048),
      new TimeRangeRequest(AppSettings.settleWait.key, TaskSection.PLAN, "结算等待", Defaults.timing(), "秒", new IntRange(0, 300), AppSettings.defaultInt(AppSettings.settleWait), CollectionsKt.listOf(new Integer[]{0, 5, 20, 60}), new MessageFactory(29), "setopt", null, null, null, 130048),
      new TimeRangeRequest(AppSettings.encourageCount.key, TaskSection.PLAN, "学习/打工鼓励次数", Defaults.boost(), "次", new IntRange(0, 10), AppSettings.defaultInt(AppSettings.encourageCount), CollectionsKt.listOf(new Integer[]{0, 1, 3, 5, 10}), new SettingsFunction(10), "setopt", null, null, null, 130048),
      new FilterRequest(AppSettings.skyRecall.key, TaskSection.PLAN, "天色不对自动召回", Defaults.timing(), "自动或排班派出的冒险刚出发就发现天色不对时，立刻召回重新出发。手动开的冒险不查。", "天色不对的冒险也照常跑完。", "setopt", AppSettings.defaultBoolean(AppSettings.skyRecall), null, null, null, null, 16128),
      new FilterRequest(AppSettings.liveNarrative.key, TaskSection.DATA, "实时任务叙事", Defaults.boost(), "主页显示宠物此刻在做什么，比如“正在为客人占卜…”。", "只显示任务名与倒计时。", "setopt", AppSettings.defaultBoolean(AppSettings.liveNarrative), null, null, null, null, 16128),
      new FilterRequest(AppSettings.readSettleDetails.key, TaskSection.DATA, "读结算明细", Defaults.stats(), "每次结算读服务器的奖励明细：算进今日收益，也用来判断哪一档干累了。", "不读明细，疲劳只按目录读数判断。", "setopt", AppSettings.defaultBoolean(AppSettings.readSettleDetails), null, null, null, null, 16128),
      new FilterRequest(AppSettings.calibrateIncome.key, TaskSection.DATA, "用实收校准收益", (IconImage) Defaults.diagnostics.getValue(), "目录不报金币的岗位，用它过去真实拿到的金币参与比价，至少有两次样本才用。", "只按目录上的数字比价。", "setopt", AppSettings.defaultBoolean(AppSettings.calibrateIncome), null, null, new SettingsFunction(11), null, 12032),
      new FilterRequest(AppSettings.claimOnDue.key, TaskSection.DATA, "到期发领奖", Defaults.gift(), "到点像在 QQ 页面里一样点一下领奖。", "不点，等服务器到点自己结算。", "setopt", AppSettings.defaultBoolean(AppSettings.claimOnDue), null, null, null, null, 16128),
      new FilterRequest(AppSettings.readAttributes.key, TaskSection.DATA, "读属性与战力", Defaults.stats(), "每小时读一次力量、智力、魅力，主页显示，PK 也按真实战力挑对手。", "不读，主页不显示属性，PK 只按名单挑。", "setopt", AppSettings.defaultBoolean(AppSettings.readAttributes), null, null, null, null, 16128),
      new FilterRequest(AppSettings.readDailyExp.key, TaskSection.DATA, "读每日经验", Defaults.boost(), "每小时读一次今日经验和各项任务进度，主页显示。", "不读。", "setopt", AppSettings.defaultBoolean(AppSettings.readDailyExp), null, null, null, null, 16128),
      new ActionEntry("keepalive_help", TaskSection.KEEPALIVE, "让它在后台一直跑", (IconImage) Defaults.info.getValue(), new SettingsFunction(12), new SettingsFunction(13), new ValueFunction(2)),
      new ActionEntry("exact_alarm_qq", TaskSection.KEEPALIVE, "QQ 的精确闹钟", (IconImage) Defaults.alarm.getValue(), new SettingsFunction(15), new TaskFunction(12), new ValueFunction(2)),
      new FilterRequest(AppSettings.strongWake.key, TaskSection.KEEPALIVE, "强力唤醒", Defaults.power(), "唤醒用系统闹钟级别，息屏省电模式下也准点。状态栏会出现闹钟图标。", "用普通精确唤醒。", "setopt", AppSettings.defaultBoolean(AppSettings.strongWake), new TaskFunction(13), null, null, null, 15616),
      new FilterRequest(AppSettings.pauseScreenOff.key, TaskSection.KEEPALIVE, "息屏时暂停", Defaults.power(), "屏幕熄灭期间不发任何请求：不派新活、不照顾、不轮询，到期的任务也先不结算。", "息屏也照常跑。", "setopt", AppSettings.defaultBoolean(AppSettings.pauseScreenOff), null, null, null, null, 16128),
      new SetOptionRequest(AppSettings.notificationTarget.key, TaskSection.KEEPALIVE, "点通知打开", Defaults.power(), CollectionsKt.listOf(new Info[]{new Info("qq", "QQ", "点常驻通知和提醒通知打开 QQ（默认，与一直以来的行为相同）"), new Info("app", "模块", "点常驻通知和提醒通知打开模块主界面")}), (String) AppSettings.notificationTarget.defaultValue, null, 384),
      new FilterRequest(AppSettings.nightPause.getKey(), TaskSection.KEEPALIVE, "夜间暂停", Defaults.power(), "在设定的夜间时段（默认 1:30–6:30）不发任何请求：不派新活、不照顾、不轮询，到期的任务也先不结算。", "夜间也照常跑。", "setopt", AppSettings.defaultBoolean(AppSettings.nightPause), null, null, null, null, 16128),
      new TimeRangeRequest(AppSettings.nightPauseStart.getKey(), TaskSection.KEEPALIVE, "夜间暂停开始", (IconImage) Defaults.alarm.getValue(), "", new IntRange(0, 1439), AppSettings.defaultInt(AppSettings.nightPauseStart), CollectionsKt.listOf(new Integer[]{1380, 0, 90}), new TaskFunction(14), "setopt", new TaskFunction(15), null, new TaskFunction(16), 5120),
      new TimeRangeRequest(AppSettings.nightPauseEnd.getKey(), TaskSection.KEEPALIVE, "夜间暂停结束", (IconImage) Defaults.alarm.getValue(), "", new IntRange(0, 1439), AppSettings.defaultInt(AppSettings.nightPauseEnd), CollectionsKt.listOf(new Integer[]{390, 120, 420}), new TaskFunction(17), "setopt", new TaskFunction(18), null, new TaskFunction(19), 70656),
      new TimeRangeRequest(AppSettings.logRetention.getKey(), TaskSection.KEEPALIVE, "日志保留", (IconImage) Defaults.schedule.getValue(), "天", new IntRange(1, 14), AppSettings.defaultInt(AppSettings.logRetention), CollectionsKt.listOf(new Integer[]{1, 3, 7, 14}), new TaskFunction(21), "setopt", null, null, null, 130048),
      new TimeRangeRequest(AppSettings.goldFloor.getKey(), TaskSection.MONEY, "金币底线", Defaults.money(), "金币", new IntRange(0, 100000), AppSettings.defaultInt(AppSettings.goldFloor), CollectionsKt.listOf(new Integer[]{0, 300, 1000, 3000}), new TaskFunction(22), "setopt", null, null, null, 130048),
      new TimeRangeRequest(AppSettings.dailyLossLimit.getKey(), TaskSection.MONEY, "今日可亏金币", Defaults.money(), "金币", new IntRange(0, 100000), AppSettings.defaultInt(AppSettings.dailyLossLimit), CollectionsKt.listOf(new Integer[]{0, 500, 1000, 3000}), new TaskFunction(24), "setopt", null, null, null, 130048),
      new FilterRequest(AppSettings.hireFriend.getKey(), TaskSection.MONEY, "开工雇佣好友", Defaults.people(), "开工时雇佣一个好友，优先挑加成最高的，不能雇就换下一个。", "只干自己的。", "setopt", AppSettings.defaultBoolean(AppSettings.hireFriend), null, null, null, null, 16128),
      new TimeRangeRequest(AppSettings.hireMax.getKey(), TaskSection.MONEY, "每天最多雇几次", Defaults.people(), "次", new IntRange(1, 1000000), AppSettings.defaultInt(AppSettings.hireMax), CollectionsKt.listOf(new Integer[]{1, 3, 5, 10}), new TaskFunction(25), "setopt", new TaskFunction(26), -1, null, 123904),
      new ActionEntry("hire_list", TaskSection.MONEY, "雇佣指定名单", Defaults.people(), new TaskFunction(27), new TaskFunction(28), new TaskFunction(29)),
      new FilterRequest(AppSettings.hiredRecall.getKey(), TaskSection.HIRED, "被雇走时自动召回", (IconImage) Defaults.pet.getValue(), "确认被好友雇走后，进度到 71% 自动叫回来：拿满基础工资和 75% 分成，干完不召回只拿 10% 分成。", "不召回，让它干完。", "setopt", AppSettings.defaultBoolean(AppSettings.hiredRecall), new MessageFactory(0), null, null, null, 15616),
      new SetOptionRequest(AppSettings.recallTiming.getKey(), TaskSection.HIRED, "什么时候召回", (IconImage) Defaults.alarm.getValue(), CollectionsKt.listOf(new Info[]{new Info("best_split", "拿到大头再召回", "进度过 71% 时召回，分成最多"), new Info("immediate", "立刻召回", "一发现就叫回来")}), (String) AppSettings.recallTiming.defaultValue, new MessageFactory(2), 128),
      new TimeRangeRequest(AppSettings.feedThreshold.getKey(), TaskSection.CARE, "体力低于多少就喂", (IconImage) Defaults.pet.getValue(), "", new IntRange(0, 100), AppSettings.defaultInt(AppSettings.feedThreshold), CollectionsKt.listOf(new Integer[]{20, 30, 50, 70}), new MessageFactory(3), "setopt", null, null, null, 130048),
      new TimeRangeRequest(AppSettings.cleanThreshold.getKey(), TaskSection.CARE, "清洁低于多少就洗", (IconImage) Defaults.clean.getValue(), "", new IntRange(0, 100), AppSettings.defaultInt(AppSettings.cleanThreshold), CollectionsKt.listOf(new Integer[]{20, 30, 50, 70}), new MessageFactory(4), "setopt", null, null, null, 130048),
      new FilterRequest(AppSettings.feedWhenHungry.getKey(), TaskSection.CARE, "饱食不足马上喂", (IconImage) Defaults.pet.getValue(), "照顾检查时只要饱食没满就喂到满，不等低于体力地板。", "体力低于地板了才喂（默认）。", "setopt", AppSettings.defaultBoolean(AppSettings.feedWhenHungry), null, null, null, null, 16128),
      new FilterRequest(AppSettings.autoRestock.getKey(), TaskSection.CARE, "用完自动补货", Defaults.money(), "饼干或香皂用完，用金币买 10 个。", "用完就停下照顾，等你补货。", "setopt", AppSettings.defaultBoolean(AppSettings.autoRestock), null, null, null, null, 16128),
      new TimeRangeRequest(AppSettings.biscuitPrice.getKey(), TaskSection.CARE, "饼干单价", Defaults.money(), "金币", new IntRange(0, 10000), AppSettings.defaultInt(AppSettings.biscuitPrice), CollectionsKt.listOf(new Integer[]{5, 10, 20}), new MessageFactory(6), "setopt", null, null, null, 130048),
      new TimeRangeRequest(AppSettings.soapPrice.getKey(), TaskSection.CARE, "香皂片单价", Defaults.money(), "金币", new IntRange(0, 10000), AppSettings.defaultInt(AppSettings.soapPrice), CollectionsKt.listOf(new Integer[]{2, 5, 10}), new MessageFactory(7), "setopt", null, null, null, 130048),
      new FilterRequest("hire_alert_on", TaskSection.HIRED, "被雇佣时提醒", Defaults.power(), "确认被好友雇走、进度到 71% 时发通知提醒你去召回，自动召回开着时不提醒。", "不提醒。", "hirealert", false, null, null, null, null, 16256),
      new FilterRequest(AppSettings.checkHired.getKey(), TaskSection.HIRED, "检查是否被雇佣", Defaults.people(), "每 10 分钟看一眼 QQ 宠物的消息，找“雇佣了你”的通知。", "不看。认不出被雇佣，自动召回和提醒都不会生效。", "setopt", AppSettings.defaultBoolean(AppSettings.checkHired), null, null, null, null, 16128),
      new FilterRequest(AppSettings.dailyReport.getKey(), TaskSection.DATA, "每日报告", (IconImage) Defaults.schedule.getValue(), "每天零点把昨天做了什么、赚了多少归档，主页能看到。", "不生成报告。", "setopt", AppSettings.defaultBoolean(AppSettings.dailyReport), null, null, null, null, 16128),
      new FilterRequest(AppSettings.dailySignIn.getKey(), TaskSection.FREEBIES, "每日签到领食物", Defaults.gift(), "每天领一次签到送的饼干。", "不自动领。", "setopt", AppSettings.defaultBoolean(AppSettings.dailySignIn), null, null, null, null, 16128),
      new FilterRequest(AppSettings.mailboxClaim.getKey(), TaskSection.FREEBIES, "信箱一键领取", Defaults.power(), "每 6 小时一键领一次信箱奖励；没有可领的就跳过。", "不自动领。", "setopt", AppSettings.defaultBoolean(AppSettings.mailboxClaim), null, null, null, null, 14080),
      new FilterRequest(AppSettings.luckyBagClaim.getKey(), TaskSection.FREEBIES, "自动领福袋", Defaults.money(), "自己名下、好友头像上，有福袋就自动领。", "不领福袋。", "setopt", AppSettings.defaultBoolean(AppSettings.luckyBagClaim), null, null, null, null, 16128),
      new TimeRangeRequest(AppSettings.luckyBagMax.getKey(), TaskSection.FREEBIES, "每天最多领福袋", Defaults.money(), "个", new IntRange(1, 1000000), AppSettings.defaultInt(AppSettings.luckyBagMax), CollectionsKt.listOf(new Integer[]{5, 10, 20, 50}), new MessageFactory(8), "setopt", new MessageFactory(9), -1, null, 123904),
      new TimeRangeRequest(AppSettings.luckyBagScanInterval.getKey(), TaskSection.FREEBIES, "福袋扫描间隔", Defaults.money(), "分钟", new IntRange(1, 60), AppSettings.defaultInt(AppSettings.luckyBagScanInterval), CollectionsKt.listOf(new Integer[]{3, 5, 10, 20}), new MessageFactory(10), "setopt", new MessageFactory(11), null, null, 128000),
      new TaskEntry("spark", TaskSection.SPARK, "火花", Defaults.spark(), Screen.SPARK, new MessageFactory(13), 64),
      new FilterRequest(AppSettings.pkDuringTask.getKey(), TaskSection.PK, "任务中顺带 PK", Defaults.stats(), "主任务进行时顺手挑比自己弱的好友 PK。", "不 PK。", "setopt", AppSettings.defaultBoolean(AppSettings.pkDuringTask), null, null, null, null, 16128),
      new FilterRequest(AppSettings.pkBlacklistOnLoss.getKey(), TaskSection.PK, "PK 输了拉黑对方", Defaults.stats(), "PK 输了就把对方加入黑名单，之后不再和他 PK（默认）。", "PK 输了也不拉黑，还能再和他打。", "setopt", AppSettings.defaultBoolean(AppSettings.pkBlacklistOnLoss), null, null, new MessageFactory(14), null, 12032),
      new TimeRangeRequest(AppSettings.pkMax.getKey(), TaskSection.PK, "每天最多 PK", Defaults.stats(), "次", new IntRange(1, 1000000), AppSettings.defaultInt(AppSettings.pkMax), CollectionsKt.listOf(new Integer[]{5, 10, 20, 50}), new MessageFactory(15), "setopt", new MessageFactory(16), -1, null, 123904),
      new TimeRangeRequest(AppSettings.pkWeakness.getKey(), TaskSection.PK, "只挑多弱的对手", Defaults.stats(), "%", new IntRange(50, 100), AppSettings.defaultInt(AppSettings.pkWeakness), CollectionsKt.listOf(new Integer[]{70, 80, 90, 95}), new MessageFactory(18), "setopt", new MessageFactory(19), null, null, 128000),
      new FilterRequest(AppSettings.friendCare.getKey(), TaskSection.FRIEND_CARE, "替好友喂食洗澡", (IconImage) Defaults.friendCare.getValue(), "好友饿了脏了，用你自己的饼干和香皂帮一把。", "只照顾自己的宠物。", "setopt", AppSettings.defaultBoolean(AppSettings.friendCare), null, null, null, null, 16128),
      new TimeRangeRequest(AppSettings.friendCareThreshold.getKey(), TaskSection.FRIEND_CARE, "好友低于多少才帮", (IconImage) Defaults.friendCare.getValue(), "", new IntRange(0, 100), AppSettings.defaultInt(AppSettings.friendCareThreshold), CollectionsKt.listOf(new Integer[]{30, 50, 60, 80}), new MessageFactory(20), "setopt", new MessageFactory(21), null, null, 128000),
      new TimeRangeRequest(AppSettings.friendCareMax.getKey(), TaskSection.FRIEND_CARE, "每天最多帮几次", (IconImage) Defaults.friendCare.getValue(), "次", new IntRange(1, 1000000), AppSettings.defaultInt(AppSettings.friendCareMax), CollectionsKt.listOf(new Integer[]{5, 10, 20, 50}), new MessageFactory(22), "setopt", new MessageFactory(24), -1, null, 123904),
      new FilterRequest(AppSettings.feedNotify.getKey(), TaskSection.FRIEND_CARE, "喂完告诉对方", (IconImage) Defaults.message.getValue(), "替好友喂完，给对方发一条“我喂了你的宠物”，和在 QQ 里亲手喂一样。", "悄悄喂，对方收不到通知。", "setopt", AppSettings.defaultBoolean(AppSettings.feedNotify), null, null, new MessageFactory(25), null, 12032),
      new FilterRequest(AppSettings.friendOneClickCare.getKey(), TaskSection.FRIEND_CARE, "好友一键照顾", Defaults.boost(), "对需要照顾的好友用 QQ 的一键照顾，道具不够时服务器会直接扣金币。", "不用一键照顾。", "setopt", AppSettings.defaultBoolean(AppSettings.friendOneClickCare), new MessageFactory(26), null, null, null, 15616),
      new TimeRangeRequest(AppSettings.friendOneClickCareMax.getKey(), TaskSection.FRIEND_CARE, "每天最多一键照顾", Defaults.boost(), "次", new IntRange(1, 1000000), AppSettings.defaultInt(AppSettings.friendOneClickCareMax), CollectionsKt.listOf(new Integer[]{1, 3, 5, 10}), new MessageFactory(27), "setopt", new MessageFactory(28), -1, null, 123904),
      new ActionEntry("blacklist", TaskSection.FRIENDS, "黑名单", (IconImage) Defaults.block.getValue(), new SettingsFunction(0), new SettingsFunction(1)),
      new ActionEntry("whitelist", TaskSection.FRIENDS, "互动范围", Defaults.people(), new SettingsFunction(2), new SettingsFunction(3)),
      new ActionEntry("refresh_roster", TaskSection.FRIENDS, "刷新好友列表", Defaults.refresh(), new SettingsFunction(5), new SettingsFunction(6)),
      new SetOptionRequest("ui_theme_mode", TaskSection.LOOK, "主题", (IconImage) Defaults.theme.getValue(), CollectionsKt.listOf(new Info[]{new Info("system", "跟随系统"), new Info("light", "浅色"), new Info("dark", "深色")}), "system", null, 320),
      new ColorEntry("ui_theme_accent", TaskSection.LOOK, "主题色", (IconImage) Defaults.palette.getValue(), new ValueFunction(1)),
      new FilterRequest("ui_reduce_motion", TaskSection.LOOK, "减少动效", (IconImage) Defaults.motion.getValue(), "过渡瞬时完成，团子不再呼吸。", "保留过渡与微动效。", null, false, null, new SettingsFunction(7), null, null, 15040),
      new TaskEntry("diagnostics", TaskSection.SUPPORT, "运行诊断", (IconImage) Defaults.diagnostics.getValue(), Screen.DIAGNOSTICS, new SettingsFunction(8), 64),
      new TaskEntry("about", TaskSection.ABOUT, "关于 Autoqqpet", (IconImage) Defaults.info.getValue(), Screen.ABOUT, new SettingsFunction(9), 64),
      new TaskEntry("license", TaskSection.ABOUT, "许可协议", (IconImage) Defaults.license.getValue(), Screen.LICENSE, null, 96)});

  /**
   * The provider runs on the first access to this value, not when the class loads, and Kotlin's
   * default lazy mode runs it once even if several threads ask at the same time. Later reads get
   * the same stored result.
   */
  public static final kotlin.Lazy cachedData = kotlin.LazyKt.lazy(new LocalProvider(26));

  /**
   * Splits on a literal delimiter, trims each piece, and drops the pieces that end up empty,
   * keeping the original order. For " a, ,b ," with "," the split gives " a", " ", "b ", "";
   * trimming gives "a", "", "b", "", and the result is ["a", "b"]. An empty input splits to a
   * single "" and so returns an empty list, never null.
   */
  public static ArrayList splitNonEmpty(String str, String str2) {
    // The delimiter is matched as plain text, not as a regex, and case-sensitively. The limit 0
    // means no cap on the number of pieces, so every occurrence splits.
    Iterable<String> parts = StringsKt.split(str, new String[]{str2}, false, 0);
    // The capacity is only a size hint. collectionSizeOrDefault uses the real piece count when the
    // split result is a collection, and 10 otherwise.
    ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
    for (String str3 : parts) {
      list.add(StringsKt.trim(str3).toString());
    }
    // The result goes into a separate list so the trimmed list stays whole. The filter runs after
    // trimming, which means pieces that held only spaces are dropped as well.
    ArrayList arrayList = new ArrayList();
    for (Object obj : list) {
      if (((String) obj).length() > 0) {
        arrayList.add(obj);
      }
    }
    // Callers rely on this list having no blank entries: friendCountText uses its size as a head
    // count, and parseRoster treats each entry as one record.
    return arrayList;
  }

  /**
   * Reads the raw "friends_json" string from the store preferences on each call and parses it
   * fresh; nothing is cached between calls. Any failure gives an empty JSONObject, so callers can
   * call optString on the result without a null check.
   */
  public static JSONObject loadFriendsJson(FriendSettings friendSettings) {
    Object objCreateFailure;
    try {
      Set set = PreferenceStore.keys;
      // An absent key returns the default "{}", which parses to an empty object. Callers then see
      // every field as missing.
      String string = PreferenceStore.getStorePrefs(friendSettings.getContext()).getString("friends_json", "{}");
      // Guards against a null coming back from getString, so the parser always gets a non-null
      // string.
      objCreateFailure = new JSONObject(string != null ? string : "{}");
    } catch (Throwable th) {
      // The catch takes any Throwable, including failures from getting the preferences, not just
      // parse errors. The error is wrapped as a Result failure instead of being thrown, so a
      // stored value like "abc" or "[1]" ends up as an empty object rather than a crash.
      objCreateFailure = ResultKt.createFailure(th);
    }
    // A fresh empty object is built on every call, even on success. It is only returned when the
    // parse failed.
    JSONObject jSONObject = new JSONObject();
    // The failure wrapper is the only non-JSONObject value the variable can hold at this point.
    // Swapping it for the empty object makes the cast below always succeed.
    if (objCreateFailure instanceof Result.Failure) {
      objCreateFailure = jSONObject;
    }
    return (JSONObject) objCreateFailure;
  }

  /**
   * str names the field inside the friends JSON to count, and str2 is the text shown when that
   * list is empty.
   */
  public static String friendCountText(FriendSettings friendSettings, String str, String str2) {
    // optString gives "" for a missing key, and splitNonEmpty turns "" into an empty list, so an
    // absent field counts as zero. For a stored value "11,22,,33" the blank piece is dropped and
    // the count is 3.
    int size = splitNonEmpty(loadFriendsJson(friendSettings).optString(str), ",").size();
    // Zero shows the caller's fallback text. Any other count is passed to formatCount with the "
    // 人" suffix.
    return size == 0 ? str2 : StringBuilderUtils.formatCount(size, " 人");
  }

  /**
   * Decodes the stored roster into (first field, second field) pairs, in stored order, with one
   * pair per first field. The result is empty when the roster is missing, blank or unreadable.
   */
  public static ArrayList parseRoster(FriendSettings friendSettings) {
    List parts;
    // A missing "roster" field reads as "", and so yields an empty list.
    String strOptString = loadFriendsJson(friendSettings).optString("roster");
    // Records are separated by "~" and each record is trimmed as a whole. The fields inside a
    // record are not trimmed.
    ArrayList arrayListSplitNonEmpty = splitNonEmpty(strOptString, "~");
    ArrayList arrayList = new ArrayList();
    for (Object obj : arrayListSplitNonEmpty) {
      // Fields inside a record are separated by "⋄". Only the first two fields are kept, so any
      // extra ones are ignored.
      parts = StringsKt.split((String) obj, new String[]{"⋄"}, false, 0);
      // A record is kept when it has at least two fields and a non-empty first field. The second
      // field may be empty: "3⋄" splits to "3" and "", and becomes the pair ("3", ""). "4" alone
      // and "⋄Bob" are dropped.
      Pair pair = (parts.size() < 2 || ((CharSequence) parts.get(0)).length() == 0) ? null : new Pair(parts.get(0), parts.get(1));
      if (pair != null) {
        arrayList.add(pair);
      }
    }
    // Removes duplicates by first field only, keeping the earliest record. For
    // "1⋄Alice~1⋄A2~2⋄Carol⋄x" the result is ("1","Alice") and ("2","Carol"), in that order.
    HashSet hashSet = new HashSet();
    ArrayList arrayList2 = new ArrayList();
    for (Object obj2 : arrayList) {
      // HashSet.add returns false for a first field already seen, so later records that repeat an
      // earlier first field are skipped even when their second field differs.
      if (hashSet.add((String) ((Pair) obj2).getFirst())) {
        arrayList2.add(obj2);
      }
    }
    // The list keeps roster order minus the rejected and repeated records, so screens show friends
    // in the order they were stored.
    return arrayList2;
  }

  /**
   * Unlike the friend readers, this one reads from the SharedPreferences the caller passes in, not
   * from PreferenceStore. Callers must pass the preferences that hold "work_catalog".
   */
  public static List loadWorkCatalog(SharedPreferences sharedPreferences) {
    // An absent key gives "" instead of null.
    String string = sharedPreferences.getString("work_catalog", "");
    // A null from getString is mapped to "" as well, so decode always gets a non-null string. The
    // decoding itself, including what comes back for "", is left to JobCatalog.
    return io.github.welmetix.autoqqpet.pet.JobCatalog.INSTANCE.decode(string != null ? string : "");
  }
}
