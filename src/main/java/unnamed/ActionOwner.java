/*
 * Runs one round of the automatic pet loop per tick(), under a lock shared by all instances. A
 * round first checks the night and screen pauses. It then deals with the current task by recalling
 * it, waiting for it or settling it. Next it builds a DayState from live values and the scene
 * catalog, picks a DayPlan and carries it out through TaskManager, PetCareTask or
 * FriendActionTask. Counts, pending tasks and schedule progress go into DailyStore. Unless the
 * round is paused or throws, it then runs chores, refreshes AutoQqPet.liveStatus and stores the
 * result text in statusLine.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import io.github.welmetix.autoqqpet.hook.AlarmScheduler;
import io.github.welmetix.autoqqpet.pet.AdventureInfo;
import io.github.welmetix.autoqqpet.pet.Attr;
import io.github.welmetix.autoqqpet.pet.CareerInfo;
import io.github.welmetix.autoqqpet.pet.CourseInfo;
import io.github.welmetix.autoqqpet.pet.FriendPolicy;
import io.github.welmetix.autoqqpet.pet.QQPetService;
import io.github.welmetix.autoqqpet.pet.Schedule;
import io.github.welmetix.autoqqpet.pet.SceneEconomics;
import io.github.welmetix.autoqqpet.pet.SceneOption;
import io.github.welmetix.autoqqpet.pet.StoryStatus;
import io.github.welmetix.autoqqpet.pet.TaskManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * 自动循环的引擎（AutoQqPet.engine，AutoQqPet.rebuildEngine 按当前设置建）。tick() 跑一轮（TaskDispatcher2 case 4）：
 * 被雇走的打工（不是本模块开的）到了召回点（召回开着时）先召回；进行中的任务没到点只排下次唤醒；到点的先结算（pet/TaskManager）；
 * 然后照顾预检与当日决策（只冒险模式 decideLegacy；排班模式 SchedulePlanner 从游标那一步起，同 dry-run；其余
 * DayPlanner.choose(stepAt(values))）：喂食/洗澡走 PetCareTask，
 * 学习/打工/冒险走 pet/TaskManager（含它的页面闸门），PK 走 FriendActionTask.fightPk；做成的记进当日计数与台账。
 * 最后跑杂事（MailFetcher.collectTasks），把此刻的数值与任务交给 STATUS（AutoQqPet.liveStatus），目录每 6 小时
 * 经 joblist 回传界面一次。同一时刻只跑一轮（LOCK）；撞上时记 pendingMerge，跑完的那一轮补跑一次。
 */
public final class ActionOwner {
    /**
     * Static, so ticks are serialised across every ActionOwner instance; tick uses tryLock, so a
     * second caller never waits.
     */
    public static final ReentrantLock LOCK = new ReentrantLock();
    /**
     * Set to true when a tick is refused because LOCK is held; nothing in this class reads or
     * clears it.
     */
    public static volatile boolean pendingMerge;
    private static final String TAG = "Autoqqpet/".concat("Engine");

    public final Session2 session;
    public final DailyStore dailyStore;
    public final FriendActionTask friends;
    public final FriendPolicy friendPolicy;
    public final AlarmScheduler wake;
    public final RunnerConfig config;
    public final Logger2 log;
    public final EventLogger eventLog;
    public final SessionStore status;
    public final WrapperFactory statusReporter;
    public final LambdaFactory prefsSource;
    public final LambdaFactory catalogSink;
    public final SnapshotCache snapshots;
    public final LambdaFactory careerSink;
    /**
     * tick records each failure through network.record and resets lastBadAt to 0 after a round
     * that finishes without throwing.
     */
    public final NetworkHealth network = new NetworkHealth();
    /** 排班步骤的当日进度，ActionHandler 1 把 Request.payload（步骤编号）交给它。 */
    public final WeightFetcher handler;
    /**
     * Last result, pause or error text from tick; volatile so getStatusLine on another thread sees
     * the latest write.
     */
    private volatile String statusLine = "";

