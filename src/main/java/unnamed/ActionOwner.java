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
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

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
    public static final ReentrantLock LOCK = new ReentrantLock();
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
    public final NetworkHealth network = new NetworkHealth();
    /** 排班步骤的当日进度，ActionHandler 1 把 Request.payload（步骤编号）交给它。 */
    public final WeightFetcher handler;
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
        this.handler = new WeightFetcher(2, dailyStore);
    }

    /** 当前设置下的当日决策器（金币保底、体力/清洁地板、PK、打工优先）。 */
    public DayPlanner planner() {
        return new DayPlanner(config.targetAttr, Collections.emptyList(), config.goldReserve, config.staminaFloor,
                config.cleanFloor, config.pkOn, config.workFirst, config.goldPerAttr, Collections.emptyMap());
    }

    public boolean isAdventureOn() {
        return config.adventureOnly || config.adventureMaxPerDay != 0;
    }

    /** 排班模式的步骤表（设置里的 JSON）。 */
    public Schedule currentSchedule() {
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
     * 这一刻的决策输入：数值、当日被封的照顾、目录（已解锁职业的岗位、当前学段的课、冒险，与 TaskManager 开工时读的
     * 同一批）、今天还能冒险几次（每天最多冒险为 0 即不限）。
     */
    public DayState stepAt(PetValues values) {
        ArrayList jobs = new ArrayList();
        ArrayList courses = new ArrayList();
        ArrayList adventures = new ArrayList();
        QQPetService service = session.service;
        SceneEconomics economics = SceneEconomics.INSTANCE;
        try {
            for (CareerInfo career : service.readWorkCareers()) {
                if (career.getUnlocked()) {
                    for (SceneOption option : service.readWorkJobs(career.getCareerType(), "")) {
                        jobs.add(economics.parseJob(option, career.getCareerType()));
                    }
                }
            }
            for (SceneOption option : service.readSchoolCourses(service.readSchoolStage())) {
                CourseInfo c = economics.parseCourse(option);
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
        return new DayState((int) values.gold, false, (int) values.hunger, (int) values.clean, 0, 0,
                courses, jobs, adventures, Collections.emptyList(), new HashSet(), new HashSet(), 0,
                maxAdventures <= 0 ? Integer.MAX_VALUE : Math.max(0, maxAdventures - dailyStore.getCount("adventure")),
                care.isFeedBlocked(), care.isBathBlocked());
    }

    private PetCareTask care() {
        return new PetCareTask(session, dailyStore, config.autoBuySupplies, log);
    }

    /** 跑一轮；返回这一轮的结果串（前缀见 PendingRequests；"skipped:…" 不上报）。 */
    public String tick() {
        if (!LOCK.tryLock()) {
            pendingMerge = true;
            return "skipped:busy";
        }
        try {
            TaskManager tasks = new TaskManager(session.service);
            StoryStatus current = tasks.currentTask();
            // 只召回被好友雇走的打工：本模块自己开的（started_ids）不召回
            if (current != null && current.getRemainingSeconds() > 0 && config.recallEnabled
                    && !dailyStore.isStarted(current.getStoryId())
                    && TaskManager.Companion.shouldRecall(current, config.recallMode, StoryStatus.RECALL_AT_PROGRESS, 0L)) {
                String recalled = tasks.recall(config.recallMode);
                log.invoke("🔄 召回 " + current.getStoryId() + " → " + recalled);
                if (recalled.equals("ok")) {
                    dailyStore.incrementCount("recall");
                    current = null;
                }
            }
            String result;
            if (current != null && current.getRemainingSeconds() > 0) {
                long waitMs = current.getRemainingSeconds() * 1000L + config.settleBufferMs;
                wake.scheduleAfter(waitMs, "settle");
                result = "wait:进行中 " + current.getStoryId() + "，剩 " + (current.getRemainingSeconds() + 59) / 60 + " 分";
            } else {
                if (current != null) {
                    log.invoke("🧾 结算：" + tasks.settle(false));
                    dailyStore.handleCancel(current.getStoryId());
                    DailyStore.markTaskEnd(dailyStore);
                }
                PetValues values = session.readValues();
                DayState state = stepAt(values);
                StepResult step = null;
                DayPlan plan;
                if (config.adventureOnly) {
                    plan = decideLegacy(state);
                } else if (hasPlanner()) {
                    step = new SchedulePlanner(planner()).plan(currentSchedule(), dailyStore.getScheduleStep(), handler,
                            state);
                    plan = step.decision;
                } else {
                    plan = planner().choose(state);
                }
                result = "done:" + plan.reason + " → " + run(plan, tasks, values, step);
                wake.scheduleAfter(Math.max(60, config.taskGapSec) * 1000L, "next");
            }
            for (String chore : new MailFetcher(session, dailyStore, friends, config, status, eventLog, log)
                    .collectTasks()) {
                result = result + "；" + chore;
            }
            AutoQqPet.liveStatus.updateValues(session.readValues());
            StoryStatus task = tasks.currentTask();
            AutoQqPet.liveStatus.updateTask(task, task != null ? dailyStore.isStarted(task.getStoryId()) : null);
            if (StatsParser.tryThrottle("joblist", 21600000L)) {
                CommandRouter.dispatch(new Intent().putExtra("action", "joblist"));
            }
            network.lastBadAt = 0L;
            statusLine = result;
            return result;
        } catch (Throwable t) {
            String msg = t.getMessage() != null ? t.getMessage() : t.getClass().getSimpleName();
            network.record(t);
            statusLine = "出错：" + msg;
            Log.w(TAG, "tick 出错", t);
            return "error:" + statusLine;
        } finally {
            LOCK.unlock();
        }
    }

    private String run(DayPlan plan, TaskManager tasks, PetValues values, StepResult step) {
        switch (plan.activity) {
            case FEED:
                return counted(care().feed(values.hunger), "feed", "喂食完成", "喂食未成");
            case BATH:
                return counted(care().bath(values.clean), "bath", "洗澡完成", "洗澡未成");
            case STUDY:
                return started(tasks.learn(plan.sub), ActivityKind.STUDY, tasks, step);
            case WORK:
                return started(tasks.work(null, config.workCareerType, plan.sub), ActivityKind.WORK, tasks, step);
            case ADVENTURE:
                return started(tasks.adventure(plan.label, null), ActivityKind.ADVENTURE, tasks, step);
            case PK:
                if (friends == null) {
                    return "好友模块未就绪";
                }
                friends.fightPk(config.pkMaxPerDay, config.pkMarginPct);
                return "PK 已打";
            default:
                return plan.note;
        }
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
        if (sid.isEmpty()) {
            return "没开成 " + kind.key;
        }
        TaskRunner.recordStart(session, sid, kind);
        if (step != null && step.step != null) {
            String id = step.step.getId();
            int round = dailyStore.getScheduleDay() + (step.wrapped ? 1 : 0);
            dailyStore.saveScheduleState(step.cursor, round);
            ValuePair p = dailyStore.getStepStats(id);
            StoryStatus task = tasks.currentTask();
            int minutes = task != null ? (int) (task.getDurationSeconds() / 60) : 0;
            dailyStore.recordStep(minutes, id);
            if (SchedulePlanner.isFull(step.step, ((Number) p.first).intValue() + 1,
                    ((Number) p.second).intValue() + minutes)) {
                dailyStore.saveScheduleState(step.cursor + 1, round);
            }
        }
        return "开了 " + kind.key + " " + sid;
    }
}
