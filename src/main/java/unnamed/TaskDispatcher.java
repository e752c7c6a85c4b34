package unnamed;

import io.github.welmetix.autoqqpet.net.Commands;

import io.github.welmetix.autoqqpet.pet.StoryStatus;
import io.github.welmetix.autoqqpet.pet.TaskManager;

import android.util.Log;

import io.github.welmetix.autoqqpet.pet.FriendPolicy;
import io.github.welmetix.autoqqpet.pet.CareerInfo;
import io.github.welmetix.autoqqpet.pet.JobCatalog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TaskDispatcher implements Function1 {
    public final int mode;

    public TaskDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                TaskRequest petCommand = (TaskRequest) obj;
                Session2 session = petCommand.requireBridge();
                if (session == null){
                    return Unit.INSTANCE;
                }
                TaskManager m = new TaskManager(session.service);
                boolean force = ComposeUtils2.safeEquals(petCommand.op, "force");
                StoryStatus current = m.currentTask();
                String string;
                if (current == null) {
                    string = "无进行中任务";
                } else {
                    String str = current.getStoryId();
                    long remaining = current.getRemainingSeconds();
                    if (remaining > 0 && !force) {
                        string = "未到期（剩 " + remaining + "s，可用 recall 提前结束）";
                    } else {
                        Outcome outcome;
                        try {
                            // lets the ApiException below be caught
                            if (false) {
                                throw (ApiException) null;
                            }
                            ProfileData summary = ((PetClient) session.petApi).fetchPetSummary(str);
                            outcome = new Success(summary);
                        } catch (ApiException e) {
                            outcome = new ErrorResult(e.code, e.message);
                        } catch (Throwable e) {
                            String message = e.getMessage();
                            if (message == null) {
                                message = e.getClass().getSimpleName();
                            }
                            outcome = new ExceptionResult(message);
                        }
                        Log.i("Autoqqpet/TaskManager", "\uD83E\uDDFE 结算 " + str + " → " + outcome.describe());

                        string = outcome.describe();
                    }
                }
                TaskRequest.logInfo(string);

                return Unit.INSTANCE;
            }
            case 1: {
                TaskRequest petCommand1 = (TaskRequest) obj;
                Session2 session1 = petCommand1.requireBridge();
                if (session1 == null) {
                    return Unit.INSTANCE;
                }
                TaskManager m = new TaskManager(session1.service);
                String stringExtra = petCommand1.intent.getStringExtra("mode");
                if (stringExtra == null) {
                    stringExtra = "best_split";
                }
                StoryStatus current = m.currentTask();
                String outcome;
                if (current == null) {
                    outcome = "无进行中任务";
                } else {
                    String str = current.getStoryId();
                    if (current.getRemainingSeconds() <= 0 || !stringExtra.equals("immediate") && !(current.getProgress() >= 0.71)) {
                        outcome = Strings.concat3("wait(进度=", String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(current.getProgress() * 100.0)}, 1)), "%，未到召回时机)");
                    } else {
                        Outcome result;
                        try {
                            if (false) {
                                throw (ApiException) null;
                            }
                            ProfileData recall = ((PetClient) session1.petApi).fetchPetDetail(str);
                            result = new Success(recall);
                        } catch (ApiException e) {
                            result = new ErrorResult(e.code, e.message);
                        } catch (Throwable e) {
                            String message = e.getMessage();
                            if (message == null) {
                                message = e.getClass().getSimpleName();
                            }
                            result = new ExceptionResult(message);
                        }

                        ProfileData recall = (ProfileData) result.getValue();
                        if (recall == null || recall.isEmpty()) {
                            try {
                                Thread.sleep(1200L);
                            } catch (InterruptedException e) {
                                throw rethrow(e);
                            }
                            StoryStatus current2 = m.currentTask();
                            boolean verified = (result instanceof Success && (current2 == null || !current2.getStoryId().equals(str) || current2.getRemainingSeconds() <= 0));
                            String outcome1 = result.describe();
                            String recheckedTask = (current2 != null ? current2.getStoryId() : "无");
                            String line = Strings.builderOf("\ud83d\udd04 召回 ", str, "(策略=", stringExtra, ") → ").append(outcome1).append("；复查=").append(recheckedTask).toString();
                            Log.i("Autoqqpet/TaskManager", line);
                            outcome = verified ? "ok" : "unverified";
                        } else {
                            String recallLine = "\uD83D\uDD04 召回 " + str + " → " + recall;
                            Log.i("Autoqqpet/TaskManager", recallLine);
                            outcome =  StringBuilderUtils.labeled("ok gold=", recall.getGold());
                        }
                    }
                }
                TaskRequest.logInfo("\ud83d\udd04 召回结果: ".concat(outcome));
                if (outcome.startsWith("ok")) {
                    DailyStore store = AutoQqPet.logger;
                    if (store != null) {
                        store.incrementCount("recall");
                    }
                    EventLogger alerts = AutoQqPet.alerts;
                    alerts.incidents.remove("recall");
                    ActionOwner runner = AutoQqPet.engine;
                    if (runner != null) {
                        SessionStore sessionStore = runner.status;
                        if (sessionStore != null) {
                            sessionStore.addEntry("\ud83d\udd04 已召回，重新出发");
                        }
                    }
                }
                AutoQqPet.reportStatus(outcome.startsWith("ok") ? "已召回" : AutoQqPet.pendingStatus);
                return Unit.INSTANCE;
            }
            case 2: {
                kotlin.Triple alertContent = (kotlin.Triple) obj;
                return alertContent.getFirst() + "/" + alertContent.getSecond() + "/" + alertContent.getThird();
            }
            case 3: {
                JobEntry jobEntry = (JobEntry) obj;
                return jobEntry.name + "[sub=" + jobEntry.subEventType + ",can=" + jobEntry.canDo + "," + jobEntry.detail + "]";
            }
            case 4: {
                TaskRequest petCommand2 = (TaskRequest) obj;
                Session2 session2 = petCommand2.requireBridge();
                if (session2 == null) {
                    return Unit.INSTANCE;
                }
                kotlin.Pair pickHireCandidate  = petCommand2.uin.length() > 0
                        ? new kotlin.Pair(petCommand2.uin, petCommand2.pet)
                        : SafeAreaProvider.pickHireCandidate(
                                session2, AutoQqPet.friendPolicy, ((PetInfoLoader) session2.petInfo).fetchPetNameOrEmpty(), new Logger2(1, petCommand2, TaskRequest.class, "log", "log(Ljava/lang/String;)V", 0, 0, 4), 0L, 0, null, 232);
                if (pickHireCandidate  == null) {
                    TaskRequest.logInfo("\ud83e\udd1d 没有可雇佣的好友");
                    return Unit.INSTANCE;
                }
                String storyId = new TaskManager(session2.service).work(pickHireCandidate, 0L);
                TaskRunner.recordStart(session2, storyId, ActivityKind.WORK);
                if (storyId.length() > 0) {
                    DailyStore store2 = AutoQqPet.logger;
                    if (store2 != null) {
                        store2.incrementCount("hire");
                    }
                }
                Object hiredUin = pickHireCandidate.getFirst();
                String concat = storyId.length() != 0 ? "storyId=".concat(storyId) : "失败（见上一条原因）";
                TaskRequest.logInfo("\ud83e\udd1d 雇佣开工 " + hiredUin + " → " + concat);
                return Unit.INSTANCE;
            }
            case 5: {
                CareerInfo careerEntry = (CareerInfo) obj;
                return careerEntry.getName() + "(type=" + careerEntry.getCareerType() + ",status=" + careerEntry.getStatusCode() + ")";
            }
            case 6: {
                JobEntry jobEntry2 = (JobEntry) obj;
                String jobName = jobEntry2.name;
                boolean canDo = jobEntry2.canDo;
                String detail = jobEntry2.detail;

                String extra = jobEntry2.extra;
                String extraSuffix = extra.length() > 0 ? ",".concat(extra) : "";
                return Strings.joinBuilder(new StringBuilder().append(jobName).append("[can=").append(canDo).append(",").append(detail), extraSuffix, "]");
            }
            case 7: {
                PowerInfo powerInfo = (PowerInfo) obj;
                String theName = powerInfo.name;
                long power = powerInfo.power;
                return theName + "(power=" + (power <= 0 ? powerInfo.basePower : power) + ")";
            }
            case 8: {
                Reward reward = (Reward) obj;
                return reward.name + "+" + reward.amount;
            }
            case 9: {
                FoodItem foodItem = (FoodItem) obj;
                return foodItem.name + "(id=" + foodItem.foodId + ")=" + foodItem.balance;
            }
            case 10: {
                BathItem bathItem = (BathItem) obj;
                return bathItem.name + "(id=" + bathItem.itemId + ") 价=" + bathItem.goldPrice;
            }
            case 11: {
                kotlin.Pair pickHireCandidate;
                TaskRequest petCommand3 = (TaskRequest) obj;
                Session2 session2 = petCommand3.requireBridge();
                if (session2 == null) {
                    return Unit.INSTANCE;
                }
                if (petCommand3.uin.length() > 0) {
                    pickHireCandidate = new kotlin.Pair(petCommand3.uin, petCommand3.pet);
                } else {
                    FriendPolicy js = AutoQqPet.friendPolicy;
                    String fetchPetNameOrEmpty = ((PetInfoLoader) session2.petInfo).fetchPetNameOrEmpty();
                    Logger2 log = new Logger2(1, petCommand3, TaskRequest.class, "log", "log(Ljava/lang/String;)V", 0, 0, 5);
                    pickHireCandidate = SafeAreaProvider.pickHireCandidate(session2, js, fetchPetNameOrEmpty, log, 0L, 0, null, 232);
                }
                if (pickHireCandidate == null) {
                    TaskRequest.logInfo("\ud83e\udd1d 没有可雇佣的好友");
                    return Unit.INSTANCE;
                }
                TaskManager m2 = new TaskManager(session2.service);
                String emptyStory = "";
                String pickRiskStory = m2.adventure(emptyStory, pickHireCandidate);
                TaskRunner.recordStart(session2, pickRiskStory, ActivityKind.ADVENTURE);
                if (pickRiskStory.length() > 0) {
                    DailyStore store3 = AutoQqPet.logger;
                    if (store3 != null) {
                        store3.incrementCount("hire");
                    }
                }
                Object hiredUin = pickHireCandidate.getFirst();
                String concat2 = pickRiskStory.length() != 0 ? "storyId=".concat(pickRiskStory) : "失败（见上一条原因）";
                TaskRequest.logInfo("\ud83e\udd1d 雇佣冒险 " + hiredUin + " → " + concat2);
                return Unit.INSTANCE;
            }
            case 12: {
                TaskRequest petCommand6 = (TaskRequest) obj;
                String pet = petCommand6.pet;
                String uin = petCommand6.uin;
                Session2 session5 = petCommand6.requireBridge();
                if (session5 == null) {
                    return Unit.INSTANCE;
                }
                if (uin.length() == 0 || pet.length() == 0) {
                    TaskRequest.logInfo("需要 --es uin 与 --es pet");
                    return Unit.INSTANCE;
                }
                Outcome quotaOutcome;
                try {
                    if (false) {
                        throw (ApiException) null;
                    }
                    HireQuota fetched = ((PetClient) session5.fallbackClient).fetchLevelInfo(uin, pet);
                    quotaOutcome = new Success(fetched);
                } catch (ApiException e) {
                    quotaOutcome = new ErrorResult(e.code, e.message);
                } catch (Throwable e) {
                    String message = e.getMessage();
                    if (message == null) {
                        message = e.getClass().getSimpleName();
                    }
                    quotaOutcome = new ErrorResult(message);
                }
                HireQuota quota = (HireQuota) quotaOutcome.getValue();
                TaskRequest.logInfo("\ud83e\udd1d " + uin + " \u2192 " + (quota != null
                        ? "可雇=" + quota.canHire() + " 每日上限=" + quota.dailyLimit + " 文案=" + quota.text
                        : quotaOutcome.describe()));
                return Unit.INSTANCE;
            }
            case 13: {
                TaskRequest msgHandler3 = (TaskRequest) obj;
                Iterable emptyList = CollectionsKt.emptyList();
                Session2 session6 = msgHandler3.requireBridge();
                if (session6 == null) {
                    return Unit.INSTANCE;
                }
                PetClient petApi2 = (PetClient) session6.petApi;
                Outcome entriesOutcome;
                try {
                    if (false) {
                        throw (ApiException) null;
                    }
                    List fetchedEntries = petApi2.fetchEntries();
                    entriesOutcome = new Success(fetchedEntries);
                } catch (ApiException e) {
                    entriesOutcome = new ErrorResult(e.code, e.message);
                } catch (Throwable e) {
                    String message = e.getMessage();
                    if (message == null) {
                        message = e.getClass().getSimpleName();
                    }
                    entriesOutcome = new ErrorResult(message);
                }
                List<CareerInfo> careerEntries = (List<CareerInfo>) entriesOutcome.getValue();
                if (careerEntries == null) {
                    TaskRequest.logInfo("读职业列表失败");
                    return Unit.INSTANCE;
                }
                List<JobCatalog.Tier> courseRows = new ArrayList<>();
                int totalEntries = careerEntries.size();
                int availableEntries = 0;
                for (CareerInfo entry : careerEntries) {
                    if (entry.getUnlocked()) {
                        availableEntries ++;
                    }
                }

                TaskRequest.logInfo("\uD83E\uDDED 职业 " + totalEntries + " 个，其中可做 " + availableEntries + " 个");

                List<CareerInfo> entries = new ArrayList<>();
                for (CareerInfo entry : careerEntries) {
                    if (entry.getUnlocked()) {
                        entries.add(entry);
                    }
                }
                int entryCount = entries.size();
                for (int nextEntry = 0; nextEntry < entryCount; nextEntry++) {
                    CareerInfo careerEntry = entries.get(nextEntry);
                    Outcome recordsOutcome;
                    try {
                        if (false) {
                            throw (ApiException) null;
                        }
                        ArrayList fetchedRecords = PetClient.fetchRecords((PetClient) session6.petApi, careerEntry.getCareerType(), null, 0L, 6);
                        recordsOutcome = new Success(fetchedRecords);
                    } catch (ApiException e) {
                        recordsOutcome = new ErrorResult(e.code, e.message);
                    } catch (Throwable e) {
                        String message = e.getMessage();
                        if (message == null) {
                            message = e.getClass().getSimpleName();
                        }
                        recordsOutcome = new ErrorResult(message);
                    }

                    List<JobEntry> jobEntries = (List<JobEntry>) recordsOutcome.getValue();
                    if (jobEntries == null) {
                        TaskRequest.logInfo("   \uD83D\uDCBC「" + careerEntry.getName() + "」读岗位失败");
                    } else {
                        for (JobEntry jobEntry : jobEntries) {
                            JobInfo courseInfo = StatParser.buildEntry(jobEntry, careerEntry.getCareerType());

                            String detailText = jobEntry.detail;
                            String careerName = careerEntry.getName();
                            long careerId = courseInfo.careerType;
                            long subEventType = courseInfo.subEventType;
                            String name = courseInfo.name;
                            String detail = detailText.length() == 0 ? StringBuilderUtils.withUnit(courseInfo.durationMin, "分钟") : detailText;
                            int durationMin = courseInfo.durationMin;
                            int points = courseInfo.points;
                            int staminaCost = courseInfo.staminaCost;
                            int cleanCost = courseInfo.cleanCost;
                            boolean canDo = courseInfo.canDo;
                            JobCatalog.Tier courseRow = new JobCatalog.Tier(careerId, careerName, subEventType, name, detail, durationMin, points, staminaCost, cleanCost, canDo);
                            courseRows.add(courseRow);

                            String name1 = jobEntry.name;
                            int points1 = courseInfo.points;
                            String perHour = String.format("%.1f", courseInfo.getPointsPerHour());
                            String canDoText = jobEntry.canDo ? "可做" : "不可做";

                            TaskRequest.logInfo(Strings.builderOf("      \u00b7 ", careerName, "/", name1, " \uff5c ").append(detailText).append(" \uff5c +").append(points1).append("点 ≈ ").append(perHour).append(" 点/小时\uff5c ").append(canDoText).toString());
                        }
                    }
                }
                JobCatalog.Best bestCluster = JobCatalog.INSTANCE.best(courseRows, 0L);
                String adventureResult;
                if (bestCluster == null) {
                    adventureResult = null;
                } else {
                    List rows = bestCluster.getTied();
                    if (rows.size() == 1) {
                        JobCatalog.Tier firstRow = (JobCatalog.Tier) CollectionsKt.first(rows);
                        String careerName = firstRow.getCareerName();
                        String levelName = firstRow.getJobName();
                        Object[] objArr2 = new Object[]{Double.valueOf(((JobCatalog.Tier) CollectionsKt.first(rows)).getPointsPerHour())};
                        String rateString = String.format("%.1f", objArr2);
                        adventureResult = Strings.joinBuilder(Strings.builderOf("\u300c", careerName, "\u300d\uff08", levelName, "\uff09\u2248 "), rateString, " 点/小时");
                    } else {
                        double bestRate = ((JobCatalog.Tier) CollectionsKt.first(rows)).getPointsPerHour();
                        Object[] objArr3 = new Object[]{Double.valueOf(bestRate)};
                        String rateString = String.format("%.1f", objArr3);
                        adventureResult = "本次读数共 " + rows.size() + " 项并列第一（\u2248 " + rateString + " 点/小时，各职业/档位无差别）";
                    }
                }
                if (adventureResult != null) {
                    TaskRequest.logInfo("\uD83E\uDDED 本次读数性价比：".concat(adventureResult));
                }

                try {
                    String snapshot = CollectionsKt.joinToString(courseRows, ",", "", "", -1, "...",  new RowFormatter(11));
                    AutoQqPet.mergeCareerSnapshot(snapshot);
                } catch (Throwable th) {
                    // failures here are ignored
                }
                Outcome totalScoreOutcome;
                try {
                    if (false) {
                        throw (ApiException) null;
                    }
                    Long fetchedTotal = petApi2.fetchPointTotal();
                    totalScoreOutcome = new Success(fetchedTotal);
                } catch (ApiException e) {
                    totalScoreOutcome = new ErrorResult(e.code, e.message);
                } catch (Throwable e) {
                    String message = e.getMessage();
                    if (message == null) {
                        message = e.getClass().getSimpleName();
                    }
                    totalScoreOutcome = new ErrorResult(message);
                }
                Long totalScore = (Long) totalScoreOutcome.getValue();
                long totalScoreLong  = totalScore != null ? totalScore.longValue() : 0L;
                Outcome adventureRecordsOutcome;
                try {
                    if (false) {
                        throw (ApiException) null;
                    }
                    ArrayList fetchedRecordList = petApi2.fetchRecordList(totalScoreLong);
                    adventureRecordsOutcome = new Success(fetchedRecordList);
                } catch (ApiException e) {
                    adventureRecordsOutcome = new ErrorResult(e.code, e.message);
                } catch (Throwable e) {
                    String message = e.getMessage();
                    if (message == null) {
                        message = e.getClass().getSimpleName();
                    }
                    adventureRecordsOutcome = new ErrorResult(message);
                }
                Iterable adventureRecords = (List) adventureRecordsOutcome.getValue();
                if (adventureRecords == null) {
                    adventureRecords = emptyList;
                }
                List<JobCatalog.CourseTier> summaryRows = new ArrayList<>(Lists.sizeOrDefault(adventureRecords, 10));
                for (JobEntry jobEntry : (Iterable<JobEntry>) adventureRecords) {
                    io.github.welmetix.autoqqpet.pet.CourseInfo adventureRecord = StatParser.buildSummary(jobEntry);
                    JobCatalog.CourseTier buildPostSummary  = JobCatalog.INSTANCE.ofCourse(adventureRecord, jobEntry.detail, totalScoreLong);
                    summaryRows.add(buildPostSummary);
                }

                Outcome itemsOutcome;
                try {
                    if (false) {
                        throw (ApiException) null;
                    }
                    ArrayList fetchedItems = GameResponseParser.parseItems(petApi2.transport.sendRequest(Commands.SCENE_CATALOG, Proto.buildMessage(new MapQueryBody(2, petApi2, ""))));
                    itemsOutcome = new Success(fetchedItems);
                } catch (ApiException e) {
                    itemsOutcome = new ErrorResult(e.code, e.message);
                } catch (Throwable e) {
                    String message = e.getMessage();
                    if (message == null) {
                        message = e.getClass().getSimpleName();
                    }
                    itemsOutcome = new ErrorResult(message);
                }
                Iterable items = (List) itemsOutcome.getValue();
                if (items == null) {
                    items = emptyList;
                }
                ArrayList<AdventureTier> adventureTiers = new ArrayList<>(Lists.sizeOrDefault(items, 10));
                for (JobEntry jobEntry3 : (Iterable<JobEntry>) items) {
                    io.github.welmetix.autoqqpet.pet.AdventureInfo record = StatParser.buildRecord(jobEntry3);
                    String tierDetail = jobEntry3.detail;
                    if (tierDetail.length() == 0) {
                        tierDetail = StringBuilderUtils.withUnit(record.getDurationMin(), "分钟");
                    }
                    AdventureTier tier = new AdventureTier(record.getDurationMin(), record.getSubEventType(), record.getName(), tierDetail, record.getCanDo());
                    adventureTiers.add(tier);
                }
                AutoQqPet.broadcastCatalog(courseRows, summaryRows, adventureTiers);
                return Unit.INSTANCE;
            }
            case 14: {
                TaskRequest petCommand11 = (TaskRequest) obj;
                Session2 session11 = petCommand11.requireBridge();
                if (session11 == null) {
                    return Unit.INSTANCE;
                }
                final long page = petCommand11.intent.getIntExtra("page", 6000);
                Outcome countedListOutcome;
                try {
                    if (false) {
                        throw (ApiException) null;
                    }
                    io.github.welmetix.autoqqpet.pet.PageRules fetchedPage = ((PetClient) session11.petApi).fetchRules(page);
                    countedListOutcome = new Success(fetchedPage);
                } catch (ApiException e) {
                    countedListOutcome = new ErrorResult(e.code, e.message);
                } catch (Throwable e) {
                    String message = e.getMessage();
                    if (message == null) {
                        message = e.getClass().getSimpleName();
                    }
                    countedListOutcome = new ErrorResult(message);
                }
                io.github.welmetix.autoqqpet.pet.PageRules result = (io.github.welmetix.autoqqpet.pet.PageRules) countedListOutcome.getValue();
                if (result != null) {
                    List paths = result.getPaths();
                    Object remaining = result.getServerCount();
                    Object remVal = remaining == null ? "未知" : remaining;
                    int count = paths.size();
                    String pathsJoined = CollectionsKt.joinToString(CollectionsKt.take(paths, 12), "; ", "", "", -1, "...", new TaskDispatcher(2));
                    String line = "\uD83D\uDEA6 page=" + page + " 服务端剩余=" + remVal + " 路径" + count + "条: " + pathsJoined;
                    TaskRequest.logInfo(line);
                } else {
                    TaskRequest.logInfo("\uD83D\uDEA6 ".concat(countedListOutcome.describe()));
                }
                return Unit.INSTANCE;
            }
            case 15: {
                TaskRequest dryRunCommand = (TaskRequest) obj;
                ActionOwner runner = AutoQqPet.engine;
                if (runner == null) {
                    TaskRequest.logInfo("runner 未建");
                    return Unit.INSTANCE;
                }
                DayState dayState = runner.snapshotState(runner.session.getDayNumber());
                DayPlan dayPlan;
                if (runner.config.adventureOnly) {
                    dayPlan = runner.decideLegacy(dayState);
                } else {
                    if (runner.hasPlanner()) {
                        DayPlanner planner = runner.planner();
                        PlannedAction plannedAction = new PlanSimulator(planner, runner.config.workCareerType).planWith(runner.getPlanContext(), runner.dailyStore.getScheduleStep(), new ActionHandler(runner, 1), dayState);
                        dayPlan = plannedAction.plan;
                    } else {
                        DayPlanner planner = runner.planner();
                        dayPlan = planner.choose(dayState);
                    }
                }
                TaskRequest.logInfo("\uD83E\uDDEE 决策(dry-run): " + dayPlan.activity + " " + dayPlan.label + " —— " + dayPlan.note);
                if (dayPlan.detail.length() > 0) {
                    TaskRequest.logInfo("   依据: " + dayPlan.detail);
                }
                int gold = dayState.coins;
                int stamina = dayState.stamina;
                int clean = dayState.cleanliness;

                int courses = dayState.courses.size();
                int adventures = dayState.jobs.size();
                int shelved = dayState.adventures.size();
                int extras = dayState.skipped.size();
                StringBuilder numberedBuilder = Strings.numberedBuilder("   快照: 金币", gold, " 体力", stamina, " 清洁");
                Strings.appendNumbered(numberedBuilder, clean, " 课", courses, " 岗");
                Strings.appendNumbered(numberedBuilder, adventures, " 冒险", shelved, " 被削档");
                TaskRequest.logInfo(numberedBuilder.append(extras).toString());
                return Unit.INSTANCE;
            }
            case 16: {
                TaskRequest hungerRaw = (TaskRequest) obj;
                Session2 session8 = hungerRaw.requireBridge();
                if (session8 == null) {
                    return Unit.INSTANCE;
                }
                return runCareCheck(hungerRaw, session8);
            }
            case 17: {
                TaskRequest msgHandler = (TaskRequest) obj;
                Session2 session = msgHandler.requireBridge();
                if (session != null) {
                    Logger2 log = new Logger2(1, msgHandler, TaskRequest.class, "log", "log(Ljava/lang/String;)V", 0, 0, 7);
                    new PetCareTask(session, null, false, log).feed(PetClient.fetchDefaultStats((PetClient) session.petClient, 1).hunger);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                String message = (String) obj;
                Log.d("Autoqqpet/TaskManager", message);
                return Unit.INSTANCE;
            }
            case 20: {
                TextEditState textEditState = (TextEditState) obj;
                String str = textEditState.value.text;
                long selection = textEditState.packedSelection;

                int start = (int) (selection & 0xFFFFFFFFL) ;
                int previous;
                if (start > 0) {
                    b30 breakIterator = LayoutHelpers.getBreakIterator();
                    if (breakIterator != null) {
                        int boundary = breakIterator.b(str, start - 1);
                        if (boundary >= 0) {
                            previous = boundary;
                        } else if (start > 0) {
                            previous = str.offsetByCodePoints(start, -1);
                        } else {
                            previous = -1;
                        }
                    } else if (start > 0) {
                        previous = str.offsetByCodePoints(start, -1);
                    } else {
                        previous = -1;
                    }
                } else {
                    previous = -1;
                }
                if (previous != -1) {
                    return new DeltaPair((int) (textEditState.packedSelection & 0xFFFFFFFFL) - previous, 0);
                }
                return null;
            }
            case 21: {
                TextEditState textEditState2 = (TextEditState) obj;
                String text = textEditState2.value.text;
                long selection = textEditState2.packedSelection;
                int start2 =  (int) (selection & 0xFFFFFFFFL) ;

                int nextBoundary = LayoutHelpers.nextBoundary(start2, text);
                if (nextBoundary != -1) {
                    return new DeltaPair(0,  nextBoundary - (int) (textEditState2.packedSelection & 0xFFFFFFFFL));
                }
                return null;
            }
            case 22: {
                TextEditState textEditState4 = (TextEditState) obj;
                Integer leftLimit = textEditState4.leftLimit();
                if (leftLimit != null) {
                    int leftLimit2 = leftLimit.intValue();
                    long selection = textEditState4.packedSelection;
                    return new DeltaPair(((int) (selection & 0xFFFFFFFFL)) - leftLimit2, 0);
                }
                return null;
            }
            case 23: {
                TextEditState textEditState3 = (TextEditState) obj;
                Integer rightLimit = textEditState3.rightLimit();
                if (rightLimit != null) {
                    int rightLimit2 = rightLimit.intValue();
                    long selection = textEditState3.packedSelection;
                    return new DeltaPair(0, rightLimit2 - (int) (selection & 0xFFFFFFFFL));
                }
                return null;
            }
            case 24:
                return leftDelta(obj);
            case 25:
                return rightDelta(obj);
            case 26:
                return orientedSpan(obj);
            default: {
                PetDialog petDialog = (PetDialog) obj;
                PrefEntry prefEntry = PrefConstants.DEFAULT_ENTRY;
                petDialog.set(prefEntry, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    private final Object runCareCheck(TaskRequest msgHandler, Session2 session) {
        DailyStore store = AutoQqPet.logger;
        PetCareTask careTask = new PetCareTask(session, store, true, new Logger2(1, msgHandler, TaskRequest.class, "log", "log(Ljava/lang/String;)V", 0, 0, 6));
        String str = msgHandler.op;
        if (ComposeUtils2.safeEquals(str, "reset")) {
            BanTracker m = careTask.banTracker ;
            if (store != null) {
                store.setCount(0, "feed-fail");
            }
            if (store != null) {
                store.setCount(0, "bath-fail");
            }
            if (store != null) {
                store.setCount(0, "feed-fail-announced");
            }
            if (store != null) {
                store.setCount(0, "bath-fail-announced");
            }
            m.clear("feed-fail");
            m.clear("bath-fail");
            EventLogger st = AutoQqPet.alerts;
            st.incidents.remove("care_blocked");
            TaskRequest.logInfo("\ud83e\uddfd 已清除照顾连拒计数");
            return Unit.INSTANCE;
        }
        if (ComposeUtils2.safeEquals(str, "status")) {
            DailyStore store7 = AutoQqPet.logger;
            Integer valueOf = store7 != null ? Integer.valueOf(store7.getCount("feed-fail")) : null;
            DailyStore store8 = AutoQqPet.logger;
            Integer bathFails = store8 != null ? Integer.valueOf(store8.getCount("bath-fail")) : null;
            TaskRequest.logInfo("\ud83e\uddfd 照顾被拒：喂食 " + valueOf + " / 洗澡 " + bathFails);
            return Unit.INSTANCE;
        }
        // a non-positive extra falls back to 80
        double hunger = msgHandler.intent.getIntExtra("hunger", 80);
        double hungerTarget = hunger > 0.0 ? hunger : 80.0;
        double clean = msgHandler.intent.getIntExtra("clean", 80);
        double cleanTarget = clean > 0.0 ? clean : 80.0;
        ArrayList arrayList = new ArrayList();
        PetValues values = PetClient.fetchDefaultStats((PetClient) session.petClient, 1);
        int cap = 0;

        while (values.hunger < hungerTarget && cap < 30 && !careTask.isFeedBlocked() && careTask.feed(values.hunger)) {
            values = PetClient.fetchDefaultStats((PetClient) session.petClient, 1);
            int roundedHunger = (int) values.hunger;
            arrayList.add("喂→" + roundedHunger);
            cap++;
        }

        cap = 0;
        double cleanRemaining = values.clean;

        // stops as soon as a bath no longer raises cleanliness
        while (cleanRemaining < cleanTarget && cap < 30 && !careTask.isBathBlocked() && careTask.bath(cleanRemaining)) {
            PetValues next = PetClient.fetchDefaultStats((PetClient) session.petClient, 1);
            if (next.clean <= cleanRemaining) {
                break;
            }
            int roundedClean = (int) next.clean;
            arrayList.add("洗→" + roundedClean);
            values = next;
            cleanRemaining = values.clean;
            cap++;
        }

        Function1 log = careTask.log;
        log.invoke("\ud83d\udccb \u7167\u987e\u7ed3\u675f: \u5fc3\u60c5=" + values.feel + " 体力=" + values.hunger + " 清洁=" + cleanRemaining);
        return Unit.INSTANCE;
    }

    private final Object leftDelta(Object obj) {
        TextEditState textEditState = (TextEditState) obj;
        TextEditState textEditState3 = textEditState;
        Number neighbor = textEditState3.leftBound();
        if (neighbor != null) {
            int bound = neighbor.intValue();
            long selection = textEditState3.packedSelection;
            int cursor = (int) (selection & 0xFFFFFFFFL) - bound;
            return new DeltaPair(cursor, 0);
        }
        return null;
    }

    private final Object rightDelta(Object obj) {
        TextEditState textEditState = (TextEditState) obj;
        TextEditState textEditState2 = textEditState;
        Integer neighbor = textEditState2.rightBound();
        if (neighbor != null) {
            int bound = neighbor.intValue();
            int cursor =  bound - (int) (textEditState2.packedSelection & 0xFFFFFFFFL);
            return new DeltaPair(0, cursor);
        }
        return null;
    }

    private final Object orientedSpan(Object obj) {
        List<Object> list = (List) obj;
        Object alignment = list.get(1);
        Axis orientation = ((Boolean) alignment).booleanValue() ? Axis.Vertical : Axis.Horizontal;
        Object thicknessObj = list.get(0);
        float thickness = (Float) thicknessObj;
        OrientedSpan span = new OrientedSpan(orientation, thickness);
        return span;
    }

    // rethrows the throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