    public ActionOwner(Session2 session, DailyStore dailyStore, FriendActionTask friends, FriendPolicy friendPolicy,
            AlarmScheduler wake, RunnerConfig config, Logger2 log, EventLogger eventLog, SessionStore status,
            WrapperFactory statusReporter, LambdaFactory prefsSource, LambdaFactory catalogSink, SnapshotCache snapshots,
            LambdaFactory careerSink) {
        this.session = session;
        this.dailyStore = dailyStore;
        this.friends = friends;
        this.friendPolicy = friendPolicy;
        this.wake = wake;
        this.config = config;
        this.log = log;
        this.eventLog = eventLog;
        this.status = status;
        this.statusReporter = statusReporter;
        this.prefsSource = prefsSource;
        this.catalogSink = catalogSink;
        this.snapshots = snapshots;
        this.careerSink = careerSink;
        // Built over the same DailyStore and passed to SchedulePlanner.plan together with the
        // stored step cursor.
        this.handler = new WeightFetcher(2, dailyStore);
    }

    /**
     * 当前设置下的当日决策器（金币保底、体力/清洁地板、PK、打工优先；均衡轮流的属性序；最优调度的目标；学习停课线：
     * full 学工累计 8 小时、no10 12 小时，none 不设线）。属性优先（最优调度、目标属性）时交完学费至少还剩早上的金币
     * 减去今日可亏金币。
     */
    public DayPlanner planner() {
        // A negative goldStart turns attrFirst off, which leaves the plain goldReserve as the
        // floor.
        int goldStart = dailyStore.getGoldStart();
        boolean attrFirst = config.solverMode && config.autoGoal == RewardType.ATTR && goldStart >= 0;
        // Any studyBrake value other than "full" or "no10" means no limit.
        int stopMinutes = config.studyBrake.equals("full") ? 480 : config.studyBrake.equals("no10") ? 720 : Integer.MAX_VALUE;
        // With attrFirst the floor is max(goldReserve, goldStart − attrLossBudget). For example,
        // reserve 100, start 500 and budget 150 give 350, while budget 450 gives 100. The goal is
        // autoGoal only in solver mode, otherwise ATTR.
        return new DayPlanner(config.targetAttr, studyOrder(),
                attrFirst ? Math.max(config.goldReserve, goldStart - config.attrLossBudget) : config.goldReserve,
                config.staminaFloor, config.cleanFloor, config.pkOn, config.workFirst, config.goldPerAttr,
                Collections.emptyMap(), config.solverMode ? config.autoGoal : RewardType.ATTR, stopMinutes);
    }

    /** 目标属性“均衡”：力量、智力、魅力从轮到的那一项起（DailyStore 的学习轮转）；否则空，用目标属性。 */
    private List studyOrder() {
        if (!config.balancedStudy) {
            return Collections.emptyList();
        }
        List order = new ArrayList(Arrays.asList(Attribute.STRENGTH, Attribute.INTEL, Attribute.CHARM));
        // Rotating by −(rotation % 3) moves that index to the front: rotation 4 gives 1, so the
        // order becomes INTEL, CHARM, STRENGTH.
        Collections.rotate(order, -(dailyStore.getStudyRotation() % 3));
        return order;
    }

    public boolean isAdventureOn() {
        return config.adventureOnly || config.adventureMaxPerDay != 0;
    }

    /** 排班模式的步骤表（设置里的 JSON）。 */
    public Schedule currentSchedule() {
        // Parses the JSON on every call, so hasPlanner and getPlanContext each re-parse it.
        return Schedule.Companion.parse(config.scheduleJson);
    }

    /** 排班模式且排班表有步骤时，决策走排班（PlanSimulator/SchedulePlanner）。 */
    public boolean hasPlanner() {
        return config.scheduleMode && currentSchedule().getUsable();
    }

    /** 排班模拟的上下文：当前设置里的排班表。 */
    public Schedule getPlanContext() {
        return currentSchedule();
    }

