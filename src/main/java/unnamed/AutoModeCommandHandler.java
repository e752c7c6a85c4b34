package unnamed;

import io.github.welmetix.autoqqpet.pet.StoryStatus;
import io.github.welmetix.autoqqpet.pet.TaskManager;

import io.github.welmetix.autoqqpet.pet.Schedule;
import io.github.welmetix.autoqqpet.pet.Step;
import io.github.welmetix.autoqqpet.pet.Wrap;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.nio.channels.FileLock;
import java.time.LocalDateTime;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class AutoModeCommandHandler implements Function1 {
    public final int variant;

    public AutoModeCommandHandler(int i) {
        this.variant = i;
    }

    // Builds a full diagnostic report and hands it to the module app.
    private final Object sendDiagnosticSnapshot(Object obj) {
        TaskRequest command = (TaskRequest) obj;
        Unit unit = Unit.INSTANCE;
        command.getClass();
        AutoQqPet app = AutoQqPet.INSTANCE;
        Session2 session = AutoQqPet.runtimeState;
        Context context = AutoQqPet.getAppContext();
        String versionName;
        Object versionResult;
        if (context != null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    PackageInfo packageInfo = packageManager.getPackageInfo("com.tencent.mobileqq", 0);
                    if (packageInfo != null) {
                        versionName = packageInfo.versionName;
                        if (versionName == null) {
                            versionName = "?";
                        }
                    } else {
                        versionName = "?";
                    }
                } else {
                    versionName = "?";
                }
                versionResult = versionName;
            } catch (Throwable th) {
                versionResult = ResultKt.createFailure(th);
            }
        } else {
            versionName = "?";
            versionResult = versionName;
        }
        String qqVersion = (String) (versionResult instanceof Result.Failure ? "?" : versionResult);
        StringBuilder report = new StringBuilder("\u3010\u7248\u672c\u4e0e\u73af\u5883\u3011\n  \u6a21\u5757 2.1.8\uff08code 56\uff09\n");
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String release = Build.VERSION.RELEASE;
        int sdk = Build.VERSION.SDK_INT;
        StringBuilder deviceLine = StringBuilderUtils.builderOf("  QQ ", qqVersion, " \u22c5 ", manufacturer, " ");
        StringBuilderUtils.appendStrings(deviceLine, model, " \u22c5 Android ", release, "\uff08sdk ");
        StringBuilder header = report.append(deviceLine.append(sdk).append("\uff09").toString()).append('\n')
                .append("  \u6293\u53d6\u4e8e " + LocalDateTime.now().withNano(0)).append('\n');
        String petName;
        if (session != null && (petName = session.loader.petName) != null) {
            if (StringsKt.isBlank(petName)) {
                petName = "\uff08\u672a\u8bfb\u5230\uff09";
            }
        } else {
            petName = "\uff08\u6865\u672a\u5efa\uff09";
        }
        AutoQqPet app2 = AutoQqPet.INSTANCE;
        String autoLabel = AutoQqPet.autoEnabled ? "\u5f00" : "\u5173";
        String entry;
        if (session == null || (entry = (String) session.entry) == null) {
            entry = "?";
        }
        StringBuilder withState = header.append(StringBuilderUtils.builderOf("  \u5ba0\u7269=", petName, " \u81ea\u52a8\u5316=", autoLabel,
                " \u5165\u53e3=").append(entry).toString()).append('\n');
        Context broadcastContext = BroadcastHelper.appContext;
        String environment = withState.append("  \u4e3b\u5b58\u901a\u9053=".concat(BroadcastHelper.enabled ? "\u53ef\u8fbe" : "\u4e0d\u53ef\u8fbe"))
                .append('\n').toString();
        ActionOwner engine = AutoQqPet.engine;
        String details;
        if (engine != null) {
            Session2 engineSession = engine.session;
            RunnerConfig config = engine.config;
            DailyStore dailyStore = engine.dailyStore;
            DayPlanner planner = engine.planner();
            boolean scheduleOn = engine.hasPlanner();
            Schedule schedule = engine.currentSchedule();
            String statusLine = engine.getStatusLine();
            Object snapshotResult;
            try {
                snapshotResult = engine.stepAt(engineSession.readValues());
            } catch (Throwable th) {
                snapshotResult = ResultKt.createFailure(th);
            }
            DayState dayState = (DayState) (snapshotResult instanceof Result.Failure ? null : snapshotResult);
            Object stageResult;
            try {
                stageResult = ((PetClient) engineSession.api).fetchPointTotal();
            } catch (Throwable th) {
                stageResult = ResultKt.createFailure(th);
            }
            Long stage = (Long) (stageResult instanceof Result.Failure ? null : stageResult);
            dailyStore.getClass();
            schedule.getClass();
            List steps = schedule.getSteps();
            StringBuilder sb = new StringBuilder();
            sb.append("\u3010\u8bbe\u7f6e\u3011".concat(config.describeConfig()));
            sb.append('\n');
            if (dayState == null) {
                sb.append("\u3010\u8bfb\u6570\u3011\u5feb\u7167\u8bfb\u5931\u8d25\uff08\u4e0b\u9762\u53ea\u6709\u5f53\u65e5\u8ba1\u6570\uff09\n");
            } else {
                ArrayList jobs = dayState.jobs;
                List courses = dayState.courses;
                ArrayList adventures = dayState.adventures;
                int coins = dayState.coins;
                int stamina = dayState.stamina;
                int cleanliness = dayState.cleanliness;
                int biscuits = dayState.biscuits;
                int soap = dayState.soap;
                StringBuilder readings = StringBuilderUtils.builderOfInts("\u3010\u8bfb\u6570\u3011\u91d1\u5e01=", coins, " \u4f53\u529b=", stamina,
                        " \u6e05\u6d01=");
                StringBuilderUtils.appendIntsAndStrings(readings, cleanliness, " \u997c\u5e72=", biscuits, " \u9999\u7682=");
                sb.append(readings.append(soap).toString());
                sb.append('\n');
                int courseCount = courses.size();
                int jobCount = jobs.size();
                int adventureCount = adventures.size();
                int doable;
                if (adventures.isEmpty()) {
                    doable = 0;
                } else {
                    int total = adventures.size();
                    doable = 0;
                    int position = 0;
                    while (position < total) {
                        Object item = adventures.get(position);
                        position++;
                        if (((Adventure) item).available && ++doable < 0) {
                            Lists.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                int archivedCount = dayState.skipped.size();
                StringBuilder catalog = StringBuilderUtils.builderOfInts("        \u76ee\u5f55\uff1a\u8bfe\u7a0b ", courseCount, " / \u5c97\u4f4d ",
                        jobCount, " / \u5192\u9669 ");
                StringBuilderUtils.appendIntsAndStrings(catalog, adventureCount, "\uff08\u53ef\u505a ", doable, "\uff09\u88ab\u524a\u6863=");
                sb.append(catalog.append(archivedCount).toString());
                sb.append('\n');
                try {
                    if (scheduleOn) {
                        StepResult plan = new SchedulePlanner(planner, config.workCareerType).plan(schedule, dailyStore.getScheduleStep(), new WeightFetcher(2, dailyStore), dayState);
                        int cursor = plan.cursor;
                        DayPlan decision = plan.decision;
                        ActivityType2 activity = decision.activity;
                        String label = decision.label;
                        String note = decision.note;
                        sb.append("\u3010\u6b64\u523b\u4f1a\u600e\u4e48\u9009\u3011" + activity + " " + label
                                + " \u2014\u2014 " + note);
                        sb.append('\n');
                        int stepNumber = cursor + 1;
                        int stepCount = steps.size();
                        int round = dailyStore.getScheduleDay() + 1;
                        BlockReason blocked = plan.blocked;
                        String onFinish = schedule.getWrap() == Wrap.LOOP ? "\u56de\u5230\u7b2c\u4e00\u6b65" : "\u505c\u4e0b";
                        sb.append("\u3010\u4f9d\u636e\u3011\u6392\u73ed\u7b2c " + stepNumber + "/" + stepCount
                                + " \u6b65\uff08\u7b2c " + round + " \u8f6e\uff09\uff1b\u963b\u585e=" + blocked
                                + "\uff1b\u8dd1\u5b8c\u4e00\u8f6e=" + onFinish);
                        sb.append('\n');
                        Iterator iterator = steps.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int next = index + 1;
                            if (index < 0) {
                                Lists.throwIndexOverflow();
                                throw null;
                            }
                            Step step = (Step) item;
                            Pair progress = dailyStore.getStepStats(step.getId());
                            int done = ((Number) progress.getFirst()).intValue();
                            int target = ((Number) progress.getSecond()).intValue();
                            sb.append("  \u6b65 " + next + " " + step.summary() + " \u2192 \u5df2 "
                                    + step.progressText(done, target) + (index == cursor ? " \u2190 \u5f53\u524d" : ""));
                            sb.append('\n');
                            index = next;
                        }
                    } else {
                        DayPlan choice = planner.choose(dayState);
                        String reason = choice.reason;
                        ActivityType2 activity = choice.activity;
                        String label = choice.label;
                        String note = choice.note;
                        sb.append("\u3010\u6b64\u523b\u4f1a\u600e\u4e48\u9009\u3011" + activity + " " + label
                                + " \u2014\u2014 " + note);
                        sb.append('\n');
                        if (reason.length() > 0) {
                            sb.append("\u3010\u4f9d\u636e\u3011" + reason);
                            sb.append('\n');
                        }
                    }
                } catch (Throwable ignored) {}
                Iterator courseIterator = CollectionsKt.take(courses, 12).iterator();
                while (courseIterator.hasNext()) {
                    Object[] args = new Object[1];
                    StudyCourse course = (StudyCourse) courseIterator.next();
                    String name = course.name;
                    int minutes = course.durationMin;
                    int bonus = course.gain;
                    Attribute attribute = course.attribute;
                    int fee = course.fee;
                    boolean canDo = course.available;
                    args[0] = planner.studyRate(course, 1.0);
                    String rate = String.format("%.1f", Arrays.copyOf(args, 1));
                    sb.append("  \u8bfe " + name + " " + minutes + "min +" + bonus + attribute + " \u5b66\u8d39" + fee + " can=" + canDo
                            + " rate=" + rate);
                    sb.append('\n');
                }
                for (JobInfo job : (List<JobInfo>) CollectionsKt.take(jobs, 16)) {
                    sb.append("  \u5c97 " + job.name + " " + job.durationMin + "min \u91d1\u5e01"
                            + (job.incomeKnown ? StringBuilderUtils.withUnit(job.income, job.incomeLearned ? "(\u5b9e\u6536\u5747\u503c)" : "") : "?") + " \u5de5\u5206"
                            + job.points + " can=" + job.canDo + " rate="
                            + String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(planner.workRate(job, 1.0))}, 1)));
                    sb.append('\n');
                }
                int adventureTotal = adventures.size();
                int position = 0;
                while (position < adventureTotal) {
                    Object item = adventures.get(position);
                    position++;
                    Adventure adventure = (Adventure) item;
                    String name = adventure.name;
                    long seconds = adventure.durationSec;
                    // Short adventures are shown in seconds, longer ones in minutes.
                    String duration = 1L <= seconds && seconds < 300L ? seconds + "s" : StringBuilderUtils.withUnit(adventure.durationMin, "min");
                    boolean canDo = adventure.available;
                    String rate = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(planner.adventureRate(adventure))}, 1));
                    sb.append(StringBuilderUtils.builderOf("  \u5192\u9669 ", name, " ", duration, " can=").append(canDo).append(" rate=").append(rate)
                            .toString());
                    sb.append('\n');
                }
            }
            sb.append("\u3010\u5b66\u56ed\u9636\u6bb5\u3011" + String.valueOf(stage == null ? "?" : (Object) stage));
            sb.append('\n');
            sb.append("\u3010\u5f53\u65e5\u8ba1\u6570\u3011".concat(dailyStore.describeToday()));
            sb.append('\n');
            String income = CollectionsKt.joinToString((Iterable) dailyStore.loadRewards().entrySet(), " ", "", "", -1, "...", new EntryFormatter(14, (byte) 0));
            String incomeText = StringsKt.isBlank(income) ? "\u6682\u65e0" : income;
            int goldStart = dailyStore.getGoldStart();
            sb.append("\u3010\u4eca\u65e5\u5b9e\u6536\u3011" + incomeText + " \uff5c \u8d77\u59cb\u91d1\u5e01 " + goldStart);
            sb.append('\n');
            Set set = dailyStore.readAverages().entrySet();
            set.getClass();
            String averages = CollectionsKt.joinToString((Iterable) set, " ", "", "", -1, "...", new EntryFormatter(14, (byte) 0));
            sb.append("\u3010\u5386\u53f2\u5b9e\u6536\u5747\u503c\u3011"
                    .concat(!StringsKt.isBlank(averages) ? averages : "\u6682\u65e0"));
            sb.append('\n');
            String decisions = CollectionsKt.joinToString(CollectionsKt.filter((Iterable) dailyStore.readDecisionStats().entrySet(), new Selector(12)), " \u22c5 ", "", "", -1, "...",
                    new EntryFormatter(13, (byte) 0));
            sb.append("\u3010\u5f53\u65e5\u51b3\u7b56\u7edf\u8ba1\u3011"
                    .concat(StringsKt.isBlank(decisions) ? "\u5c1a\u65e0\u51b3\u7b56\u8bb0\u5f55" : decisions));
            sb.append('\n');
            sb.append("\u3010\u53f0\u8d26\u3011".concat(dailyStore.describeLedger()));
            sb.append('\n');
            if (statusLine.length() > 0) {
                sb.append("\u3010" + statusLine + "\u3011");
                sb.append('\n');
            }
            StringBuilder logHeader = sb.append("\u3010\u5f53\u65e5\u65e5\u5fd7\u3011\u5171 " + dailyStore.readTodayLog().size()
                    + " \u884c\uff08\u672b\u5c3e\u89c1\u4e0b\uff09").append('\n');
            StringBuilder tail = new StringBuilder();
            List logLines = dailyStore.readTodayLog();
            Iterator reversed = CollectionsKt.asReversed(logLines).iterator();
            int length = 0;
            // Keeps the newest log lines that fit into 100000 characters.
            while (true) {
                Iterator reversedIterator = reversed;
                if (reversedIterator.hasNext()) {
                    String line = (String) reversedIterator.next();
                    if (line.length() + length + 1 <= 100000) {
                        tail.insert(0, line.concat("\n"));
                        length += line.length() + 1;
                        continue;
                    }
                }
                details = logHeader.append(tail.toString()).toString();
                break;
            }
        } else {
            details = "\uff08runner \u8fd8\u6ca1\u5efa\u8d77\u6765\uff09\n";
        }
        String snapshot = environment.concat(details);
        Context helperContext = BroadcastHelper.appContext;
        Context target = BroadcastHelper.appContext;
        if (target != null) {
            Object sendResult;
            try {
                Set keys = PreferenceStore.keys;
                target.sendBroadcast(PreferenceStore.buildStoreIntent(null, null, null, null, snapshot, 15));
                sendResult = unit;
            } catch (Throwable th) {
                sendResult = ResultKt.createFailure(th);
            }
            Throwable error = ResultUnwrapper.exceptionOrNull(sendResult);
            if (error != null) {
                String message = error.getMessage();
                String text = MessageFormatter.format("\u8bca\u65ad\u5feb\u7167\u9001\u4e0d\u51fa\u53bb\uff1a",
                        message != null ? StringsKt.take(message, 60) : null);
                Log.d("Autoqqpet/".concat("SideStore"), text);
            }
        }
        TaskRequest.logInfo("\ud83e\uddfe \u8bca\u65ad\u5feb\u7167\u5df2\u4ea4\u6a21\u5757 App\uff08" + snapshot.length()
                + " \u5b57\u7b26\uff09");
        return unit;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        String pausedLabel = "\u5df2\u6682\u505c";
        String autoSource = "auto";
        String text = "";
        int index = 0;
        Boolean startedFlag = null;
        String chosen = null;
        switch (variant) {
            case 2:
                {
                    ((String) obj).getClass();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ((FriendSettings) obj).getClass();
                    return Boolean.TRUE;
                }
            case 4:
                {
                    ((TaskRequest) obj).getClass();
                    Collection collection = CommandRouter.commands.values();
                    collection.getClass();
                    for (Command command : (Collection<Command>) collection) {
                        String name = command.name;
                        Trigger trigger = command.trigger;
                        String description = command.description;
                        TaskRequest.logInfo("  " + name + "\uff08" + trigger + "\uff09\u2014 " + description);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    TaskRequest command = (TaskRequest) obj;
                    command.getClass();
                    String attr = command.intent.getStringExtra("attr");
                    if (attr == null) {
                        attr = "";
                    }
                    if (StringsKt.isBlank(attr)) {
                        attr = null;
                    }
                    AutoQqPet app = AutoQqPet.INSTANCE;
                    boolean wasOn = AutoQqPet.autoEnabled;
                    SharedPreferences preferences = AutoQqPet.getPrefs();
                    int attrChanged;
                    if (attr != null
                            && !Equality.areEqual(preferences != null ? preferences.getString(AppSettings.attrMode.key, null) : null, attr)) {
                        attrChanged = 1;
                    } else {
                        attrChanged = 0;
                    }
                    SharedPreferences editable = AutoQqPet.getPrefs();
                    if (editable != null) {
                        AutoQqPet.lastConfigCheckAt = System.currentTimeMillis();
                        SharedPreferences.Editor editor = editable.edit();
                        editor.getClass();
                        editor.putBoolean(AppSettings.autoOn.key, true);
                        if (attr != null) {
                            editor.putString(AppSettings.attrMode.key, attr);
                        }
                        editor.putLong("__at", System.currentTimeMillis());
                        editor.apply();
                        try {
                            BroadcastHelper.sendSnapshot(editable);
                        } catch (Throwable ignored) {}
                    }
                    AutoQqPet.autoEnabled = true;
                    if (!wasOn || attrChanged != 0 || AutoQqPet.engine == null) {
                        app.rebuildEngine();
                    }
                    TaskRequest.logInfo("\u25b6\ufe0f \u81ea\u52a8\u6a21\u5f0f\u5f00\u542f"
                            .concat(wasOn ? "\uff08\u672c\u6765\u5c31\u5f00\u7740\uff09" : text));
                    TickState tickState = TickDriver.state;
                    TickDriver.tick(0, 6, null, wasOn && attrChanged == 0 ? "auto-resend" : autoSource);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    TaskRequest command = (TaskRequest) obj;
                    command.getClass();
                    if (Equality.areEqual(command.op, "dismiss")) {
                        String id = command.intent.getStringExtra("id");
                        if (id == null) {
                            id = "";
                        }
                        if (StringsKt.isBlank(id)) {
                            TaskRequest.logInfo("\u9700\u8981 --es id");
                        } else {
                            AutoQqPet app = AutoQqPet.INSTANCE;
                            EventLogger alerts = AutoQqPet.alerts;
                            String incidentKey = command.intent.getStringExtra("incident");
                            if (incidentKey == null) {
                                incidentKey = "";
                            }
                            alerts.getClass();
                            Incident current = (Incident) alerts.incidents.get(id);
                            if (!StringsKt.isBlank(incidentKey)) {
                                chosen = incidentKey;
                            }
                            if (chosen == null) {
                                if (current != null) {
                                    chosen = current.key;
                                } else {
                                    chosen = StringBuilderUtils.concatInt("d", DayClock.SYSTEM.today());
                                }
                            }
                            alerts.muted.put(id + "|" + chosen, System.currentTimeMillis());
                            EventLogger.persist(alerts);
                            Persister persister = alerts.persister;
                            if (persister != null) {
                                persister.save(new HashMap<>(alerts.muted));
                            }
                            if (current != null && current.key.equals(chosen)) {
                                alerts.incidents.remove(id);
                            } else {
                                text = "\uff08\u5f53\u524d\u6ca1\u6302\u7740\uff0c\u8bb0\u4e0b\u4e8b\u4ef6\u952e\u9632\u518d\u51fa\u73b0\uff09";
                            }
                            TaskRequest.logInfo("\ud83d\udd15 \u63d0\u9192 " + id + " \u5df2\u5212\u6389" + text);
                            AutoQqPet.reportStatus(AutoQqPet.pendingStatus);
                        }
                    } else {
                        Collection collection = AutoQqPet.alerts.incidents.values();
                        collection.getClass();
                        for (Incident incident : (List<Incident>) CollectionsKt.filter((Iterable) collection, new Selector(6))) {
                            String name = incident.name;
                            NoticeLevel severity = incident.severity;
                            String key = incident.key;
                            String detail = incident.detail;
                            TaskRequest.logInfo("\ud83d\udd14 " + name + "[" + severity + "] \u4e8b\u4ef6=" + key + " " + detail);
                        }
                        Set set = ((AbstractMap) AutoQqPet.alerts.muted).keySet();
                        set.getClass();
                        String muted = CollectionsKt.joinToString((Iterable) CollectionsKt.sorted((Iterable) set), ", ", "", "", -1, "...", null);
                        TaskRequest.logInfo("\ud83d\udd15 \u5df2\u5212\u6389\uff1a" + String.valueOf(StringsKt.isBlank(muted) ? "\u65e0" : muted));
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    ((TaskRequest) obj).getClass();
                    AutoQqPet app = AutoQqPet.INSTANCE;
                    SharedPreferences preferences = AutoQqPet.getPrefs();
                    if (preferences != null) {
                        AutoQqPet.lastConfigCheckAt = System.currentTimeMillis();
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.getClass();
                        editor.putBoolean(AppSettings.autoOn.key, false);
                        editor.putLong("__at", System.currentTimeMillis());
                        editor.apply();
                        try {
                            BroadcastHelper.sendSnapshot(preferences);
                        } catch (Throwable ignored) {}
                    }
                    AutoQqPet.autoEnabled = false;
                    TaskRequest.logInfo("\u23f9 \u81ea\u52a8\u6a21\u5f0f\u5173\u95ed");
                    app.sendStatus("\u5df2\u6682\u505c", false);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    TaskRequest command = (TaskRequest) obj;
                    command.getClass();
                    ConfigStatus check = AutoQqPet.INSTANCE.checkConfig(Equality.areEqual(command.op, "heal"));
                    if (check == null) {
                        TaskRequest.logInfo("\ud83e\ude7a \u914d\u7f6e\u81ea\u68c0\uff1a\u62ff\u4e0d\u5230 context/\u8bbe\u7f6e");
                    } else {
                        String processName = AutoQqPet.processName;
                        int myPid = android.os.Process.myPid();
                        FileLock lock = InstanceLock.held;
                        TaskRequest.logInfo("\ud83e\ude7a \u914d\u7f6e\u81ea\u68c0\uff08\u8fdb\u7a0b " + processName + " pid=" + myPid
                                + " \u9501=" + (lock != null && lock.isValid() ? true : index != 0) + "\uff09\uff1a" + check.summary());
                        ActionOwner engine = AutoQqPet.engine;
                        TaskRequest.logInfo("   \u8fd0\u884c\u4e2d\uff1a"
                                .concat(engine != null ? engine.config.describeConfig() : "\uff08runner \u672a\u5efa\uff09"));
                        Context broadcastContext = BroadcastHelper.appContext;
                        TaskRequest.logInfo("   \u4e3b\u5b58\u56de\u4fe1\u62d2\u6536\uff08\u6bd4\u672c\u5730\u65e7\uff09\uff1a" + BroadcastHelper.version
                                + " \u6b21");
                    }
                    AutoQqPet.reportStatus(AutoQqPet.pendingStatus);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    TaskRequest command = (TaskRequest) obj;
                    command.getClass();
                    if (Equality.areEqual(command.op, "off")) {
                        EventLogger alerts = AutoQqPet.alerts;
                        alerts.getClass();
                        alerts.incidents.remove("manual");
                    } else {
                        EventLogger alerts = AutoQqPet.alerts;
                        String extra = command.intent.getStringExtra("text");
                        if (extra != null) {
                            text = extra;
                        }
                        EventLogger.addEntry(alerts, "manual",
                                text.length() == 0
                                ? "\u6d4b\u8bd5\u63d0\u9192\uff1a\u8fd9\u662f\u4e00\u6761\u624b\u52a8\u4e0b\u53d1\u7684\u63d0\u9192"
                                : text, null, null, 28);
                    }
                    AutoQqPet app = AutoQqPet.INSTANCE;
                    AutoQqPet.reportStatus(AutoQqPet.pendingStatus);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    TaskRequest command = (TaskRequest) obj;
                    command.getClass();
                    TickState tickState = TickDriver.state;
                    Intent intent = command.intent;
                    String source = intent.getStringExtra("src");
                    String fallback = "tick";
                    if (source == null) {
                        source = "tick";
                    }
                    String resolved = !StringsKt.isBlank(source) ? source : fallback;
                    if (AutoQqPet.autoEnabled) {
                        TickDriver.tick(intent.getIntExtra("gen", -1), 4, null, resolved);
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    TaskRequest command = (TaskRequest) obj;
                    command.getClass();
                    AutoQqPet app = AutoQqPet.INSTANCE;
                    if (AutoQqPet.autoEnabled) {
                        TickState tickState = TickDriver.state;
                        if (!TickDriver.tick(0, 6, null, "refresh")) {
                            AutoQqPet.reportStatus(AutoQqPet.pendingStatus);
                        }
                    } else {
                        Session2 bridge = command.requireBridge();
                        if (bridge != null) {
                            FetchResult valuesResult;
                            try {
                                if (false) {
                                    throw (ApiException) null;
                                }
                                PetValues read = bridge.readValues();
                                valuesResult = new CallSuccess(read);
                            } catch (ApiException ex) {
                                valuesResult = new CallApiError(ex.code, ex.detail);
                            } catch (Throwable ex) {
                                String message;
                                valuesResult = new ReadFailure((message = ex.getMessage()) == null ? ex.getClass().getSimpleName()
                                        : message);
                            }
                            PetValues values = (PetValues) valuesResult.getOrNull();
                            if (values != null) {
                                AutoQqPet.liveStatus.updateValues(values);
                                DailyStore store = AutoQqPet.logger;
                                if (store != null) {
                                    DailyStore.recordGold((int) values.gold, store);
                                }
                            }
                            FetchResult taskResult;
                            try {
                                if (false) {
                                    throw (ApiException) null;
                                }
                                StoryStatus read = new TaskManager(bridge.service).currentTask();
                                taskResult = new CallSuccess(read);
                            } catch (ApiException ex) {
                                taskResult = new CallApiError(ex.code, ex.detail);
                            } catch (Throwable ex) {
                                String message;
                                taskResult = new ReadFailure((message = ex.getMessage()) == null ? ex.getClass().getSimpleName()
                                        : message);
                            }
                            StoryStatus task = (StoryStatus) taskResult.getOrNull();
                            if (task != null) {
                                AutoQqPet app2 = AutoQqPet.INSTANCE;
                                DailyStore store = AutoQqPet.logger;
                                String pendingId;
                                if (store != null) {
                                    pendingId = store.getPendingId();
                                } else {
                                    pendingId = null;
                                }
                                if (pendingId == null) {
                                    pendingId = "";
                                }
                                String pendingKind;
                                if (store != null) {
                                    pendingKind = store.getPendingKind();
                                } else {
                                    pendingKind = null;
                                }
                                if (pendingKind != null) {
                                    text = pendingKind;
                                }
                                // A running task without a name takes the name of the task that was just started.
                                if (task.getStoryId().length() <= 0 && task.getDurationSeconds() > 0L && pendingId.length() != 0
                                        && (text.length() == 0 || (task.getEmployed() ? text.equals("work") : true))) {
                                    long state = task.getStateCode();
                                    long remaining = task.getRemainingSeconds();
                                    long duration = task.getDurationSeconds();
                                    long start = task.getStartedAt();
                                    boolean recallable = task.getRecallable();
                                    task = new StoryStatus(pendingId, state, remaining, duration, start, recallable);
                                }
                                AutoQqPet.liveStatus.updateTask(task.getStoryId().length() > 0 || task.getDurationSeconds() > 0L ? task : null,
                                        store != null ? Boolean.valueOf(store.isStarted(task.getStoryId())) : startedFlag);
                            }
                            AutoQqPet app3 = AutoQqPet.INSTANCE;
                            AutoQqPet.reportStatus(AutoQqPet.pendingStatus);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ((TaskRequest) obj).getClass();
                    AutoQqPet app = AutoQqPet.INSTANCE;
                    AutoQqPet.reportStatus(AutoQqPet.pendingStatus);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    TaskRequest command = (TaskRequest) obj;
                    Unit unit = Unit.INSTANCE;
                    command.getClass();
                    String attr = command.intent.getStringExtra("attr");
                    if (attr == null) {
                        attr = "\u529b\u91cf";
                    }
                    AutoQqPet app = AutoQqPet.INSTANCE;
                    if (!AutoQqPet.saveSetting(AppSettings.attrMode.key, attr)) {
                        TaskRequest.logInfo("\u26a0\ufe0f \u5c5e\u6027\u503c\u4e0d\u5408\u6cd5\uff1a".concat(attr));
                    } else {
                        app.rebuildEngine();
                        TaskRequest.logInfo("\ud83c\udfaf \u76ee\u6807\u5c5e\u6027\u5df2\u6539\u4e3a ".concat(attr));
                        AutoQqPet.scheduleSettingsRecheck("\u76ee\u6807\u5c5e\u6027");
                    }
                    return unit;
                }
            case 17:
                {
                    TaskRequest command = (TaskRequest) obj;
                    Unit unit = Unit.INSTANCE;
                    command.getClass();
                    String action = command.op;
                    switch (action) {
                        case "custom":
                            {
                                AutoQqPet app = AutoQqPet.INSTANCE;
                                AutoQqPet.saveSetting(AppSettings.advMode.key, action);
                                break;
                            }
                        case "mix":
                            {
                                AutoQqPet app = AutoQqPet.INSTANCE;
                                AutoQqPet.saveSetting(AppSettings.advMode.key, action);
                                break;
                            }
                        case "auto":
                            {
                                AutoQqPet app = AutoQqPet.INSTANCE;
                                AutoQqPet.saveSetting(AppSettings.advMode.key, action);
                                break;
                            }
                        case "only":
                            {
                                AutoQqPet app = AutoQqPet.INSTANCE;
                                AutoQqPet.saveSetting(AppSettings.advMode.key, action);
                                break;
                            }
                        case "work":
                            {
                                AutoQqPet app = AutoQqPet.INSTANCE;
                                AutoQqPet.saveSetting(AppSettings.advMode.key, action);
                                break;
                            }
                        case "limit":
                            {
                                AutoQqPet app = AutoQqPet.INSTANCE;
                                String key = AppSettings.advMax.key;
                                int count = command.count;
                                AutoQqPet.saveSetting(key, String.valueOf(count >= 0 ? count : index));
                                break;
                            }
                        default:
                            TaskRequest.logInfo("\u26a0\ufe0f \u672a\u77e5\u4efb\u52a1\u6a21\u5f0f\uff1a".concat(action));
                            return unit;
                    }
                    AutoQqPet.INSTANCE.rebuildEngine();
                    AutoQqPet.scheduleSettingsRecheck("\u4efb\u52a1\u6a21\u5f0f");
                    return unit;
                }
            case 18:
                {
                    TaskRequest command = (TaskRequest) obj;
                    command.getClass();
                    long career = command.intent.getLongExtra("career", 0L);
                    if (career < 0L) {
                        career = 0L;
                    }
                    AutoQqPet app = AutoQqPet.INSTANCE;
                    AutoQqPet.saveSetting(AppSettings.workCareer.key, String.valueOf(career));
                    app.rebuildEngine();
                    TaskRequest.logInfo("\ud83d\udcbc \u6253\u5de5\u65b9\u5411="
                            .concat(career > 0L ? StringBuilderUtils.labeled("type=", career) : "\u81ea\u52a8"));
                    AutoQqPet.scheduleSettingsRecheck("\u6253\u5de5\u65b9\u5411");
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    TaskRequest command = (TaskRequest) obj;
                    command.getClass();
                    AutoQqPet app = AutoQqPet.INSTANCE;
                    AutoQqPet.saveSetting(AppSettings.recallAlertOn.key, String.valueOf(Equality.areEqual(command.op, "on")));
                    app.rebuildEngine();
                    if (!Equality.areEqual(command.op, "on")) {
                        EventLogger alerts = AutoQqPet.alerts;
                        alerts.getClass();
                        alerts.incidents.remove("recall");
                    }
                    AutoQqPet.reportStatus(AutoQqPet.pendingStatus);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    TaskRequest command = (TaskRequest) obj;
                    Unit unit = Unit.INSTANCE;
                    command.getClass();
                    String key = command.intent.getStringExtra("key");
                    if (key == null) {
                        key = "";
                    }
                    String value = command.intent.getStringExtra("value");
                    if (value != null) {
                        text = value;
                    }
                    if (key.equals(AppSettings.autoOn.key)) {
                        TaskRequest.logInfo("\u26a0\ufe0f auto_on \u8bf7\u7528 auto/autooff \u547d\u4ee4");
                    } else {
                        AutoQqPet app = AutoQqPet.INSTANCE;
                        if (!AutoQqPet.saveSetting(key, text)) {
                            TaskRequest.logInfo("\u26a0\ufe0f setopt \u62d2\u7edd\uff1a\u952e '" + key
                                    + "' \u672a\u767b\u8bb0\u6216\u503c '" + text + "' \u4e0d\u5408\u6cd5");
                        } else {
                            if (key.equals(AppSettings.recallAlertOn.key)) {
                                Set offValues = SetsKt.setOf(new String[]{"false", "0", "off"});
                                String lower = text.toLowerCase(Locale.ROOT);
                                lower.getClass();
                                if (offValues.contains(lower)) {
                                    EventLogger alerts = AutoQqPet.alerts;
                                    alerts.getClass();
                                    alerts.incidents.remove("recall");
                                }
                            }
                            app.rebuildEngine();
                            TaskRequest.logInfo("\u2699\ufe0f " + key + "=" + text + " \u5df2\u751f\u6548");
                            AutoQqPet.scheduleSettingsRecheck(key);
                            AutoQqPet.reportStatus(AutoQqPet.pendingStatus);
                        }
                    }
                    return unit;
                }
            case 21:
                {
                    ((TaskRequest) obj).getClass();
                    AutoQqPet app = AutoQqPet.INSTANCE;
                    SharedPreferences preferences = AutoQqPet.getPrefs();
                    if (preferences != null) {
                        for (SettingDefinition setting : (List<SettingDefinition>) AppSettings.allSettings) {
                            String key = setting.key;
                            Object current = preferences.getAll().get(setting.key);
                            if (current == null) {
                                current = setting.defaultValue + "(\u9ed8\u8ba4)";
                            }
                            String description = setting.description;
                            String experimental = setting.experimental ? "\uff08\u5b9e\u9a8c\uff09" : "";
                            TaskRequest.logInfo("  " + key + "=" + current + "  // " + description + experimental);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    TaskRequest command = (TaskRequest) obj;
                    command.getClass();
                    String action = command.op;
                    if (Equality.areEqual(action, "on") || Equality.areEqual(action, "off")) {
                        AutoQqPet app = AutoQqPet.INSTANCE;
                        AutoQqPet.saveSetting(AppSettings.recallOn.key, String.valueOf(Equality.areEqual(action, "on")));
                    }
                    String mode = command.intent.getStringExtra("mode");
                    if (mode != null) {
                        AutoQqPet app = AutoQqPet.INSTANCE;
                        AutoQqPet.saveSetting(AppSettings.recallMode.key, !mode.equals("immediate") ? "best_split" : "immediate");
                    }
                    AutoQqPet.INSTANCE.rebuildEngine();
                    AutoQqPet.scheduleSettingsRecheck("\u53ec\u56de");
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    TaskRequest command = (TaskRequest) obj;
                    command.getClass();
                    AutoQqPet app = AutoQqPet.INSTANCE;
                    AutoQqPet.saveSetting(AppSettings.hireOn.key, String.valueOf(Equality.areEqual(command.op, "on")));
                    app.rebuildEngine();
                    AutoQqPet.scheduleSettingsRecheck("\u81ea\u52a8\u96c7\u4f63");
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    TaskRequest command = (TaskRequest) obj;
                    command.getClass();
                    AutoQqPet app = AutoQqPet.INSTANCE;
                    SharedPreferences preferences = AutoQqPet.getPrefs();
                    if (preferences != null) {
                        String json = command.intent.getStringExtra("json");
                        if (json == null) {
                            json = "";
                        }
                        if (!StringsKt.isBlank(json)) {
                            Schedule empty = Schedule.Companion.getOFF();
                            Schedule schedule = Schedule.Companion.parse(json);
                            if (schedule.getSteps().isEmpty()) {
                                TaskRequest.logInfo("\ud83d\udccb \u6392\u73ed JSON \u89e3\u4e0d\u51fa\u6b65\u9aa4\uff08"
                                        + json.length() + " \u5b57\u8282\uff09\uff0c\u4e0d\u5199\u5165");
                            } else {
                                SharedPreferences editable = AutoQqPet.getPrefs();
                                if (editable != null) {
                                    AutoQqPet.lastConfigCheckAt = System.currentTimeMillis();
                                    SharedPreferences.Editor editor = editable.edit();
                                    editor.getClass();
                                    editor.putString("schedule_json", Schedule.Companion.encode(schedule));
                                    editor.putLong("__at", System.currentTimeMillis());
                                    editor.apply();
                                    try {
                                        BroadcastHelper.sendSnapshot(editable);
                                    } catch (Throwable ignored) {}
                                }
                                TaskRequest.logInfo("\ud83d\udccb \u6392\u73ed\u5df2\u5199\u5165\uff1a".concat(schedule.summary()));
                                app.rebuildEngine();
                                AutoQqPet.scheduleSettingsRecheck("\u6392\u73ed");
                            }
                        } else {
                            String action = command.op;
                            if (Equality.areEqual(action, "reset")) {
                                DailyStore store = AutoQqPet.logger;
                                if (store != null) {
                                    store.saveScheduleState(0, 0);
                                }
                                TaskRequest.logInfo("\ud83d\udccb \u6392\u73ed\u6e38\u6807\u56de\u5230\u7b2c 1 \u6b65\uff0c\u8f6e\u6b21\u5f52\u96f6");
                            } else if (Equality.areEqual(action, "clear")) {
                                SharedPreferences editable = AutoQqPet.getPrefs();
                                if (editable != null) {
                                    AutoQqPet.lastConfigCheckAt = System.currentTimeMillis();
                                    SharedPreferences.Editor editor = editable.edit();
                                    editor.getClass();
                                    editor.remove("schedule_json");
                                    editor.putLong("__at", System.currentTimeMillis());
                                    editor.apply();
                                    try {
                                        BroadcastHelper.sendSnapshot(editable);
                                    } catch (Throwable ignored) {}
                                }
                                app.rebuildEngine();
                                TaskRequest.logInfo("\ud83d\udccb \u5df2\u6e05\u7a7a\u6392\u73ed");
                            } else {
                                Schedule empty = Schedule.Companion.getOFF();
                                String described = Schedule.Companion.parse(preferences.getString("schedule_json", "")).summary();
                                String advMode = AppSettings.readString(preferences, AppSettings.advMode);
                                String modeLabel;
                                switch (advMode) {
                                    case "custom":
                                        modeLabel = "\u81ea\u5b9a\u4e49\u6392\u73ed";
                                        break;
                                    case "auto":
                                        modeLabel = "\u6700\u4f18\u8c03\u5ea6";
                                        break;
                                    case "only":
                                        modeLabel = "\u53ea\u91cd\u590d\u5192\u9669";
                                        break;
                                    case "work":
                                        modeLabel = "\u5de5\u4f5c\u4f18\u5148";
                                        break;
                                    default:
                                        modeLabel = "\u5b66\u4e60\u4f18\u5148\uff08\u5b66\u5de5\u75b2\u60eb\u624d\u5192\u9669\uff09";
                                        break;
                                }
                                TaskRequest.logInfo("\ud83d\udccb " + described + "\uff08\u6a21\u5f0f=" + modeLabel + "\uff09");
                                ActionOwner engine = AutoQqPet.engine;
                                if (engine != null) {
                                    chosen = engine.getStatusLine();
                                }
                                if (chosen != null) {
                                    text = chosen;
                                }
                                TaskRequest.logInfo("   " + String.valueOf(StringsKt.isBlank(text) ? "\u672a\u63a5\u7ba1\u51b3\u7b56" : text));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    ((TaskRequest) obj).getClass();
                    AutoQqPet app = AutoQqPet.INSTANCE;
                    String state = AutoQqPet.autoEnabled ? "\u8fd0\u884c\u4e2d" : pausedLabel;
                    ActionOwner engine = AutoQqPet.engine;
                    TaskRequest.logInfo("\u2699\ufe0f \u81ea\u52a8=" + state + " "
                            + (engine != null ? engine.config.describeConfig() : "\uff08runner \u672a\u5efa\uff09"));
                    DailyStore store = AutoQqPet.logger;
                    if (store != null) {
                        TaskRequest.logInfo("   \u4eca\u65e5\u7d2f\u8ba1\uff1a".concat(store.describeToday()));
                        TaskRequest.logInfo("   \u4efb\u52a1\u53f0\u8d26\uff1a".concat(store.describeLedger()));
                        HashMap income = store.loadRewards();
                        int goldStart = store.getGoldStart();
                        TaskRequest.logInfo("   \u4eca\u65e5\u5b9e\u6536\uff1a" + income + " \u8d77\u59cb\u91d1\u5e01=" + goldStart);
                    }
                    ActionOwner engine2 = AutoQqPet.engine;
                    if (engine2 != null) {
                        String statusLine = engine2.getStatusLine();
                        if (statusLine.length() > 0) {
                            chosen = statusLine;
                        }
                        if (chosen != null) {
                            TaskRequest.logInfo("   ".concat(chosen));
                        }
                    }
                    Context broadcastContext = BroadcastHelper.appContext;
                    TaskRequest.logInfo("   \u914d\u7f6e\u4e3b\u5b58\uff1a"
                            .concat(BroadcastHelper.restored ? "\u5df2\u7528\u6a21\u5757\u81ea\u6709\u76ee\u5f55\u7684\u4e3b\u5b58"
                            : BroadcastHelper.enabled ? "\u53ef\u8fbe\uff0c\u4f46\u672c\u6b21\u6ca1\u56de\u5907\u4efd"
                            : "\u6a21\u5757 App \u4e0d\u53ef\u8fbe \u2192 \u53ea\u7528 QQ \u76ee\u5f55\u91cc\u7684\u672c\u5730\u526f\u672c"));
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    TaskRequest command = (TaskRequest) obj;
                    Unit unit = Unit.INSTANCE;
                    command.getClass();
                    AutoQqPet app = AutoQqPet.INSTANCE;
                    DailyStore store = AutoQqPet.logger;
                    if (store != null) {
                        if (Equality.areEqual(command.op, "last")) {
                            String lastReport = ((SharedPreferences) store.prefs).getString("report_last", "");
                            if (lastReport != null) {
                                text = lastReport;
                            }
                        } else {
                            PetValues values = AutoQqPet.liveStatus.values;
                            int gold;
                            if (values != null) {
                                gold = (int) values.gold;
                            } else {
                                gold = -1;
                            }
                            DaySummary stats = DailyStore.computeStats(store);
                            DailyReport report = DailyReport.INSTANCE;
                            int today = DayClock.SYSTEM.today();
                            LinkedHashMap counts = stats.mergeCounts(store.readCounts());
                            int startMinutes = stats.fatigueSeconds / 60;
                            int endMinutes = stats.adventureSeconds / 60;
                            int goldStart = ((SharedPreferences) store.prefs).getInt("gold.start", -1);
                            // Without a live reading, fall back to the first point of the gold curve.
                            if (gold < 0) {
                                Pair first = (Pair) CollectionsKt.firstOrNull(store.readGoldCurve());
                                gold = first != null ? ((Number) first.getSecond()).intValue() : -1;
                            }
                            text = DailyReport.toJson(today, counts, startMinutes, endMinutes, goldStart, gold, store.loadRewards(), store.readDecisionStats());
                        }
                        String dayLabel = Equality.areEqual(command.op, "last") ? "\u6628\u65e5" : "\u4eca\u65e5";
                        String summary = DailyReport.INSTANCE.summarize(text);
                        TaskRequest.logInfo("\ud83d\udcca " + dayLabel + "\u62a5\u544a\uff1a"
                                + String.valueOf(StringsKt.isBlank(summary) ? "\u6682\u65e0" : summary));
                        TaskRequest.logInfo("   ".concat(text));
                    }
                    return unit;
                }
            case 27:
                return sendDiagnosticSnapshot(obj);
            case 28:
                {
                    TaskRequest command = (TaskRequest) obj;
                    command.getClass();
                    AutoQqPet app = AutoQqPet.INSTANCE;
                    DailyStore store = AutoQqPet.logger;
                    List list;
                    if (store != null) {
                        int count = command.count;
                        if (count > 0) {
                            if (count > 150) {
                                count = 150;
                            }
                        } else {
                            count = 40;
                        }
                        List logLines = store.readTodayLog();
                        list = CollectionsKt.takeLast(logLines, RangesKt.coerceIn(count, 1, 3000));
                    } else {
                        list = null;
                    }
                    if (list == null) {
                        list = CollectionsKt.emptyList();
                    }
                    if (list.isEmpty()) {
                        TaskRequest.logInfo("\ud83d\udd19 \u6682\u65e0\u4e8b\u4ef6\u8bb0\u5f55");
                    }
                    ArrayList chunks = (ArrayList) CollectionsKt.chunked(list, 5);
                    int size = chunks.size();
                    int position = 0;
                    while (position < size) {
                        Object chunk = chunks.get(position);
                        position++;
                        int nextIndex = index + 1;
                        if (index < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        TaskRequest.logInfo("\ud83d\udd19[" + index + "] " + CollectionsKt.joinToString((List) chunk, " \u22c5", "", "", -1, "...", null));
                        index = nextIndex;
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    TaskRequest command = (TaskRequest) obj;
                    command.getClass();
                    AutoQqPet app = AutoQqPet.INSTANCE;
                    DailyStore store = AutoQqPet.logger;
                    List ledger;
                    if (store != null) {
                        ledger = store.readLedger();
                    } else {
                        ledger = null;
                    }
                    if (ledger == null) {
                        ledger = CollectionsKt.emptyList();
                    }
                    if (ledger.isEmpty()) {
                        TaskRequest.logInfo("\ud83d\udcd2 \u53f0\u8d26\u4e3a\u7a7a");
                    } else {
                        int size = ledger.size();
                        DailyStore currentStore = AutoQqPet.logger;
                        TaskRequest.logInfo("\ud83d\udcd2 \u53f0\u8d26\u5171 " + size + " \u6761\uff1a" + (currentStore != null ? currentStore.describeLedger() : null));
                        int count = command.count;
                        if (count <= 0) {
                            count = 20;
                        }
                        ArrayList chunks = (ArrayList) CollectionsKt.chunked(CollectionsKt.takeLast(ledger, count > 60 ? 60 : count), 4);
                        int chunkCount = chunks.size();
                        int position = 0;
                        while (position < chunkCount) {
                            Object chunk = chunks.get(position);
                            position++;
                            int nextIndex = index + 1;
                            if (index < 0) {
                                Lists.throwIndexOverflow();
                                throw null;
                            }
                            TaskRequest.logInfo("   \ud83d\udcd2[" + index + "] " + CollectionsKt.joinToString((List) chunk, " \u22c5", "", "", -1, "...", null));
                            index = nextIndex;
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
