/*
 * Keeps a table of named Commands, filled once by the static initializer, and turns incoming
 * Intents into queued work. dispatch builds a TaskRequest from the Intent and looks up its action
 * in commands. It then writes a best-effort log line and wraps the command and request in a
 * TaskDispatcher2. That task goes to one of two ThreadPools executors, chosen by the command's
 * trigger. Class initialization runs the static block on first use, so dispatch never sees an
 * unfilled table.
 */
package unnamed;

import android.content.Intent;

import java.util.LinkedHashMap;

/** 按指令名把 Intent 路由到 Command；TICK 类与其余指令分走两个执行器。 */
public abstract class CommandRouter {
    /**
     * Insertion-ordered, so iterating it follows registration order. Keys are each Command's name
     * and are matched exactly as stored. Being public and static, it can be read or changed from
     * anywhere.
     */
    public static final LinkedHashMap<String, Command> commands = new LinkedHashMap<>();

    /**
     * Builds a TaskRequest from the Intent and looks up its action by exact, case-sensitive name.
     * An action with no registered name is only logged and never run.
     */
    public static void dispatch(Intent intent) {
        // The request is built before the lookup, so action and op are parsed from the Intent even
        // for names that turn out to be unknown. The unknown-action log below prints that same
        // action.
        TaskRequest cmd = new TaskRequest(intent);
        Command command = commands.get(cmd.action);
        // A null action also finds nothing, unless some Command was registered with a null name.
        // It then takes the same log-and-return path, and no task is queued.
        if (command == null) {
            TaskRequest.logInfo("未知指令: " + cmd.action);
            return;
        }
        // 指令登记流水；写日志失败不影响执行
        try {
            // Copying the shared logger into a local means the null check and the append use the
            // same reference, even if AutoQqPet.logger is reassigned in between.
            DailyStore logger = AutoQqPet.logger;
            if (logger != null) {
                DailyStore.appendLog(logger, "▶ 指令 " + cmd.action + " op=" + cmd.op);
            }
        } catch (Throwable ignored) {}
        // TaskDispatcher2 gets the fixed 2 plus the command and the request, and dispatch gets no
        // result back from it. For example, settle is registered as TICK and goes to
        // SINGLE_THREAD_EXECUTOR, while status is CMD and goes to POOL_EXECUTOR.
        Runnable task = new TaskDispatcher2(2, command, cmd);
        // TICK 类走单线程调度，其余走线程池
        (command.trigger == Trigger.TICK ? ThreadPools.SINGLE_THREAD_EXECUTOR
                : ThreadPools.POOL_EXECUTOR).execute(task);
    }

    /**
     * Each Command is stored under its own name. A later Command with a name already in use
     * replaces the earlier one, but the key keeps its original position in the map order. Calling
     * with no arguments changes nothing. A null element throws NullPointerException when its name
     * is read, and the elements before it stay stored.
     */
    public static void register(Command... list) {
        for (Command command : list) {
            commands.put(command.name, command);
        }
    }