    /** 只冒险模式（describeMode "only"）的决策：不看数值，去设置里那条冒险。 */
    public DayPlan decideLegacy(DayState state) {
        String name = config.adventureOnlyName;
        // The plan always names the configured adventure; only the note changes when
        // adventuresLeft is 0, and tick still passes the plan to run.
        String note = state.adventuresLeft == 0 ? "今日冒险次数已用完" : "只冒险模式";
        return new DayPlan(ActivityType2.ADVENTURE, name, note, 0L, "", "only");
    }

    /** 第 day 天（纪元日）这一刻的决策输入；day 不是今天（跨过零点）时记一笔日志，输入照读这一刻的。 */
    public DayState snapshotState(int day) {
        if (day != DayClock.SYSTEM.today()) {
            Log.i(TAG, "快照日 " + day + " 不是今天");
        }
        return stepAt(session.readValues());
    }

    public String getStatusLine() {
        return statusLine;
    }

    /**
     * 这一刻的决策输入：数值、当日被封的照顾、目录（已解锁职业的岗位，设了打工方向且不排班时只留那个职业的；当前学段
     * 的课、冒险，与 TaskManager 开工时读的同一批）、今天还能冒险几次（每天最多冒险为 0 即不限）。
     */
    public DayState stepAt(PetValues values) {
        ArrayList jobs = new ArrayList();
        ArrayList courses = new ArrayList();
        ArrayList adventures = new ArrayList();
        QQPetService service = session.service;
        SceneEconomics economics = SceneEconomics.INSTANCE;
        // If any catalog read throws, the catch only logs, and the state is built from whatever
        // jobs, courses and adventures were read before the failure.
        try {
            for (CareerInfo career : service.readWorkCareers()) {
                // A career qualifies when it is unlocked and one of these holds: no career type is
                // set (≤ 0), its type matches, or a usable schedule exists. Because of
                // short-circuiting, hasPlanner re-parses the schedule only for careers that reach
                // that test.
                if (career.getUnlocked() && (config.workCareerType <= 0 || career.getCareerType() == config.workCareerType
                        || hasPlanner())) {
                    for (SceneOption option : service.readWorkJobs(career.getCareerType(), "")) {
                        // Each job goes through learned, which can replace an unknown income with
                        // the observed average.
                        jobs.add(learned(economics.parseJob(option, career.getCareerType())));
                    }
                }
            }
            // Only courses of the current school stage are offered.
            for (SceneOption option : service.readSchoolCourses(service.readSchoolStage())) {
                CourseInfo c = economics.parseCourse(option);
                // Attr.NONE maps to a null Attribute; other values map by enum name. valueOf
                // throws for a name Attribute lacks, which lands in the catch below.
                Attribute attribute = c.getAttr() == Attr.NONE ? null : Attribute.valueOf(c.getAttr().name());
                courses.add(new StudyCourse(c.getSubEventType(), c.getName(), attribute, c.getAttrGain(), c.getFee(),
                        c.getDurationMin(), c.getCanDo(), c.getCleanCost(), c.getStaminaCost()));
            }
            for (SceneOption option : service.readAdventureOptions("")) {
                AdventureInfo a = economics.parseAdventure(option);
                adventures.add(new Adventure(a.getSubEventType(), a.getName(), a.getName(), a.getDurationSec(),
                        a.getDurationMin(), a.getIncomeKnown(), a.getIncome(), a.getAttrGain(), a.getPoints(),
                        a.getCleanCost(), a.getStaminaCost(), a.getCanDo()));
            }
        } catch (Throwable t) {
            Log.w(TAG, "读目录失败：" + t.getMessage());
        }
        PetCareTask care = care();
        int maxAdventures = config.adventureMaxPerDay;
        // Every state build passes the current gold to DailyStore.recordGold, including builds
        // made through snapshotState.
        DailyStore.recordGold((int) values.gold, dailyStore);
        // Gold, hunger and clean are truncated to int. Adventures left is unlimited when the cap
        // is ≤ 0; otherwise it is the cap minus today's "adventure" count, floored at 0, so cap 3
        // with 5 done gives 0.
        return new DayState((int) values.gold, false, (int) values.hunger, (int) values.clean, 0, 0,
                courses, jobs, adventures, Collections.emptyList(), new HashSet(), new HashSet(), dailyStore.getFatigue(),
                maxAdventures <= 0 ? Integer.MAX_VALUE : Math.max(0, maxAdventures - dailyStore.getCount("adventure")),
                care.isFeedBlocked(), care.isBathBlocked());
    }

