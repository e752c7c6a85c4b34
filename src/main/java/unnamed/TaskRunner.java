/*
 * Maps one integer task code to one pet-game action or small helper function, so a single class
 * can stand in for many Kotlin function objects. Most command branches take a TaskRequest, get a
 * Session2 bridge from it and do nothing when there is none. They then call PetClient or
 * TaskManager requests, wrap each result as an Outcome and write one readable line through
 * TaskRequest.logInfo. Several branches also cache the fetched value with a millisecond timestamp
 * in AutoQqPet.initialStatus. Branches that start a study, adventure or work task pass the
 * returned story id to recordStart, which writes it to the DailyStore ledger. The rest are small
 * predicates, key builders, dialog actions and a protobuf field writer that return their value
 * directly.
 */
package unnamed;

import io.github.welmetix.autoqqpet.pet.StoryStatus;
import io.github.welmetix.autoqqpet.pet.TaskManager;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import io.github.welmetix.autoqqpet.net.Commands;
import io.github.welmetix.autoqqpet.net.Oidb;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of several pet actions, chosen by {@link #taskType}.
 */
public final class TaskRunner implements Function1 {
    /**
     * Fixed at construction. Every call to invoke branches on it, and p1 must be the type that branch
     * casts to.
     */
    public final int taskType;

    /**
     * The code decides which branch invoke runs for this object's whole life. A code with no case
     * of its own, such as 29 or -1, runs the adventure branch in default.
     */
    public TaskRunner(int taskType) {
        this.taskType = taskType;
    }

    /**
     * A task a command started (a non-empty id): kept among the module's own (status's 本模块开的) and written to
     * the ledger with the duration the server gives it.
     */
    static void recordStart(Session2 bridge, String storyId, ActivityKind kind) {
        // AutoQqPet.logger may be null, and then nothing is recorded at all.
        DailyStore logger = AutoQqPet.logger;
        // An empty id is how callers pass on a failed start, so there is nothing to record.
        // storyId must not be null, since its length is read here.
        if (logger == null || storyId.length() == 0) {
            return;
        }
        // The server's current task is read after the start command, so the duration is that of
        // whatever task is running now. With no current task the duration falls back to 0.
        StoryStatus started = new TaskManager(bridge.service).currentTask();
        long seconds = started != null ? started.getDurationSeconds() : 0L;
        logger.addStarted(storyId);
        // Minutes are truncated while the exact seconds go alongside: 150 seconds gives 2 minutes
        // and 150. The final flag is true only for ADVENTURE, and false for STUDY and WORK.
        logger.addToLedger((int) (seconds / 60), seconds, storyId, kind.key, kind == ActivityKind.ADVENTURE);
    }

    /**
     * Each branch casts p1 to its own type, so a mismatched argument throws ClassCastException
     * before any work is done. Most command branches return Unit.INSTANCE whatever the outcome. Only the
     * predicate, key and night-mode branches return a computed value. Any taskType not listed
     * falls into the default branch.
     */
    @Override
    public final Object invoke(Object p1) {
        // Case order has no effect on the result. default catches every unlisted code even though
        // it sits among the numbered cases.
        switch (taskType) {
            case 0: {
                PetDialog action = (PetDialog) p1;
                // Opens the pet prompt with a hint asking for a nickname or account number.
                PetPrompts.ask(action, "搜昵称或 QQ 号");
                return Unit.INSTANCE;
            }
            case 27: {
                TaskRequest action = (TaskRequest) p1;
                // The log tag is shared by the warning and info lines of this study branch.
                String tag = "Autoqqpet/TaskManager";
                // With no bridge the branch skips everything, including recordStart, and just
                // returns Unit.
                Session2 bridge = action.requireBridge();
                if (bridge != null) {
                    PetClient client = (PetClient) bridge.client;
                    TaskManager taskManager = new TaskManager(bridge.service);
                    // Initialization runs before busyOrSettle and the lesson requests, so they
                    // work against a ready bridge.
                    bridge.ensureInitialized();
                    // storyId stays empty unless a lesson start returns an id. recordStart and the
                    // final log read it on every path, and the empty value makes them report
                    // failure.
                    String storyId = "";
                    // A lesson is tried only when the task manager is neither busy nor settling
                    // and StatsParser allows a new task. Otherwise no request is sent and the log
                    // line shows failure.
                    if (!taskManager.busyOrSettle()
                            && StatsParser.allowNewTask(bridge, 6100L, true, new ItemFormatter(18))) {
                        // The record list is requested for the point total, so the available
                        // lessons depend on that stage value.
                        ArrayList records = client.fetchRecordList(client.fetchPointTotal());
                        ArrayList enabled = new ArrayList<>();
                        Iterator recordIterator = records.iterator();
                        while (recordIterator.hasNext()) {
                            Object record = recordIterator.next();
                            // Only entries whose canDo flag is set can be started, so the others
                            // are dropped before choosing.
                            if (((JobEntry) record).canDo) {
                                enabled.add(record);
                            }
                        }

                        // pick the enabled lesson with the shortest duration
                        Iterator iterator = enabled.iterator();
                        Object best = null;
                        // This is a minimum search. The first enabled entry is the starting best,
                        // and a later one replaces it only when strictly shorter. With durations
                        // 60, 30, 30 the second entry wins and the tie keeps the earlier one. A
                        // single entry is taken without parsing its time.
                        if (iterator.hasNext()) {
                            best = iterator.next();
                            if (iterator.hasNext()) {
                                // Durations come from TaskManager.durationMinutes parsing each
                                // entry's time text, so entries are compared in whatever units
                                // that parser returns.
                                long bestTime = taskManager.durationMinutes(((JobEntry) best).timeText);
                                do {
                                    Object next = iterator.next();
                                    long time = taskManager.durationMinutes(((JobEntry) next).timeText);
                                    if (bestTime > time) {
                                        best = next;
                                        bestTime = time;
                                    }
                                } while (iterator.hasNext());
                            }
                        }

                        JobEntry lesson = (JobEntry) best;
                        // A null best means no entry was enabled. A warning saying no lesson is
                        // available is logged, and storyId stays empty.
                        if (lesson == null) {
                            Log.w(tag, "无可用课程");
                        } else {
                            Regex shortCodePattern = GameResponseParser.codePattern;
                            // STORY_START is sent with retry, carrying a LessonCallback for the
                            // chosen lesson. The parsed status's id becomes storyId, and it may be
                            // empty when the server starts nothing.
                            storyId = GameResponseParser.parseStatus(client.session.sendWithRetry(Commands.STORY_START,
                                    new LessonCallback(5, client, lesson))).id;
                            String message = "🎓 开课「" + lesson.name + "」(" + lesson.timeText + ") → storyId=" + storyId;
                            Log.i(tag, message);
                            // The narrative is fetched only for a real id and its result is
                            // discarded. Both catches swallow every failure, so a broken fetch
                            // cannot stop the start from being recorded below.
                            if (storyId.length() > 0) {
                                try {
                                    // lets javac accept the catch below; the callee throws it undeclared
                                    if (false) {
                                        throw (ApiException) null;
                                    }
                                    client.fetchNarrative(storyId);
                                } catch (ApiException e) {
                                    // a failed description fetch is not reported
                                } catch (Throwable e) {
                                    e.getMessage();
                                }
                            }
                        }
                    }

                    // This runs even when no lesson was attempted. recordStart returns early on an
                    // empty id, so only real starts reach the ledger.
                    recordStart(bridge, storyId, ActivityKind.STUDY);
                    // The summary line shows either the id or a failure notice that points to the
                    // previous log line for the reason.
                    TaskRequest.logInfo("🎓 开课 → " + (storyId.length() == 0 ? "失败（见上一条原因）" : "storyId=" + storyId));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PetDialog action = (PetDialog) p1;
                return Unit.INSTANCE;
            }
            default: {
                // Every taskType without its own case lands here and starts an adventure. p1 must
                // therefore be a TaskRequest for all of those codes.
                TaskRequest action = (TaskRequest) p1;
                Session2 bridge = action.requireBridge();
                if (bridge != null) {
                    TaskManager taskManager = new TaskManager(bridge.service);
                    // A missing name extra becomes an empty string before it is passed to
                    // adventure.
                    String name = action.intent.getStringExtra("name");
                    if (name == null) {
                        name = "";
                    }

                    // adventure returns the new story id, or an empty string when nothing started.
                    // That feeds both recordStart and the log text.
                    String it = taskManager.adventure(name, null);
                    recordStart(bridge, it, ActivityKind.ADVENTURE);
                    String text = "🧭 冒险 → " + (it.length() == 0 ? "失败（见上一条原因）" : "storyId=" + it);
                    TaskRequest.logInfo(text);
                }

                return Unit.INSTANCE;
            }
            case 24: {
                TaskRequest action = (TaskRequest) p1;
                Session2 bridge = action.requireBridge();
                if (bridge != null) {
                    // Only a read: this branch reports the running task and starts nothing.
                    StoryStatus current = new TaskManager(bridge.service).currentTask();
                    String summary;
                    if (current == null) {
                        summary = "ℹ️ 无进行中主任务";
                    } else {
                        // Progress is a fraction scaled to a whole percent, so 0.456 prints as 46.
                        String progress = String.format("%.0f", current.getProgress() * 100.0);
                        AutoQqPet session = AutoQqPet.INSTANCE;
                        DailyStore logger = AutoQqPet.logger;
                        // startedHere is null when there is no DailyStore, so the summary prints
                        // null rather than true or false in that case.
                        Object startedHere = logger != null ? Boolean.valueOf(logger.isStarted(current.getStoryId())) : null;
                        summary = new StringBuilder("ℹ️ 进行中: '").append(current.getStoryId()).append("' state=")
                                .append(current.getStateCode()).append(" 剩=").append(current.getRemainingSeconds()).append("s 总=")
                                .append(current.getDurationSeconds()).append("s 可召回=").append(current.getRecallable())
                                .append(" 进度=").append(progress).append("% 本模块开的=").append(startedHere)
                                .toString();
                    }
                    // The text is either the no-task notice or the full state line built above.
                    TaskRequest.logInfo(summary);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                TaskRequest action = (TaskRequest) p1;
                Session2 bridge = action.requireBridge();
                if (bridge != null) {
                    Outcome result;
                    // Every remote read below uses the same wrapping. ApiException becomes an
                    // ErrorResult with its code and message. Any other Throwable becomes a result
                    // holding its message, or the class simple name when the message is null. The
                    // branch then goes on logging instead of throwing.
                    try {
                        if (false) {
                            throw (ApiException) null;
                        }
                        DailyExp fetched = ((PetClient) bridge.clientB).fetchDailyExp();
                        result = new Success(fetched);
                    } catch (ApiException e) {
                        result = new ErrorResult(e.code, e.message);
                    } catch (Throwable e) {
                        String message = e.getMessage();
                        result = new ErrorResult(message == null ? e.getClass().getSimpleName() : message);
                    }

                    // The branch takes the success path only when value() gives a DailyExp.
                    // Otherwise the outcome's own description is logged.
                    DailyExp exp = (DailyExp) result.value();
                    if (exp != null) {
                        SessionStore state = AutoQqPet.initialStatus;
                        // The daily experience and its fetch time are cached together, so readers
                        // of SessionStore can judge how old it is.
                        state.dailyExp = exp;
                        state.dailyExpAt = System.currentTimeMillis();
                        // The rate is printed with two decimals, so 1.5 appears as 1.50. The line
                        // ends with whether self care is full.
                        TaskRequest.logInfo("✨ 今日经验 " + exp.gained + "/" + exp.limit + "（倍率 "
                                + String.format("%.2f", exp.rate) + "）自己护理满=" + exp.selfCareFull());
                        ArrayList items = exp.items;
                        int size = items.size();
                        // One indented line per experience item shows done/target and the earned
                        // amount, with a check mark only when the item reports completed.
                        for (int index = 0; index < size; index++) {
                            ExpItem item = (ExpItem) items.get(index);
                            String name = item.name;
                            long done = item.done;
                            long target = item.target;
                            long earned = item.earned;
                            String mark = item.completed() ? " ✔" : "";
                            TaskRequest.logInfo(new StringBuilder("   · ").append(name).append(" ").append(done)
                                    .append("/").append(target).append(" 得 ").append(earned).append(mark)
                                    .toString());
                        }
                    } else {
                        TaskRequest.logInfo("✨ " + result.describe());
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // Diagnostic dump. Five reads run one after another, each wrapped on its own, so
                // one failing read is logged as an error and the remaining ones still run.
                TaskRequest action = (TaskRequest) p1;
                Session2 bridge = action.requireBridge();
                if (bridge != null) {
                    PetClient client = (PetClient) bridge.client;

                    Outcome status;
                    try {
                        if (false) {
                            throw (ApiException) null;
                        }
                        StoryStatus task = bridge.service.readStoryStatus();
                        status = new Success(task);
                    } catch (ApiException e) {
                        status = new ErrorResult(e.code, e.message);
                    } catch (Throwable e) {
                        String message = e.getMessage();
                        status = new ErrorResult(message == null ? e.getClass().getSimpleName() : message);
                    }
                    TaskRequest.logInfo("📍 " + status.describe());

                    Outcome lessons;
                    try {
                        if (false) {
                            throw (ApiException) null;
                        }
                        // The point total is read first and then used as the stage for the lesson
                        // list, so both numbers in the line come from the same stage.
                        long stage = client.fetchPointTotal();
                        String text = "阶段=" + stage + " "
                                + CollectionsKt.joinToString(client.fetchRecordList(stage), ";", "", "", -1, "...", (Function1) new ItemFormatter(3));
                        lessons = new Success(text);
                    } catch (ApiException e) {
                        lessons = new ErrorResult(e.code, e.message);
                    } catch (Throwable e) {
                        String message = e.getMessage();
                        lessons = new ErrorResult(message == null ? e.getClass().getSimpleName() : message);
                    }
                    TaskRequest.logInfo("🎓 " + lessons.describe());

                    Outcome jobs;
                    try {
                        if (false) {
                            throw (ApiException) null;
                        }
                        String text = CollectionsKt.joinToString(client.fetchEntries(), ";", "", "", -1, "...", (Function1) new ItemFormatter(5));
                        jobs = new Success(text);
                    } catch (ApiException e) {
                        jobs = new ErrorResult(e.code, e.message);
                    } catch (Throwable e) {
                        String message = e.getMessage();
                        jobs = new ErrorResult(message == null ? e.getClass().getSimpleName() : message);
                    }
                    TaskRequest.logInfo("💼 " + jobs.describe());

                    Outcome map;
                    try {
                        if (false) {
                            throw (ApiException) null;
                        }
                        Regex shortCodePattern = GameResponseParser.codePattern;
                        // The scene catalog is requested with a protobuf body built from
                        // MapQueryBody, and the reply is parsed into items before formatting.
                        String text = CollectionsKt.joinToString(GameResponseParser.parseItems(client.session.sendRequest(Commands.SCENE_CATALOG,
                                Proto.buildMessage(new MapQueryBody(2, client, "")))), ";", "", "",
                                -1, "...", (Function1) new ItemFormatter(6));
                        map = new Success(text);
                    } catch (ApiException e) {
                        map = new ErrorResult(e.code, e.message);
                    } catch (Throwable e) {
                        String message = e.getMessage();
                        map = new ErrorResult(message == null ? e.getClass().getSimpleName() : message);
                    }
                    TaskRequest.logInfo("🗺️ " + map.describe());

                    Outcome fights;
                    try {
                        if (false) {
                            throw (ApiException) null;
                        }
                        // fetchAllItems is called with 3 on the client in clientE, and take keeps
                        // at most the first 5 results for the log.
                        String text = CollectionsKt.joinToString(CollectionsKt.take(PetClient.fetchAllItems((PetClient) bridge.clientE, 3), 5), ";",
                                "", "", -1, "...", (Function1) new ItemFormatter(7));
                        fights = new Success(text);
                    } catch (ApiException e) {
                        fights = new ErrorResult(e.code, e.message);
                    } catch (Throwable e) {
                        String message = e.getMessage();
                        fights = new ErrorResult(message == null ? e.getClass().getSimpleName() : message);
                    }
                    TaskRequest.logInfo("⚔️ " + fights.describe());
                }
                return Unit.INSTANCE;
            }
            case 4: {
                TaskState it = (TaskState) p1;
                // True unless the task is both started and rewarded. Started true with rewarded
                // false gives true, and both true gives false.
                return !it.started || !it.rewarded;
            }
            case 11: {
                Resources resources = (Resources) p1;
                // Ignores the Resources and returns a fixed false; case 12 is the same with true.
                return Boolean.FALSE;
            }
            case 12: {
                Resources resources = (Resources) p1;
                return Boolean.TRUE;
            }
            case 5: {
                TaskState it = (TaskState) p1;
                // The predicate is just the task state's pending flag.
                return it.pending;
            }
            case 13: {
                TaskRequest action = (TaskRequest) p1;
                Session2 bridge = action.requireBridge();
                if (bridge != null) {
                    // This Logger2 routes the bath task's messages to TaskRequest's log method.
                    Logger2 log = new Logger2(1, action, TaskRequest.class, "log", "log(Ljava/lang/String;)V", 0, 0, 8);
                    // Nothing here is caught. A failure fetching stats or bathing propagates out
                    // of invoke.
                    new PetCareTask(bridge, null, false, log)
                            .bath(PetClient.fetchDefaultStats((PetClient) bridge.clientB, 1).clean);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                TaskRequest action = (TaskRequest) p1;
                Session2 bridge = action.requireBridge();
                if (bridge != null) {
                    Outcome res;
                    try {
                        if (false) {
                            throw (ApiException) null;
                        }
                        // Attributes come from the client in clientB, and the name queried depends
                        // on the request's pet field.
                        PetClient client = (PetClient) bridge.clientB;
                        String pet = action.pet;
                        UserProfile fetched = client.fetchAttributes(
                                pet.length() == 0 ? ((PetInfoLoader) bridge.session).getPetName() : pet);
                        res = new Success(fetched);
                    } catch (ApiException e) {
                        res = new ErrorResult(e.code, e.message);
                    } catch (Throwable e) {
                        String message = e.getMessage();
                        res = new ErrorResult(message == null ? e.getClass().getSimpleName() : message);
                    }

                    UserProfile own = (UserProfile) res.value();
                    // Only the user's own pet is cached. Attributes fetched for a named pet are
                    // logged but never stored.
                    if (own != null && action.pet.length() == 0) {
                        SessionStore state = AutoQqPet.initialStatus;
                        state.attributes = own;
                        state.attributesAt = System.currentTimeMillis();
                    }

                    UserProfile sb = (UserProfile) res.value();
                    String summary = "";
                    if (sb != null) {
                        long p = sb.strength;
                        long i = sb.wisdom;
                        long c = sb.charm;
                        StringBuilder builder = new StringBuilder("力量 ");
                        builder.append(p);
                        builder.append(" 智力 ");
                        builder.append(i);
                        builder.append(" 魅力 ");
                        builder.append(c);
                        builder.append(" 战力 ");
                        // The last figure is the sum of the three stats: strength 10, wisdom 20
                        // and charm 30 give 60.
                        summary = builder.append(p + i + c).toString();
                    }

                    // summary is empty only when no profile was fetched, and then the outcome
                    // description is logged instead.
                    TaskRequest.logInfo("💪 " + (summary.length() == 0 ? res.describe() : summary));
                }
                return Unit.INSTANCE;
            }
            case 19: {
                TaskRequest action = (TaskRequest) p1;
                Session2 bridge = action.requireBridge();
                if (bridge != null) {
                    Outcome sb;
                    try {
                        if (false) {
                            throw (ApiException) null;
                        }
                        // fetchMailStatus returns a boxed Long that may be null. Here a null means
                        // the server sent an empty reply.
                        Long cookies = ((PetClient) bridge.clientC).fetchMailStatus();
                        sb = new Success(cookies);
                    } catch (ApiException e) {
                        sb = new ErrorResult(e.code, e.message);
                    } catch (Throwable e) {
                        String message = e.getMessage();
                        sb = new ExceptionResult(message == null ? e.getClass().getSimpleName() : message);
                    }

                    String text;
                    // A Success with a null value means the food was already claimed today, which
                    // differs from an error outcome. A non-null value is the current cookie count.
                    if (sb instanceof Success) {
                        Number cookies = (Long) ((Success) sb).value();
                        text = cookies != null ? "成功，饼干现有 " + cookies.longValue() : "今天已领（空回包）";
                    } else {
                        text = sb.describe();
                    }

                    TaskRequest.logInfo("📅 签到食物 → " + text);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                TaskRequest action = (TaskRequest) p1;
                Session2 bridge = action.requireBridge();
                if (bridge != null) {
                    PetInfoLoader fetcher = (PetInfoLoader) bridge.session;
                    PetClient api = (PetClient) bridge.clientC;
                    // This branch has no Outcome wrapping. Any failure in these reads or the shop
                    // query propagates out of invoke. The session state records the values only after
                    // every log line above it has been written.
                    PetInfo pet = fetcher.fetchPetInfo();
                    PetValues values = bridge.readValues();
                    // The uin shown is whatever fetchPetNameOrEmpty returns, possibly empty.
                    String uin = fetcher.fetchPetNameOrEmpty();
                    TaskRequest.logInfo("✅ 只读探针 uin=" + uin + "：宠物=" + pet.name + " | 心情=" + values.feel
                            + " 体力=" + values.hunger + " 清洁=" + values.clean + " 综合=" + values.total
                            + " 金币=" + values.gold);
                    // The food line lists the result of fetchRankings formatted by
                    // ItemFormatter(9).
                    TaskRequest.logInfo("🍪 食物: " + CollectionsKt.joinToString(api.fetchRankings(), ", ", "", "", -1, "...", (Function1) new ItemFormatter(9)));

                    Regex shortCodePattern = GameResponseParser.codePattern;
                    PetInfoLoader apiSession = api.session;
                    Oidb shopCommand = Commands.BATH_ITEM_CONFIG;
                    Set fields = ProtoParser.knownTags;
                    Iterable messages = ProtoParser.getMessages(GameResponseParser.parseMessage(
                            apiSession.sendRequest(shopCommand, ProtoParser.encodeVarintField(1, 1L))), 1);
                    // The list is sized from the message count, or 10 when that count is not known
                    // up front.
                    ArrayList shopItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));
                    for (Map message : (Iterable<Map>) messages) {
                        Set messageFields = ProtoParser.knownTags;
                        // The BathItem gets field 2 before field 1, then the numeric fields 5, 6
                        // and 12 in that order.
                        String first = ProtoParser.getString(message, 2);
                        String second = ProtoParser.getString(message, 1);
                        long fifth = ProtoParser.getLong(message, 5);
                        long sixth = ProtoParser.getLong(message, 6);
                        long twelfth = ProtoParser.getLong(message, 12);
                        shopItems.add(new BathItem(first, second, fifth, sixth, twelfth));
                    }
                    TaskRequest.logInfo("🧼 洗护商城: " + CollectionsKt.joinToString(shopItems, ", ", "", "", -1, "...", (Function1) new ItemFormatter(10)));
                    TaskRequest.logInfo("🧴 洗护库存: " + api.getValueMap());
                    // The values read at the start are recorded only after the shop and stock
                    // lines have been logged.
                    AutoQqPet.initialStatus.record(values);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                PetDialog action = (PetDialog) p1;
                KProperty[] options = PetPrompts.options;
                PrefEntry entry = PrefConstants.enabledEntry;
                KProperty option = PetPrompts.options[5];
                Boolean enabled = Boolean.TRUE;
                // Sets the enabled preference to true through the dialog action.
                action.setPref(entry, enabled);
                return Unit.INSTANCE;
            }
            case 8: {
                PetDialog action = (PetDialog) p1;
                // Shows the pet prompt dialog for this action.
                PetPrompts.show(action);
                return Unit.INSTANCE;
            }
            case 17: {
                TaskRequest action = (TaskRequest) p1;
                Session2 bridge = action.requireBridge();
                if (bridge != null) {
                    AutoQqPet session = AutoQqPet.INSTANCE;
                    ActionOwner engine = AutoQqPet.engine;
                    // Mail is claimed only when both the engine and the DailyStore exist. If
                    // either is missing the branch logs nothing.
                    if (engine != null) {
                        long lastClaimAt = MailFetcher.lastRunMs;
                        DailyStore logger = AutoQqPet.logger;
                        if (logger != null) {
                            RunnerConfig cfg = engine.config;
                            SessionStore state = AutoQqPet.initialStatus;
                            EventLogger alerts = AutoQqPet.alerts;
                            Logger2 log = new Logger2(1, action, TaskRequest.class, "log", "log(Ljava/lang/String;)V", 0, 0, 9);
                            // claimMail returns null both when nothing can be claimed and when
                            // reading failed, so the log message covers both cases.
                            String claimed = new MailFetcher(bridge, logger, null, cfg, state, alerts, log).claimMail();
                            TaskRequest.logInfo("📮 信箱：" + (claimed == null ? "无可领（或读取失败，见上）" : claimed));
                            // The pending status is reported once the claim attempt is finished.
                            AutoQqPet.reportStatus(AutoQqPet.pendingStatus);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Resources resources = (Resources) p1;
                int uiMode = resources.getConfiguration().uiMode;
                // Configuration.UI_MODE_NIGHT_MASK is 0x30 and UI_MODE_NIGHT_YES is 0x20 (32), so
                // this is true only in night mode.
                return (uiMode & 0x30) == 32;
            }
            case 3: {
                ItemTag it = (ItemTag) p1;
                // Builds a key from the tag's code, so code 7 gives f_7. Case 2 uses an a_ prefix
                // instead.
                return "f_" + it.code;
            }
            case 2: {
                ItemTag it = (ItemTag) p1;
                String prefix = "a_";
                return prefix + it.code;
            }
            case 25: {
                TaskRequest action = (TaskRequest) p1;
                Session2 bridge = action.requireBridge();
                if (bridge != null) {
                    TaskManager taskManager = new TaskManager(bridge.service);
                    // The narrative is looked up for the running task's story id, and nothing is
                    // fetched when no task runs.
                    StoryStatus current = taskManager.currentTask();
                    if (current == null) {
                        TaskRequest.logInfo("ℹ️ 无进行中任务");
                    } else {
                        String name = current.getStoryId();
                        Outcome result;
                        try {
                            if (false) {
                                throw (ApiException) null;
                            }
                            StoryNarrative fetched = ((PetClient) bridge.client).fetchNarrative(name);
                            result = new Success(fetched);
                        } catch (ApiException e) {
                            result = new ErrorResult(e.code, e.message);
                        } catch (Throwable e) {
                            String message = e.getMessage();
                            result = new ErrorResult(message == null ? e.getClass().getSimpleName() : message);
                        }

                        StoryNarrative narrative = (StoryNarrative) result.value();
                        TaskRequest.logInfo("📜 " + name + " 叙事："
                                + (narrative != null ? CollectionsKt.joinToString(CollectionsKt.takeLast(narrative.lines, 6), " ⋅ ", "", "", -1, "...", null)
                                : result.describe()));
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                TaskRequest action = (TaskRequest) p1;
                Session2 bridge = action.requireBridge();
                if (bridge != null) {
                    PetClient grain = (PetClient) bridge.clientC;
                    Outcome bought;
                    try {
                        if (false) {
                            throw (ApiException) null;
                        }
                        String item = action.intent.getStringExtra("item");
                        // The item id defaults to 1 when the extra is missing, and a count of zero
                        // or less becomes 10.
                        String itemId = item != null ? item : "1";
                        int count = action.count;
                        String text = grain.buySoap(count > 0 ? count : 10, itemId);
                        bought = new Success(text);
                    } catch (ApiException e) {
                        bought = new ErrorResult(e.code, e.message);
                    } catch (Throwable e) {
                        String message = e.getMessage();
                        // Unlike most branches, a non-API failure here becomes an ExceptionResult.
                        // The stock read below still runs afterwards.
                        bought = new ExceptionResult(message == null ? e.getClass().getSimpleName() : message);
                    }
                    TaskRequest.logInfo("🧼 买洗护品 → " + bought.describe());

                    Outcome stock;
                    try {
                        if (false) {
                            throw (ApiException) null;
                        }
                        // Stock is read again after the purchase, so the log shows the inventory
                        // as it is after buying.
                        LinkedHashMap map = grain.getValueMap();
                        stock = new Success(map);
                    } catch (ApiException e) {
                        stock = new ErrorResult(e.code, e.message);
                    } catch (Throwable e) {
                        String message = e.getMessage();
                        stock = new ErrorResult(message == null ? e.getClass().getSimpleName() : message);
                    }
                    TaskRequest.logInfo("   库存: " + stock.describe());
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ProtoWriter it = (ProtoWriter) p1;
                // Writes varint field 10 with the value 75 into the given message builder.
                it.addVarint(10, 75L);
                return Unit.INSTANCE;
            }
            case 9: {
                ClockTick tick = (ClockTick) p1;
                return Unit.INSTANCE;
            }
            case 18: {
                TaskRequest cmd = (TaskRequest) p1;
                Session2 bridge = cmd.requireBridge();
                if (bridge != null) {
                    Outcome result;
                    try {
                        if (false) {
                            throw (ApiException) null;
                        }
                        PetClient fetcher = (PetClient) bridge.clientF;
                        // MAIL_CLAIM is sent with retry through MailCallback, and the success
                        // value is the length of the returned array.
                        Integer claimed = fetcher.session.sendWithRetry(Commands.MAIL_CLAIM, new MailCallback(25, fetcher)).length;
                        result = new Success(claimed);
                    } catch (ApiException e) {
                        result = new ErrorResult(e.code, e.message);
                    } catch (Throwable e) {
                        String message = e.getMessage();
                        result = new ExceptionResult(message == null ? e.getClass().getSimpleName() : message);
                    }

                    TaskRequest.logInfo("📮 一键领取 → " + result.describe());
                }
                return Unit.INSTANCE;
            }
            case 22: {
                TaskRequest action = (TaskRequest) p1;
                Session2 bridge = action.requireBridge();
                if (bridge != null) {
                    Outcome result;
                    try {
                        if (false) {
                            throw (ApiException) null;
                        }
                        // Hire records come from the client in clientE.
                        ArrayList records = ((PetClient) bridge.clientE).fetchHireRecords();
                        result = new Success(records);
                    } catch (ApiException e) {
                        result = new ErrorResult(e.code, e.message);
                    } catch (Throwable e) {
                        String message = e.getMessage();
                        result = new ErrorResult(message == null ? e.getClass().getSimpleName() : message);
                    }

                    List records = (List) result.value();
                    if (records != null) {
                        SessionStore state = AutoQqPet.initialStatus;
                        // Fetched hire records are cached with their fetch time. On failure the
                        // previous cache is left untouched.
                        state.hireRecords = records;
                        state.hireRecordsAt = System.currentTimeMillis();
                    }

                    TaskRequest.logInfo("📬 被雇佣通知 → " + result.describe());
                }
                return Unit.INSTANCE;
            }
            case 14: {
                TaskRequest action = (TaskRequest) p1;
                Session2 bridge = action.requireBridge();
                if (bridge != null) {
                    Outcome result;
                    try {
                        if (false) {
                            throw (ApiException) null;
                        }
                        PetClient client = (PetClient) bridge.clientC;
                        int count = action.count;
                        // A count of zero or less falls back to buying 5 cookies.
                        String text = client.buyCookies(count > 0 ? count : 5);
                        result = new Success(text);
                    } catch (ApiException e) {
                        result = new ErrorResult(e.code, e.message);
                    } catch (Throwable e) {
                        String message = e.getMessage();
                        result = new ExceptionResult(message == null ? e.getClass().getSimpleName() : message);
                    }

                    TaskRequest.logInfo("💰 买饼干: " + result.describe());
                }
                return Unit.INSTANCE;
            }
            case 26: {
                TaskRequest action = (TaskRequest) p1;
                Session2 bridge = action.requireBridge();
                if (bridge != null) {
                    String storyId = action.intent.getStringExtra("sid");
                    if (storyId == null) {
                        storyId = "";
                    }

                    // without an explicit id, fall back to the fourth field of the newest ledger line
                    if (StringsKt.isBlank(storyId)) {
                        AutoQqPet session = AutoQqPet.INSTANCE;
                        DailyStore logger = AutoQqPet.logger;
                        String line;
                        String fromLedger;
                        if (logger != null && (line = (String) CollectionsKt.lastOrNull(logger.readLedger())) != null) {
                            // Takes the fourth |-separated field of the last ledger line.
                            // "a|b|c|s9|x" gives s9, while a line with fewer than four fields
                            // gives null, which becomes an empty id.
                            fromLedger = (String) CollectionsKt.getOrNull(StringsKt.split(line, new char[]{'|'}, false, 0), 3);
                        } else {
                            fromLedger = null;
                        }
                        storyId = fromLedger != null ? fromLedger : "";
                    }

                    // With neither an explicit nor a ledger id the branch only warns and sends no
                    // settle request.
                    if (storyId.length() == 0) {
                        TaskRequest.logInfo("⚠️ 没有 storyId");
                    } else {
                        Outcome res;
                        try {
                            if (false) {
                                throw (ApiException) null;
                            }
                            // The story is settled with the current wall-clock time in
                            // milliseconds.
                            Settlement settled = ((PetClient) bridge.client).settleStory(storyId, System.currentTimeMillis());
                            res = new Success(settled);
                        } catch (ApiException e) {
                            res = new ErrorResult(e.code, e.message);
                        } catch (Throwable e) {
                            String message = e.getMessage();
                            res = new ErrorResult(message == null ? e.getClass().getSimpleName() : message);
                        }

                        Settlement sb = (Settlement) res.value();
                        if (sb != null) {
                            String rewardsText = CollectionsKt.joinToString(sb.rewards, " ", "", "", -1, "...", (Function1) new ItemFormatter(8));
                            // A blank rewards text means none were recognised, and a placeholder
                            // saying so is shown instead.
                            if (StringsKt.isBlank(rewardsText)) {
                                rewardsText = "（未认出）";
                            }

                            // At most the first three narrative lines are logged, printed in the
                            // List's own format.
                            List excerpt = CollectionsKt.take(sb.narrative, 3);
                            TaskRequest.logInfo("🧾 " + storyId + " 奖励：" + rewardsText + " ｜叙事 " + excerpt);
                        } else {
                            TaskRequest.logInfo("🧾 " + storyId + " → " + res.describe());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                TaskRequest action = (TaskRequest) p1;
                Session2 bridge = action.requireBridge();
                // Unlike the other branches this one returns early, but the effect is the same: no
                // bridge means no work.
                if (bridge == null) {
                    return Unit.INSTANCE;
                }

                AutoQqPet session = AutoQqPet.INSTANCE;
                // Preferences may be unavailable. Then the career falls back to 0 instead of the
                // setting's default.
                SharedPreferences preferences = AutoQqPet.getPrefs();
                long career;
                if (preferences != null) {
                    SettingDefinition workCareer = AppSettings.workCareer;
                    // The stored career is read under the setting's key, using the setting's own
                    // default when nothing is stored.
                    career = preferences.getLong(workCareer.key, (Long) workCareer.defaultValue);
                } else {
                    career = 0L;
                }

                // Work starts with the chosen career, and the returned id is recorded with WORK so
                // the ledger entry gets a false adventure flag.
                String storyId = new TaskManager(bridge.service).work(null, career);
                recordStart(bridge, storyId, ActivityKind.WORK);
                TaskRequest.logInfo("💼 开工 → " + (storyId.length() == 0 ? "失败（见上一条原因）" : "storyId=" + storyId));
                return Unit.INSTANCE;
            }
        }
    }
}