    static {
        // First batch: every entry uses AutoModeCommandHandler with its own int. Only refresh is
        // TICK, so it is the one command of this batch sent to the single executor; all the others
        // go to the pool.
        register(
                new Command("auto", Trigger.CMD, "开启自动托管（--es attr 力量|智力|魅力 可选）并请求跑一轮（经闸门：已在跑/刚跑过就不重复跑）", new AutoModeCommandHandler(8)),
                new Command("autooff", Trigger.CMD, "关闭自动托管", new AutoModeCommandHandler(10)),
                new Command("tick", Trigger.CMD, "闹钟驱动的一轮（auto 关着时忽略；带 src=alarm 与代号的才是状态机自己排的）", new AutoModeCommandHandler(13)),
                new Command("refresh", Trigger.TICK, "立即刷新：auto 开着就请求跑一轮（经闸门）；关着只读数值/任务并推一帧快照（不开任务）", new AutoModeCommandHandler(14)),
                new Command("snapshot", Trigger.CMD, "立刻推一帧状态快照（不发网络请求）", new AutoModeCommandHandler(15)),
                new Command("setattr", Trigger.CMD, "只改目标属性 --es attr", new AutoModeCommandHandler(16)),
                new Command("adv", Trigger.CMD, "任务模式 op=auto|mix|work|only|custom；op=limit --ei n 改每日冒险上限", new AutoModeCommandHandler(17)),
                new Command("setwork", Trigger.CMD, "打工方向 --el career <type>（0=自动）", new AutoModeCommandHandler(18)),
                new Command("setopt", Trigger.CMD, "通用设置：--es key <键> --es value <值>（按 SettingKeys 登记表校验类型与范围）", new AutoModeCommandHandler(20)),
                new Command("getopts", Trigger.CMD, "打印全部登记设置的当前值", new AutoModeCommandHandler(21)),
                new Command("hirealert", Trigger.CMD, "疑似被雇佣提醒 op=on|off（默认 off，会误报）", new AutoModeCommandHandler(19)),
                new Command("setrecall", Trigger.CMD, "自动召回 op=on|off，--es mode best_split|immediate", new AutoModeCommandHandler(22)),
                new Command("sethire", Trigger.CMD, "开工自动雇佣好友 op=on|off", new AutoModeCommandHandler(23)),
                new Command("schedule", Trigger.CMD, "自定义排班：--es json <整份> 写入；op=show|reset|clear", new AutoModeCommandHandler(24)),
                new Command("settings", Trigger.CMD, "打印当前生效设置与今日累计", new AutoModeCommandHandler(25)),
                new Command("report", Trigger.CMD, "打印今日报告（op=last 打印昨日归档）", new AutoModeCommandHandler(26)),
                new Command("diag", Trigger.CMD, "诊断快照交模块 App（设置页“反馈问题”附带）", new AutoModeCommandHandler(27)),
                new Command("recent", Trigger.CMD, "打印当日最近 n 行日志（--ei n）", new AutoModeCommandHandler(28)),
                new Command("ledger", Trigger.CMD, "打印任务台账（--ei n）", new AutoModeCommandHandler(29)),
                new Command("alert", Trigger.CMD, "提醒：op=dismiss --es id <id> [--es incident <事件键>] 划掉（持久，同一事件不再出现）；op=list 打印", new AutoModeCommandHandler(9)),
                new Command("cfgcheck", Trigger.CMD, "配置自检（R10）：磁盘 prefs vs 进程缓存 vs runner 配置；op=heal 时 runner 落后就重建", new AutoModeCommandHandler(11)),
                new Command("remind", Trigger.CMD, "调试：手动挂/撕一条提醒（--es text …；op=off 撕掉）", new AutoModeCommandHandler(12))
        );
        // Second batch mixes TaskRunner, TaskDispatcher, CommandHandler2 and CommandHandler
        // instances. Entries such as learn, settle, care, mail, pk, sparkrun and coinbag are TICK
        // and share the single executor. The remaining CMD entries, such as read, status, joblist
        // and pkpool, go to the pool.
        register(
                new Command("read", Trigger.CMD, "只读自检：资料/数值/库存/商城", new TaskRunner(23)),
                new Command("scenes", Trigger.CMD, "场景只读校准：状态/学园/职业/冒险/好友池", new TaskRunner(15)),
                new Command("status", Trigger.CMD, "当前任务状态", new TaskRunner(24)),
                new Command("progress", Trigger.CMD, "读当前任务的进度叙事", new TaskRunner(25)),
                new Command("settleview", Trigger.CMD, "读结算明细--es sid <storyId>，空=上一条台账", new TaskRunner(26)),
                new Command("learn", Trigger.TICK, "手动开一节课", new TaskRunner(27)),
                new Command("work", Trigger.TICK, "手动开工（按打工方向）", new TaskRunner(28)),
                new Command("adventure", Trigger.TICK, "手动冒险（--es name 指定）", new TaskRunner(29)),
                new Command("settle", Trigger.TICK, "手动结算（op=force 不管剩余）", new TaskDispatcher(0)),
                new Command("recall", Trigger.TICK, "手动召回（--es mode best_split|immediate；不看 recallable）；界面“立即召回”发 mode=immediate", new TaskDispatcher(1)),
                new Command("hirework", Trigger.TICK, "雇佣好友开工（--es uin/pet，留空则用挑一个可雇的）", new TaskDispatcher(4)),
                new Command("hireadv", Trigger.TICK, "雇佣好友冒险", new TaskDispatcher(11)),
                new Command("hirecheck", Trigger.CMD, "查好友能否被雇--es uin --es pet", new TaskDispatcher(12)),
                new Command("joblist", Trigger.CMD, "枚举已解锁职业×档位并回传界面（同时回传课程与冒险）", new TaskDispatcher(13)),
                new Command("rules", Trigger.CMD, "页面规则 --ei page（默认 6000）", new TaskDispatcher(14)),
                new Command("plan", Trigger.CMD, "dry-run：按循环同一口径算一次决策（不执行）", new TaskDispatcher(15)),
                // 照顾
                new Command("care", Trigger.TICK, "照顾：默认补到 hunger/clean 目标（--ei hunger/clean，默认 80）；op=reset 清连拒；op=status", new TaskDispatcher(16)),
                new Command("feed", Trigger.TICK, "喂一次（验证体力差）", new TaskDispatcher(17)),
                new Command("bath", Trigger.TICK, "洗一次（验证清洁差）", new TaskRunner(13)),
                new Command("buyfood", Trigger.CMD, "买饼干 --ei n（默认 5）", new TaskRunner(14)),
                new Command("buybath", Trigger.CMD, "买洗护品 --es item 1|2 --ei n", new TaskRunner(16)),
                new Command("mail", Trigger.TICK, "信箱：读列表，开着一键领取就领", new TaskRunner(17)),
                new Command("mailclaim", Trigger.TICK, "信箱一键领取（136610=没东西可领）", new TaskRunner(18)),
                new Command("checkin", Trigger.TICK, "领一次签到食物（空回包=今天已领；不计今日自动次数）", new TaskRunner(19)),
                new Command("attrs", Trigger.CMD, "三属性与战力（--es pet 空=自己）", new TaskRunner(20)),
                new Command("exp", Trigger.CMD, "今日经验", new TaskRunner(21)),
                new Command("notices", Trigger.CMD, "拉通知，列“雇佣了”", new TaskRunner(22)),
                // —— PK
                new Command("pk", Trigger.TICK,
                        "打一场 PK",
                        new CommandHandler2(23, (byte) 0)),
                // —— 好友
                new Command("visit", Trigger.CMD,
                        "访问一个好友家",
                        new CommandHandler(12)),
                new Command("poke", Trigger.CMD,
                        "踩踩一个好友", new CommandHandler2(24, (byte) 0)),
                new Command("roster", Trigger.CMD,
                        "刷新好友名册并交主存", new CommandHandler2(25, (byte) 0)),
                new Command("wl", Trigger.CMD,
                        "白名单 op=set|add|rm --es uins a,b", new CommandHandler2(26, (byte) 0)),
                new Command("bl", Trigger.CMD,
                        "黑名单 op=set|add|rm --es uins a,b", new CommandHandler2(27, (byte) 0)),
                new Command("hire", Trigger.CMD,
                        "雇佣指定名单 op=set|add|rm --es uins a,b（空=不限）",
                        new CommandHandler2(28, (byte) 0)),
                new Command("spark", Trigger.CMD,
                        "火花黑名单整份写回 --es bl c,d（默认踩所有好友，只有黑名单；旧参数 wl 忽略）",
                        new CommandHandler2(29, (byte) 0)),
                new Command("sparks", Trigger.CMD,
                        "现读火花列表并交主存（实验）",
                        new CommandHandler(0)),
                new Command("sparkrun", Trigger.TICK,
                        "立刻跑一轮火花踩（所有好友 − 黑名单，受每轮上限；回踩开关）",
                        new CommandHandler(1)),
                new Command("lists", Trigger.CMD,
                        "打印白/黑名单", new CommandHandler(4)),
                new Command("friendpet", Trigger.CMD,
                        "好友三属性（f1=好友 petId）--es pet",
                        new CommandHandler(5)),
                new Command("fcare", Trigger.TICK,
                        "代喂代洗：--es uin --es pet 指定一个好友；留空则按名单轮一圈（--ei n 阈值，默认设置值）",
                        new CommandHandler(6)),
                new Command("foneclick", Trigger.TICK,
                        "对好友一键照顾（会花金币）--es uin --es pet",
                        new CommandHandler(7)),
                new Command("coinbag", Trigger.TICK,
                        "福袋：--es bag <袋id> --es pet <袋主petId> 直接领；留空则轮一圈领（先自己的、再好友的）",
                        new CommandHandler(8)),
                new Command("cancelhire", Trigger.CMD,
                        "取消雇佣好友--es pet <好友petId>", new CommandHandler(9)),
                // —— PK 拆解命令（战力与主导属性 / 好友池与战力字段探针）——
                new Command("pkpower", Trigger.CMD,
                        "战力与主导属性（--es pet 空=自己）", new CommandHandler(10)),
                new Command("pkpool", Trigger.CMD,
                        "好友池与战力字段探针", new CommandHandler(11))
        );
        // help is registered alone after both batches, so it comes last in the map's insertion
        // order.
        register(new Command("help", Trigger.CMD, "打印全部命令", new AutoModeCommandHandler(4)));
    }
}