    /** 用实收校准收益：目录不报金币的岗位，有两次以上实收样本（recordReward）就用实收均值参与比价。 */
    private JobInfo learned(JobInfo job) {
        // The key "w2" plus subEventType is the same form readSettlement builds from pend.sub, so
        // payouts recorded at settlement feed this lookup.
        Double paid = config.learnRewardsOn && !job.incomeKnown ? dailyStore.averageReward(2, "w2" + job.subEventType)
                : null;
        if (paid == null) {
            return job;
        }
        // The average is rounded to the nearest int and placed as the income; all other job fields
        // are copied as they are.
        return new JobInfo(job.name, job.careerType, job.subEventType, (int) Math.round(paid), true, job.points,
                job.staminaCost, job.cleanCost, job.durationMin, job.durationSec, job.credit, job.canDo, true,
                job.hireBonusCap);
    }

    private PetCareTask care() {
        // A new PetCareTask is built on each call; within one round, stepAt, feedFull and run each
        // get their own.
        return new PetCareTask(session, dailyStore, config.autoBuySupplies, log);
    }

    /**
     * 被雇佣时提醒（hire_alert_on，自动召回开着时不提醒）：被好友雇走的打工（不是本模块开的）进度到 71% 还没完时，
     * 挂提醒 recall（事件键为任务号；setopt/hirealert 关提醒、recall 召回时撤掉）。
     */
    private void remindRecall(StoryStatus current) {
        // The stored incident's key is the story id, so the alert is added once per task and not
        // again on later ticks for the same story.
        Incident shown = (Incident) eventLog.incidents.get("recall");
        if (current.getEmployed() && !dailyStore.isStarted(current.getStoryId()) && current.shouldRemindRecall()
                && (shown == null || !shown.key.equals(current.getStoryId()))) {
            // Progress is a fraction: 0.714 prints as 71%.
            String text = "宠物被好友雇佣，打工进度 " + Math.round(current.getProgress() * 100) + "%，该召回了";
            EventLogger.addEntry(eventLog, "recall", text, NoticeLevel.INFO, current.getStoryId(), 16);
            // The log line is written only if a "recall" incident is present after addEntry.
            if (eventLog.incidents.containsKey("recall")) {
                log.invoke("\ud83d\udd14 " + text);
            }
        }
    }

    /** 跑一轮；返回这一轮的结果串（前缀见 PendingRequests；"skipped:…" 不上报）。 */
    public String tick() {
        if (!LOCK.tryLock()) {
            pendingMerge = true;
            return "skipped:busy";
        }
        try {
            // A pause returns early with no requests sent; the finally still releases LOCK.
            String paused = paused();
            if (paused != null) {
                statusLine = "wait:" + paused;
                return statusLine;
            }
            TaskManager tasks = new TaskManager(session.service);
            StoryStatus current = tasks.currentTask();
            // 只召回被好友雇走的打工：本模块自己开的（started_ids）不召回
            if (current != null && current.getRemainingSeconds() > 0 && config.recallEnabled
                    && !dailyStore.isStarted(current.getStoryId())
                    && TaskManager.Companion.shouldRecall(current, config.recallMode, StoryStatus.RECALL_AT_PROGRESS, 0L)) {
                String recalled = tasks.recall(config.recallMode);
                log.invoke("🔄 召回 " + current.getStoryId() + " → " + recalled);
                // Only an "ok" result clears current; after a failed recall the task still counts
                // as running and falls into the wait branch.
                if (recalled.equals("ok")) {
                    dailyStore.incrementCount("recall");
                    current = null;
                }
            }
            // The reminder applies only with auto-recall off; after a successful recall current is
            // null, so no reminder follows it.
            if (current != null && config.hireReminder && !config.recallEnabled) {
                remindRecall(current);
            }
            String result;
            if (current != null && current.getRemainingSeconds() > 0) {
                // Wakes after the remaining time plus settleBufferMs: 125 s left with a 5000 ms
                // buffer schedules 130 000 ms.
                long waitMs = current.getRemainingSeconds() * 1000L + config.settleBufferMs;
                wake.scheduleAfter(waitMs, "settle");
                // Minutes round up: 125 s gives (125 + 59) / 60 = 3.
                result = "wait:进行中 " + current.getStoryId() + "，剩 " + (current.getRemainingSeconds() + 59) / 60 + " 分";
            } else if (current != null && !config.settleClaimOn) {
                // 到期发领奖关着：不点，等服务器到点自己结算
                wake.scheduleAfter(Math.max(60, config.taskGapSec) * 1000L, "settle");
                result = "wait:到期未领奖，等服务器结算 " + current.getStoryId();
            } else {
                // Settling happens before values are read at the next step, so the decision sees
                // the values after settlement.
                if (current != null) {
                    log.invoke("🧾 结算：" + tasks.settle(false));
                    dailyStore.clearClaim();
                    dailyStore.handleCancel(current.getStoryId());
                    DailyStore.markTaskEnd(dailyStore);
                    if (config.settleViewOn) {
                        readSettlement(current.getStoryId());
                    }
                }
                // feedFull may feed several times first, so the plan is made from the refilled
                // values.
                PetValues values = feedFull(session.readValues());
                DayState state = stepAt(values);
                StepResult step = null;
                DayPlan plan;
                // Adventure-only mode wins over schedule mode, which wins over the plain planner.
                if (config.adventureOnly) {
                    plan = decideLegacy(state);
                } else if (hasPlanner()) {
                    // SchedulePlanner resumes from the stored step cursor. The returned step
                    // carries the chosen step, cursor and wrap flag, which started later saves.
                    step = new SchedulePlanner(planner(), config.workCareerType).plan(currentSchedule(),
                            dailyStore.getScheduleStep(), handler, state);
                    plan = step.decision;
                } else {
                    plan = planner().choose(state);
                }
                result = "done:" + plan.reason + " → " + run(plan, tasks, values, step);
                // recordPending asks TaskManager for the task again, so it records only when run
                // left a study, work or adventure running.
                recordPending(plan, tasks);
                // Whatever the plan did, the next wake is at least 60 s away.
                wake.scheduleAfter(Math.max(60, config.taskGapSec) * 1000L, "next");
            }
            // Chores run on every round that is not paused and does not throw, even while a task
            // is still running; each chore text is appended after "；".
            for (String chore : new MailFetcher(session, dailyStore, friends, config, status, eventLog, log)
                    .collectTasks()) {
                result = result + "；" + chore;
            }
            // Values and task are read again after settling, running and chores, so the live
            // status shows the end-of-round state.
            AutoQqPet.liveStatus.updateValues(session.readValues());
            StoryStatus task = tasks.currentTask();
            // The started flag is null when there is no task.
            AutoQqPet.liveStatus.updateTask(task, task != null ? dailyStore.isStarted(task.getStoryId()) : null);
            AutoQqPet.liveStatus.narrative = narrate(task);
            if (StatsParser.tryThrottle("joblist", 21600000L)) {
                CommandRouter.dispatch(new Intent().putExtra("action", "joblist"));
            }
            // Reached only when nothing above threw; a throw instead records the failure through
            // network.record.
            network.lastBadAt = 0L;
            statusLine = result;
            return result;
        } catch (Throwable t) {
            // Falls back to the exception class name when there is no message.
            String msg = t.getMessage() != null ? t.getMessage() : t.getClass().getSimpleName();
            network.record(t);
            statusLine = "出错：" + msg;
            Log.w(TAG, "tick 出错", t);
            return "error:" + statusLine;
        } finally {
            LOCK.unlock();
        }
    }

    /** 饱食不足马上喂（feed_full_on）：照顾检查时饱食没满就一次次喂到满（喂了不涨或今天喂不了就停）。 */
    private PetValues feedFull(PetValues values) {
        PetCareTask care = care();
        // Each successful feed increments "feed" and rereads values before the next check. The
        // loop ends at hunger 100, when feeding is blocked, or when feed returns false.
        while (config.feedFullOn && values.hunger < 100 && !care.isFeedBlocked() && care.feed(values.hunger)) {
            dailyStore.incrementCount("feed");
            values = session.readValues();
        }
        return values;
    }

    /**
     * 这一轮开出的学习/打工/冒险记成进行中的一趟（DailyStore.setPending：种类、名字、档位、时长，学习/打工的鼓励
     * 目标 encourage_times 与鼓励成的次数），STATUS 的任务名读它。
     */
    private void recordPending(DayPlan plan, TaskManager tasks) {
        // Only study, work and adventure map to a kind; any other activity leaves kind null and
        // returns without recording.
        ActivityKind kind = plan.activity == ActivityType2.STUDY ? ActivityKind.STUDY
                : plan.activity == ActivityType2.WORK ? ActivityKind.WORK
                : plan.activity == ActivityType2.ADVENTURE ? ActivityKind.ADVENTURE : null;
        StoryStatus task = kind != null ? tasks.currentTask() : null;
        if (task == null || task.getRemainingSeconds() <= 0) {
            return;
        }
        long now = System.currentTimeMillis();
        // Adventures get no encourage target; study and work use config.encourageTimes.
        int target = kind == ActivityKind.ADVENTURE ? 0 : config.encourageTimes;
        // End time is now plus the remaining seconds; duration minutes truncate, so 1799 s becomes
        // 29.
        dailyStore.setPending(task.getStoryId(), kind.key, now + task.getRemainingSeconds() * 1000L,
                (int) (task.getDurationSeconds() / 60), plan.sub, 0, plan.label, task.getDurationSeconds(), target, now,
                kind == ActivityKind.WORK ? config.workCareerType : 0L);
        // The encouraged count is set to 0 when there is no target.
        dailyStore.setEncouraged(target > 0 ? tasks.getEncouragedTimes() : 0);
    }

    /** 实时任务叙事（progress_on）：进行中故事的叙事，同 progress 指令读的；关着、读不到或没有行为 null。 */
    private String narrate(StoryStatus task) {
        if (!config.progressOn || task == null || task.getRemainingSeconds() <= 0) {
            return null;
        }
        try {
            StoryNarrative narrative = ((PetClient) session.client).fetchNarrative(task.getStoryId());
            // Keeps only the last six lines, joined with " ⋅ "; a limit of −1 means no truncation.
            return narrative.lines.isEmpty() ? null : CollectionsKt.joinToString(CollectionsKt.takeLast(narrative.lines, 6), " ⋅ ", "", "", -1, "...", null);
        } catch (Throwable t) {
            Log.d(TAG, "读叙事失败：" + t.getMessage());
            return null;
        }
    }

    /**
     * 夜间暂停（本机时间从零点起的分钟，窗口可跨零点）或息屏暂停（设置开着）时返回暂停的原因，否则 null：这一轮不发任何请求，
     * 到期的任务也先不结算；夜间的下次唤醒排在窗口结束时。
     */
    private String paused() {
        if (config.nightPauseOn) {
            java.time.LocalTime t = java.time.LocalTime.now();
            // Minutes since local midnight, 0 to 1439.
            int now = t.getHour() * 60 + t.getMinute();
            int start = config.nightPauseStartMin;
            int end = config.nightPauseEndMin;
            // If start ≤ end, the window is [start, end); otherwise it wraps midnight. With start
            // 1380 and end 420, both 1410 and 60 pause. Equal start and end never pause.
            if (start <= end ? now >= start && now < end : now >= start || now < end) {
                // Delay to the window end minus elapsed seconds. At 23:30:20 (now 1410) with end
                // 420: (420 − 1410 + 1440) % 1440 = 450 min, so 27 000 000 − 20 000 ms.
                wake.scheduleAfter((end - now + 1440) % 1440 * 60000L - t.getSecond() * 1000L, "night");
                // Hours are not zero-padded: end 420 prints "7:00".
                return "夜间暂停，到 " + end / 60 + ":" + String.format("%02d", end % 60);
            }
        }
        // Checked after the night window, so the night reason wins when both apply.
        if (config.screenPauseOn && !((android.os.PowerManager) AutoQqPet.getAppContext()
                .getSystemService(android.content.Context.POWER_SERVICE)).isInteractive()) {
            wake.scheduleAfter(Math.max(60, config.taskGapSec) * 1000L, "screen");
            return "息屏暂停";
        }
        return null;
    }

    /**
     * 读结算明细（同 settleview）：奖励算进今日收益；引擎开的打工按开工时记下的档位（pend.sub）比今日首次实收，
     * 少了就记这一档干累了（pay-tired），实收也留作样本（recordReward）。
     */
    private void readSettlement(String sid) {
        try {
            Settlement settled = session.client.settleStory(sid, System.currentTimeMillis());
            dailyStore.addRewards(settled.rewards);
            String line = "🧾 " + sid + " 明细：" + CollectionsKt.joinToString(settled.rewards, " ", "", "", -1, "...",
                    new ItemFormatter(8));
            // Tier tracking applies only when this story is the pending task and its pending kind
            // is work; pend.sub is read directly from DailyStore's SharedPreferences.
            if (sid.equals(dailyStore.getPendingId()) && dailyStore.getPendingKind().equals(ActivityKind.WORK.key)) {
                long gold = settled.sumRewards("金币");
                String key = "w2" + ((android.content.SharedPreferences) dailyStore.prefs).getLong("pend.sub", 0L);
                int first = dailyStore.recordFirstPay((int) gold, key);
                dailyStore.recordReward(gold, settled.workPoints(), key);
                // The tier counts as tired when recordFirstPay's value exceeds this payout; for
                // example, first 120 and now 90 increments "pay-tired".
                if (first > gold) {
                    dailyStore.incrementCount("pay-tired");
                    line += "；「" + dailyStore.getPendingName() + "」这一档干累了（今日首次 " + first + " 金币，这次 "
                            + gold + "，今日已干 " + dailyStore.getFatigue() + " 分）";
                }
            }
            log.invoke(line);
        } catch (Throwable t) {
            log.invoke("🧾 读结算明细失败：" + t.getMessage());
        }
    }

    private String run(DayPlan plan, TaskManager tasks, PetValues values, StepResult step) {
        // The encourage target is set on TaskManager before every run, including feed and bath.
        tasks.setEncourageTimes(config.encourageTimes);
        switch (plan.activity) {
            case FEED:
                return counted(care().feed(values.hunger), "feed", "喂食完成", "喂食未成");
            case BATH:
                return counted(care().bath(values.clean), "bath", "洗澡完成", "洗澡未成");
            case STUDY:
                return studied(started(tasks.learn(plan.sub), ActivityKind.STUDY, tasks, step), values);
            case WORK: {
                // The hire candidate is picked before work starts; hired counts it only when a
                // story id came back.
                kotlin.Pair hire = hireTarget();
                return started(hired(tasks.work(hire, careerOf(step), plan.sub), hire), ActivityKind.WORK, tasks, step);
            }
            case ADVENTURE: {
                kotlin.Pair hire = hireTarget();
                return started(hired(tasks.adventure(plan.label, hire), hire), ActivityKind.ADVENTURE, tasks, step);
            }
            case PK:
                // With friends null, PK reports not ready and calls nothing.
                if (friends == null) {
                    return "好友模块未就绪";
                }
                friends.fightPk(config.pkMaxPerDay, config.pkMarginPct);
                return "PK 已打";
            default:
                return plan.note;
        }
    }

    /**
     * 开工雇佣好友（hire_on）：今天雇的次数（hire）没到每天上限（-1 不限）时，挑加成最高、今天还能雇的好友
     * （SafeAreaProvider.pickHireCandidate）；不雇时为 null。
     */
    private kotlin.Pair hireTarget() {
        if (!config.autoHireFriend) {
            return null;
        }
        int hires = dailyStore.getCount("hire");
        // A negative hireMaxPerDay skips the cap; 0 refuses every hire, since 0 ≥ 0.
        if (config.hireMaxPerDay >= 0 && hires >= config.hireMaxPerDay) {
            log.invoke("\ud83e\udd1d 今天已雇 " + hires + " 次，到上限，不雇");
            return null;
        }
        return SafeAreaProvider.pickHireCandidate(session, friendPolicy, session.petInfo.fetchPetNameOrEmpty(), log, 0L,
                0, null, 232);
    }

    /** 雇了好友开出的任务：记一次雇佣（hire），并把任务与好友绑定（DailyStore.bindHire）。 */
    private String hired(String sid, kotlin.Pair hire) {
        if (hire != null && !sid.isEmpty()) {
            dailyStore.incrementCount("hire");
            // The pair's first value is cast to String and bound to the story id.
            dailyStore.bindHire(sid, (String) hire.getFirst());
        }
        return sid;
    }

    /** 开了课：学费记作本模块自己花的金币（早上的金币不因此下调）；均衡时轮到下一项属性。 */
    private String studied(String result, PetValues before) {
        if (result.startsWith("开了")) {
            // The fee is gold before run minus a fresh read afterwards; the rotation moves on only
            // after a successful start.
            dailyStore.addSelfGold((int) (before.gold - session.readValues().gold));
            if (config.balancedStudy) {
                dailyStore.setStudyRotation(dailyStore.getStudyRotation() + 1);
            }
        }
        return result;
    }

    /** 排班打工步骤选了职业（career）就开那个职业，否则照设置。 */
    private long careerOf(StepResult step) {
        // Falls back to config.workCareerType when there is no step, the step has no entry, or its
        // career is ≤ 0.
        return step != null && step.step != null && step.step.getCareer() > 0 ? step.step.getCareer() : config.workCareerType;
    }

    private String counted(boolean done, String key, String doneText, String failText) {
        if (done) {
            dailyStore.incrementCount(key);
        }
        return done ? doneText : failText;
    }

    /**
     * 开出了任务（sid 非空）就像指令开的一样记下（TaskRunner.recordStart：本模块开的、台账）；排班的一步还记下这一步
     * 下达一次（DailyStore.recordStep：次数 +1、分钟 + 任务时长），做满了游标移到下一步（saveScheduleState）。
     */
    private String started(String sid, ActivityKind kind, TaskManager tasks, StepResult step) {
        // An empty sid means nothing started, so nothing is recorded.
        if (sid.isEmpty()) {
            return "没开成 " + kind.key;
        }
        TaskRunner.recordStart(session, sid, kind);
        if (step != null && step.step != null) {
            String id = step.step.getId();
            // round is the schedule day, plus 1 when the planner wrapped to the start of the
            // table.
            int round = dailyStore.getScheduleDay() + (step.wrapped ? 1 : 0);
            // The cursor is saved first and advanced by one more only if this start fills the
            // step.
            dailyStore.saveScheduleState(step.cursor, round);
            Pair p = dailyStore.getStepStats(id);
            StoryStatus task = tasks.currentTask();
            int minutes = task != null ? (int) (task.getDurationSeconds() / 60) : 0;
            dailyStore.recordStep(minutes, id);
            // p was read before recordStep, so isFull is given the totals after this start. For
            // example, 2 runs and 60 min stored plus a 30-min task test 3 runs and 90 min.
            if (SchedulePlanner.isFull(step.step, ((Number) p.getFirst()).intValue() + 1,
                    ((Number) p.getSecond()).intValue() + minutes)) {
                dailyStore.saveScheduleState(step.cursor + 1, round);
            }
        }
        return "开了 " + kind.key + " " + sid;
    }
}
