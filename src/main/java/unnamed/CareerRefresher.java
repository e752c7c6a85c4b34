/*
 * Each call to refresh builds one round of data. It loads the saved day, stage and career list
 * from the JSON file and decides whether the round is a full reload. It reads the course and
 * career lists, reusing earlier copies when a read fails, then narrows the careers to the
 * configured direction plus forced ids. Jobs are read only for the careers chosen for coverage,
 * and the rest come from the saved catalog. Successful job reads go into the static memoryCache
 * and are merged into the file's catalog, and active jobs become Baby rows, weighted when enabled.
 * Both saveProgress and the catalog write read the file, change only their own keys and write it
 * back.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

// Builds each round's career, course and job lists. Career lists and job details are cached both in
// this process and in the saved JSON file; the whole catalog is reloaded on start-up, when the day
// turns over at 5:00, or when refreshReason is set.
public final class CareerRefresher {

    public static volatile int retryCount;
    public static volatile long lastSyncTime;

    // In-process job cache: career id -> job list, and career id -> career name.
    public static final HashMap memoryCache = new HashMap<>();
    /**
     * Filled under the memoryCache lock together with each successful job read, keyed by the same
     * career id.
     */
    public static final HashMap jobNames = new HashMap<>();

    // Last career list that was read successfully.
    public static volatile List careerCache = EmptyList.INSTANCE;

    // Reason for the next full refresh of the career catalog ("" means not needed).
    public static volatile String refreshReason = "\u542f\u52a8";

    // Number of reads made during the current refresh.
    public int callCount;

    // Current stage, resolved on full refreshes and reused in routine rounds.
    public long currentStage;

    public final RunnerConfig config;
    public final Logger2 logger;
    public final JsonFileStore fileStore;
    public final PrimarySource primarySource;
    public final Function0 careerSource;
    public final Function0 courseSource;
    public final Function1 courseCache;
    /**
     * Looked up by string key when unpriced jobs are converted near the end of refresh.
     */
    public final Function1 weightCache;
    public final Clock clock;

    // Last non-empty course list, converted and raw; reused when a course read fails.
    public List currentCourses;
    public List lastCourses;

    public CareerRefresher(AppContext ctx, DailyStore settings, RunnerConfig config, Logger2 logger,
                    JsonFileStore fileStore) {
        this.config = config;
        this.logger = logger;
        this.fileStore = fileStore;
        this.primarySource = new CourseFetcher(8, ctx);
        this.careerSource = new CareerFetcher(ctx, 0);
        this.courseSource = new CareerFetcher(ctx, 1);
        this.courseCache = new CourseCache(12, ctx);
        this.weightCache = new WeightFetcher(0, settings);
        this.clock = Clock.INSTANCE;
        // Both course lists start empty, so a course read that fails before any read has succeeded
        // returns empty lists.
        this.lastCourses = this.currentCourses = EmptyList.INSTANCE;
    }

    // Among the given careers, returns the id whose active cached jobs give the most points per hour,
    // or null when none of them has such a job.
    public static Long bestRateCareer(List careers, Map catalog) {
        // The first pass keeps one (id, best rate) pair for each career with at least one active
        // cached job. Careers with no catalog entry or a null job list are skipped.
        ArrayList rated = new ArrayList<>();
        for (Object item : careers) {
            long careerId = ((CareerEntry) item).id;
            Pair cached = (Pair) catalog.get(careerId);
            if (cached == null || cached.second == null) {
                continue;
            }
            Double best = null;
            for (Object jobItem : (List) cached.second) {
                Course job = (Course) jobItem;
                if (!job.active) {
                    continue;
                }
                Baby baby = CourseMapper.toBabyCourse(job, careerId);
                // The rate is points per hour: 30 points over 20 minutes gives 30*60/20 = 90. A
                // zero or negative duration counts as rate 0 instead of being divided by.
                double rate = baby.durationMin > 0 ? baby.points * 60.0 / baby.durationMin : 0.0;
                best = best == null ? rate : Math.max(best, rate);
            }
            if (best != null) {
                rated.add(new Pair(Long.valueOf(careerId), best));
            }
        }
        Pair bestPair = null;
        double bestRate = 0.0;
        for (Object item : rated) {
            Pair pair = (Pair) item;
            double rate = ((Number) pair.second).doubleValue();
            // Only a strictly higher rate replaces the leader, so on a tie the earlier career in
            // input order wins. The first pair is always taken, even at rate 0.
            if (bestPair == null || Double.compare(bestRate, rate) < 0) {
                bestPair = pair;
                bestRate = rate;
            }
        }
        if (bestPair != null) {
            return (Long) bestPair.first;
        }
        return null;
    }

    // Flattens the saved catalog into one row per cached job.
    public final ArrayList cachedJobs() {
        // A read that throws is passed on as an empty string instead of propagating.
        Object raw;
        try {
            raw = fileStore.read();
        } catch (Throwable e) {
            raw = new ResultFailure(e);
        }
        Map catalog = SafeAreaProvider.careersFromJson((String) (raw instanceof ResultFailure ? "" : raw));
        ArrayList rows = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) catalog.entrySet()) {
            long careerId = ((Number) entry.getKey()).longValue();
            Pair value = (Pair) entry.getValue();
            Iterable jobs = (Iterable) value.second;
            ArrayList careerRows = new ArrayList<>();
            for (Course job : (Iterable<Course>) jobs) {
                Baby baby = CourseMapper.toBabyCourse(job, careerId);
                String careerName = (String) value.first;
                String label = job.label;
                // A job without its own label gets one made of its duration in minutes followed by
                // a fixed suffix.
                if (label.length() == 0) {
                    label = baby.durationMin + "\u5206\u949f";
                }
                // The career name comes from the catalog entry, and every other column comes from
                // the mapped Baby.
                careerRows.add(new CatalogJob(baby.careerType, careerName, baby.subEventType, baby.name, label,
                        baby.durationMin, baby.points, baby.staminaCost, baby.cleanCost, baby.exist));
            }
            CollectionMerge.addAll(careerRows, rows);
        }
        return rows;
    }

    // Runs one read, counting it, and wraps the outcome as success, API failure or error.
    public final FetchResult retry(String what, Function0 fetcher) {
        // callCount counts every call, including failed or short-circuited ones, and is reported
        // in the full-refresh log and the result.
        callCount++;
        // An empty label returns an ErrorResult without calling the fetcher at all.
        if ("".equals(what)) {
            return new ErrorResult("\u8c03\u8bd5\u6ce8\u5165\uff1a" + what + " \u8bfb\u53d6\u5931\u8d25");
        }
        FetchResult result;
        try {
            // Marks ApiException as possible here so that its handler below is allowed.
            if (false) {
                throw (ApiException) null;
            }
            // The fetcher is invoked once, and its return value, even null, becomes a Success.
            return new Success(fetcher.invoke());
        } catch (ApiException e) {
            // An ApiException keeps its code and detail as a Failure, which refresh inspects to
            // spot gated careers. Any other throwable becomes an ErrorResult carrying its message,
            // or the class's simple name when the message is null.
            result = new Failure(e.code, e.detail);
        } catch (Throwable e) {
            String message = e.getMessage();
            result = new ErrorResult(message == null ? e.getClass().getSimpleName() : message);
        }
        return result;
    }

    /**
     * Returns the round's RefreshResult: converted and raw courses, converted and raw active jobs,
     * the stage used, a status for each selected career, the read count and whether this was a
     * full refresh. forcedCareerIds must be read this round when they are in the selection, and
     * they also widen a configured work direction.
     */
    public final RefreshResult refresh(Set forcedCareerIds) {
        // Reset so the reported count covers only this round's reads.
        callCount = 0;

        // Read the previous round's day / stage / career entries from disk first.
        // Missing or corrupt files are treated as a cold start.
        Object raw;
        try {
            raw = fileStore.read();
        } catch (Throwable e) {
            raw = new ResultFailure(e);
        }
        String existing = (String) (raw instanceof ResultFailure ? "" : raw);
        List savedCareers = EmptyList.INSTANCE;
        Object parsed;
        try {
            parsed = new JSONObject(existing);
        } catch (Throwable e) {
            parsed = new ResultFailure(e);
        }
        // Any read or parse failure leaves saved null, which gives day and stage of -1 and no
        // careers.
        JSONObject saved = (JSONObject) (parsed instanceof ResultFailure ? null : parsed);
        ScheduleState state;
        if (saved == null) {
            state = new ScheduleState(-1L, -1L, savedCareers);
        } else {
            JSONArray array = saved.optJSONArray("career_list");
            if (array != null) {
                ArrayList entries = new ArrayList<>();
                for (int index = 0; index < array.length(); index++) {
                    JSONObject item = array.optJSONObject(index);
                    CareerEntry entry = null;
                    if (item != null) {
                        String name = item.optString("name");
                        long t = item.optLong("t");
                        // Entries with a missing or non-positive id are dropped. The file stores
                        // only id and name, so the other CareerEntry fields are rebuilt as 0 and
                        // empty.
                        if (t > 0L) {
                            entry = new CareerEntry(t, 0L, name, "");
                        }
                    }
                    if (entry != null) {
                        entries.add(entry);
                    }
                }
                savedCareers = entries;
            }
            // Missing keys default to -1, so a file without a day fails the day check below for
            // any current date.
            long day = saved.optLong("day", -1L);
            long savedStage = saved.optLong("stage", -1L);
            state = new ScheduleState(day, savedStage, savedCareers);
        }

        // The game day turns over at 5:00 local time.
        long toDay = Instant.ofEpochMilli(((Number) clock.now()).longValue()).atZone(ZoneId.systemDefault())
                .minusHours(5L)
                .toLocalDate().toEpochDay();

        // true: full catalog reload (start-up, new day or requested refresh)
        // false: routine round
        String reason = "";  // "" = not needed
        // A pending refreshReason wins over a day change, and its text becomes the logged reason.
        // Shifting the time back five hours keeps 04:30 on the 10th on the 9th, so toDay only
        // becomes the 10th at 05:00.
        if (refreshReason.length() > 0) reason = refreshReason;
        else if (state.day != toDay) reason = "\u65b0\u7684\u4e00\u5929\uff085:00 \u5237\u65b0\uff09";

        // refreshReason is cleared only at the end of a full refresh, so a round that throws
        // before then leaves it set for the next round.
        boolean fullRefresh = reason.length() > 0;

        if (fullRefresh) {
            // A failed stage read yields null and keeps currentStage from earlier rounds. A stage
            // change is logged only when a saved stage exists, meaning it is not -1.
            Number stageResolved = (Long) retry("stage", new RefresherCall(this, 0)).value();
            if (stageResolved != null) {
                long newStage = stageResolved.longValue();
                if (state.stage >= 0L && newStage != state.stage) {
                    logger.info("\ud83c\udf93 \u5b66\u9662\u9636\u6bb5\u53d8\u5316 " + state.stage + "\u2192" + newStage
                            + "\uff0c\u76ee\u5f55\u5168\u91cf\u91cd\u8bfb");
                }
                currentStage = newStage;
            }
        } else if (currentStage <= 0L && state.stage > 0L) {
            // Routine rounds do not read the stage. A new instance, with currentStage at its
            // default 0, adopts the saved positive stage.
            currentStage = state.stage;
        }
        // Captured once so the course read, the saved progress and the result all use the same
        // stage.
        final long stage = currentStage;
        // The course list is read every round, full or routine.
        FetchResult courseLoadResult = retry("courses", new StageCall(this, stage, 1));
        List courses;
        List record;
        if (courseLoadResult instanceof Success) {
            courses = (List) ((Success) courseLoadResult).value;
            ArrayList converted = new ArrayList();
            record = converted;
            for (Iterator it = courses.iterator(); it.hasNext(); ) {
                converted.add(CourseMapper.toCourseView((Course) it.next()));
            }
            // Keep the last non-empty course list when this read comes back empty.
            if (!converted.isEmpty()) {
                // An empty successful read still returns empty lists this round, but it does not
                // replace the lists kept for later failures.
                currentCourses = record;
                lastCourses = courses;
            }
        } else {
            // On a failed read, the last non-empty lists are returned, and they stay empty until
            // some read has succeeded.
            record = currentCourses;
            courses = lastCourses;
            logger.info("\ud83c\udf93 \u5b66\u9662\u8bfe\u7a0b\u672c\u8f6e\u8bfb\u5931\u8d25\uff08\u4e0d\u662f\u6ca1\u8bfe\uff09\uff0c\u6cbf\u7528\u4e0a\u4e00\u4efd "
                    + record.size() + " \u95e8\uff1a" + courseLoadResult.describe());
        }

        // Saved job catalog, loaded only when first needed.
        LazyMap lazyCareers = new LazyMap(new RefresherCall(this, 1));

        // Full refresh or no saved career list: read the career list again.
        List careerList;
        boolean rereadJobs;
        // In a routine round with a saved career list, that list is used without a read, and
        // rereadJobs takes fullRefresh's value, which is false on this path.
        if (!fullRefresh && !state.careers.isEmpty()) {
            careerList = state.careers;
            rereadJobs = fullRefresh;
        } else {
            // Reached on every full refresh and whenever the saved career list is empty.
            FetchResult careerResult = retry("careers", new RefresherCall(this, 2));
            List freshCareers = (List) careerResult.value();
            if (freshCareers != null) {
                ArrayList validCareers = new ArrayList();
                for (Iterator it = freshCareers.iterator(); it.hasNext(); ) {
                    CareerEntry c = (CareerEntry) it.next();
                    if (c.isValid()) {
                        validCareers.add(c);
                    }
                }
                // careerCache holds only careers that pass isValid and is replaced only by a
                // successful read.
                careerCache = validCareers;
                rereadJobs = fullRefresh;
                // A change in the unlocked careers forces all jobs to be read again.
                if (!state.careers.isEmpty()) {
                    ArrayList freshIds = new ArrayList();
                    for (Object item : validCareers) {
                        freshIds.add(Long.valueOf(((CareerEntry) item).id));
                    }
                    Set freshIdSet = CollectionsKt.toSet(freshIds);
                    ArrayList savedIds = new ArrayList();
                    for (Object item : state.careers) {
                        savedIds.add(Long.valueOf(((CareerEntry) item).id));
                    }
                    // The ids are compared as sets, so order and duplicates don't matter. Saved
                    // {1, 2} matches fresh {2, 1}, while fresh {1, 2, 3} forces a full job reread.
                    if (!freshIdSet.equals(CollectionsKt.toSet(savedIds))) {
                        logger.info("\ud83d\udcbc \u5df2\u89e3\u9501\u804c\u4e1a\u53d8\u5316\uff08" + state.careers.size() + "\u2192" + validCareers.size()
                                + " \u4e2a\uff09\uff0c\u5c97\u4f4d\u5168\u91cf\u91cd\u8bfb");
                        rereadJobs = true;
                    }
                }
                // Stores the new career list but keeps the saved day and stage. This round's day
                // and stage are written at the end of refresh.
                saveProgress(state.day, state.stage, validCareers);
                careerList = validCareers;
            } else {
                // Career list read failed: reuse the in-process list, then the saved one, and only
                // build entries from the saved catalog when both are empty.
                careerList = careerCache;
                if (careerList.isEmpty()) {
                    careerList = state.careers;
                    if (careerList.isEmpty()) {
                        // Synthesized entries carry only the catalog's id and name.
                        Map catalog = (Map) lazyCareers.getValue();
                        ArrayList synthesized = new ArrayList();
                        for (Map.Entry entry : (Set<Map.Entry>) catalog.entrySet()) {
                            long careerId = ((Number) entry.getKey()).longValue();
                            String name = (String) ((Pair) entry.getValue()).first;
                            synthesized.add(new CareerEntry(careerId, 0L, name, ""));
                        }
                        careerList = synthesized;
                    }
                }
                logger.info("\ud83d\udcbc \u804c\u4e1a\u5217\u8868\u672c\u8f6e\u8bfb\u5931\u8d25\uff0c\u6cbf\u7528\u4e0a\u4e00\u4efd " + careerList.size()
                        + " \u4e2a\uff1a" + careerResult.describe());
                rereadJobs = fullRefresh;
            }
        }

        // User-specified work direction: restrict this round to that career and the forced ones.
        List selectedCareers;
        // A workCareerType of 0 or below means no direction, so every career in careerList is
        // compared.
        if (config.workCareerType > 0L) {
            List matched = new ArrayList();
            for (Iterator it = careerList.iterator(); it.hasNext(); ) {
                CareerEntry c = (CareerEntry) it.next();
                if (c.id == config.workCareerType) matched.add(c);
            }
            List targeted = new ArrayList();
            for (Iterator it2 = careerList.iterator(); it2.hasNext(); ) {
                CareerEntry c2 = (CareerEntry) it2.next();
                if (forcedCareerIds.contains(c2.id)) targeted.add(c2);
            }
            List injected;
            if (matched.isEmpty() && targeted.isEmpty() && !careerList.isEmpty()) {
                // The specified career is not available: compare all careers this round.
                logger.info("\u26a0\ufe0f \u6307\u5b9a\u7684\u6253\u5de5\u65b9\u5411 type="
                        + config.workCareerType + " \u5f53\u524d\u4e0d\u53ef\u7528\uff0c\u672c\u8f6e\u56de\u5230\u5168\u804c\u4e1a\u6a2a\u6bd4");
                injected = careerList;
            } else {
                // Nothing matched and careerList is empty, so a single placeholder entry for the
                // configured type is still built and its jobs get read.
                if (matched.isEmpty() && targeted.isEmpty()) {
                    // Take the name from the saved catalog when it has one.
                    Pair cached = (Pair) ((Map) lazyCareers.getValue()).get(config.workCareerType);
                    // The name comes from the saved catalog, or else is "type=" plus the id, e.g.
                    // type=7.
                    String nameItem = (cached == null) ? null : ((String) cached.first);
                    String nameOnly = (nameItem != null) ? nameItem
                            : ("type=" + config.workCareerType);
                    injected = ListUtils.listOf(new CareerEntry(config.workCareerType, 0L, nameOnly, ""));
                } else {
                    // The configured career comes first, followed by the forced careers in
                    // careerList order.
                    injected = CollectionsKt.plus(matched, targeted);
                }
            }
            selectedCareers = injected;
        } else {
            selectedCareers = careerList;
        }

        List activeCourses = new ArrayList();              // (career id, active job) pairs
        // Each selected career gets one status per round, and LinkedHashMap keeps them in
        // selection order.
        LinkedHashMap freshCareers = new LinkedHashMap();  // career id -> "fresh"|"empty"|"gated"|"memory"|"cache"|"missing"
        LinkedHashMap freshJobs = new LinkedHashMap();     // career id -> (career name, jobs) read this round
        // Collects a "name(code)" label for each failed job read that is not gated.
        ArrayList skipped = new ArrayList();

        // Decide which careers have their jobs read this round; the others use the saved catalog.
        Set coverageBranches;
        // During a job reload, every selected career is read.
        if (rereadJobs) {
            ArrayList ids = new ArrayList();
            for (Iterator it = selectedCareers.iterator(); it.hasNext(); ) {
                ids.add(Long.valueOf(((CareerEntry) it.next()).id));
            }
            coverageBranches = CollectionsKt.toSet(ids);
        } else {
            Map catalog = (Map) lazyCareers.getValue();
            boolean anyUncached = false;
            for (Object item : selectedCareers) {
                // A career counts as uncached when the catalog has no entry for its id.
                if (catalog.get(((CareerEntry) item).id) == null) {
                    anyUncached = true;
                    break;
                }
            }
            if (anyUncached) {
                // Read every career missing from the catalog plus the best-paying one.
                ArrayList uncachedIds = new ArrayList();
                for (Object item : selectedCareers) {
                    CareerEntry c = (CareerEntry) item;
                    if (catalog.get(c.id) == null) {
                        uncachedIds.add(Long.valueOf(c.id));
                    }
                }
                // best is judged from cached jobs only, so the career expected to pay most also
                // gets a fresh read.
                Long best = bestRateCareer(selectedCareers, catalog);
                coverageBranches = SetUtils.union(CollectionsKt.toSet(uncachedIds),
                        (Iterable) (best != null ? SetUtils.setOf(best) : EmptySet.INSTANCE));
            } else {
                // Everything is cached: read only the best-paying career, else the first one.
                Long best = bestRateCareer(selectedCareers, catalog);
                // No cached career has an active job, so the read falls back to the first selected
                // career, or to nothing when the selection is empty.
                if (best == null) {
                    CareerEntry first = (CareerEntry) CollectionsKt.firstOrNull(selectedCareers);
                    if (first != null) {
                        best = Long.valueOf(first.id);
                    } else {
                        best = null;
                    }
                }
                if (best != null) {
                    coverageBranches = SetUtils.setOf(best);
                } else {
                    coverageBranches = EmptySet.INSTANCE;
                }
            }
        }
        // Explicitly forced careers are always read.
        if (!forcedCareerIds.isEmpty()) {
            ArrayList ids = new ArrayList();
            for (Iterator it = selectedCareers.iterator(); it.hasNext(); ) {
                ids.add(Long.valueOf(((CareerEntry) it.next()).id));
            }
            // Only forced ids that are in the selection are added. Forced ids outside it are not
            // read here.
            List forcedBranches = new ArrayList();
            for (Object id : ids) {
                if (forcedCareerIds.contains(((Number) id).longValue())) forcedBranches.add(id);
            }
            coverageBranches = SetUtils.union(coverageBranches, forcedBranches);
        }

        // Main loop: classify each selected career for this round.
        for (Iterator it = selectedCareers.iterator(); it.hasNext(); ) {
            CareerEntry careerEntry = (CareerEntry) it.next();
            // A career skips its read only when it is outside coverage and has a catalog entry. An
            // uncovered career without an entry is still read.
            if (!coverageBranches.contains(careerEntry.id) && ((Map) lazyCareers.getValue()).get(careerEntry.id) != null) {
                freshCareers.put(careerEntry.id, "cache");
                continue;
            }
            FetchResult jobResult = retry("jobs", new CareerCall(this, careerEntry, 3));
            // An empty page is read once more in the other format before it is trusted.
            if (jobResult instanceof Success && ((List) ((Success) jobResult).value).isEmpty()) {
                FetchResult freshResult = retry("jobs", new CareerCall(this, careerEntry, 0));
                // If the second read fails or is also empty, the first empty Success stands and
                // the career is marked empty.
                if (freshResult instanceof Success && !((Collection) ((Success) freshResult).value).isEmpty()) {
                    jobResult = freshResult;
                    logger.info("\ud83d\udcbc \u300c" + careerEntry.name
                            + "\u300df100=2 \u56de\u7a7a\u3001f100=3 \u56de " + ((List) ((Success) freshResult).value).size() + " \u6761");
                }
            }
            // Three outcomes: read with jobs, read but empty, or read failed.
            boolean readSuccess = (jobResult instanceof Success);

            // A non-empty read is kept for the catalog write, stored in the shared memoryCache,
            // and its active jobs join this round's output.
            if (readSuccess && !((Collection) ((Success) jobResult).value).isEmpty()) {
                Object jobs = ((Success) jobResult).value;
                freshJobs.put(careerEntry.id, new Pair(careerEntry.name, jobs));
                HashMap memPut = memoryCache;
                // memoryCache and jobNames are static and shared by every instance, so both
                // updates happen under the memoryCache lock.
                synchronized (memPut) {
                    memPut.put(careerEntry.id, jobs);
                    jobNames.put(careerEntry.id, careerEntry.name);
                }
                for (Object item : (Iterable) jobs) {
                    Course course = (Course) item;
                    if (course.active) {
                        activeCourses.add(new Pair(careerEntry.id, course));
                    }
                }
                freshCareers.put(careerEntry.id, "fresh");
            } else if (readSuccess) {
                // An empty read contributes no jobs and writes nothing, so the saved catalog keeps
                // this career's previous jobs.
                freshCareers.put(careerEntry.id, "empty");
            } else {
                boolean failed = jobResult instanceof Failure;
                if (failed) {
                    Failure failure = (Failure) jobResult;
                    // Gated careers are recognised by a Failure code in GatedTitles or by a fixed
                    // message fragment. They get no fallback jobs and are left out of the skipped
                    // list.
                    if (GatedTitles.titles.contains(failure.code)
                            || StringsKt.contains(failure.message, "\u672a\u8fbe\u5230\u8be5\u804c\u4e1a\u53c2\u4e0e\u8981\u6c42", false)) {
                        logger.info("\ud83d\udcbc \u300c" + careerEntry.name + "\u300d\u672a\u8fbe\u53c2\u4e0e\u8981\u6c42\uff0c\u8df3\u8fc7");
                        freshCareers.put(careerEntry.id, "gated");
                        continue;
                    }
                }
                // Failed read: fall back to the in-process cache, then to the saved catalog.
                List cached;
                HashMap memGet = memoryCache;
                synchronized (memGet) {
                    cached = (List) memGet.get(careerEntry.id);
                }
                List fallback;
                if (cached == null) {
                    Pair cacheDip = (Pair) ((Map) lazyCareers.getValue()).get(careerEntry.id);
                    fallback = cacheDip != null ? (List) cacheDip.second : null;
                } else {
                    fallback = cached;
                }
                // memoryCache is preferred over the saved catalog. The status records which source
                // was used, or "missing" when neither has the career.
                if (fallback != null) {
                    for (Object item : fallback) {
                        Course course = (Course) item;
                        if (course.active) {
                            activeCourses.add(new Pair(careerEntry.id, course));
                        }
                    }
                    freshCareers.put(careerEntry.id, cached != null ? "memory" : "cache");
                } else {
                    freshCareers.put(careerEntry.id, "missing");
                }
                // Failures show their numeric code, and other errors show at most the first 30
                // characters of their description.
                String codeOrReason = failed ? String.valueOf(((Failure) jobResult).code)
                        : StringsKt.take(jobResult.describe(), 30);
                skipped.add(careerEntry.name + "(" + codeOrReason + ")");
            }
        }

        if (!skipped.isEmpty()) {
            // Every count is taken from the status map, so fallbackN always equals memoryN plus
            // cacheN.
            int fallbackN = 0;
            for (Map.Entry entry : (Set<Map.Entry>) freshCareers.entrySet()) {
                if ("memory".equals(entry.getValue()) || "cache".equals(entry.getValue())) {
                    fallbackN++;
                }
            }
            int freshN = 0;
            for (Map.Entry entry : (Set<Map.Entry>) freshCareers.entrySet()) {
                if ("fresh".equals(entry.getValue())) {
                    freshN++;
                }
            }
            int memoryN = 0;
            for (Map.Entry entry : (Set<Map.Entry>) freshCareers.entrySet()) {
                if ("memory".equals(entry.getValue())) {
                    memoryN++;
                }
            }
            int cacheN = 0;
            for (Map.Entry entry : (Set<Map.Entry>) freshCareers.entrySet()) {
                if ("cache".equals(entry.getValue())) {
                    cacheN++;
                }
            }
            logger.info("\ud83d\udcbc \u5c97\u4f4d\u672c\u8f6e "
                    + skipped.size() + "/" + selectedCareers.size() + " \u4e2a\u804c\u4e1a\u8bfb\u5931\u8d25\uff08\u4e0d\u662f\u6ca1\u5c97\u4f4d\uff09\uff1a"
                    + CollectionsKt.joinToString(skipped, "\u3001", "", "", -1, "...", null)
                    + "\uff1b\u65b0\u8bfb " + freshN
                    + " \u4e2a\uff0c\u56de\u843d " + fallbackN + " \u4e2a\uff08\u8fdb\u7a0b\u5185 "
                    + memoryN + " / \u7f13\u5b58 " + cacheN + "\uff09\uff0c\u5408\u8ba1 "
                    + activeCourses.size() + " \u6863");
        }

        // On a job reload, also read the careers outside this round's selection so the catalog is complete.
        if (rereadJobs) {
            // Careers in careerList with no status yet, which means those outside this round's
            // selection.
            List missing = new ArrayList();
            for (Iterator it = careerList.iterator(); it.hasNext(); ) {
                CareerEntry careerEntry = (CareerEntry) it.next();
                if (!freshCareers.containsKey(careerEntry.id)) missing.add(careerEntry);
            }
            int repaired = 0;
            for (Iterator it = missing.iterator(); it.hasNext(); ) {
                CareerEntry careerEntry = (CareerEntry) it.next();
                // These reads use two other call forms with the same rule of retrying once when
                // empty. Results feed only the catalog, not this round's jobs or statuses, and
                // failures are dropped without logging.
                FetchResult jobResult = retry("jobs", new CareerCall(this, careerEntry, 1));
                if (jobResult instanceof Success && ((List) ((Success) jobResult).value).isEmpty()) {
                    FetchResult freshResult = retry("jobs", new CareerCall(this, careerEntry, 2));
                    if (freshResult instanceof Success && !((Collection) ((Success) freshResult).value).isEmpty()) {
                        jobResult = freshResult;
                    }
                }
                if (jobResult instanceof Success && !((Collection) ((Success) jobResult).value).isEmpty()) {
                    freshJobs.put(careerEntry.id, new Pair(careerEntry.name, ((Success) jobResult).value));
                    repaired++;
                }
            }
            if (repaired > 0) {
                // Counts catalog careers not replaced this round, so the logged total is the size
                // of the merged catalog: 5 read plus 3 kept gives 8.
                int uncataloged = 0;
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) lazyCareers.getValue()).entrySet()) {
                    if (!freshJobs.containsKey(entry.getKey())) {
                        uncataloged++;
                    }
                }
                logger.info("\ud83d\udcbc \u76ee\u5f55\u8865\u5168\uff1a\u53e6\u628a " + repaired + " \u4e2a\u804c\u4e1a\u7684\u5c97\u4f4d\u8bfb\u8fdb\u7f13\u5b58\uff0c\u754c\u9762\u76ee\u5f55\u5171 "
                        + (freshJobs.size() + uncataloged) + " \u4e2a\u804c\u4e1a");
            }
        }

        // Persist the newly read jobs into the saved catalog.
        if (!freshJobs.isEmpty()) {
            try {
                for (Map.Entry entry : (Set<Map.Entry>) freshJobs.entrySet()) {
                    long careerId = ((Number) entry.getKey()).longValue();
                    Pair value = (Pair) entry.getValue();
                    Pair cached = (Pair) ((Map) lazyCareers.getValue()).get(careerId);
                    Set cachedShape;
                    if (cached != null && cached.second != null) {
                        ArrayList keys = new ArrayList();
                        for (Course job : (Iterable<Course>) cached.second) {
                            keys.add(new Pair(job.id, job.name));
                        }
                        cachedShape = CollectionsKt.toSet(keys);
                    } else {
                        cachedShape = null;
                    }
                    if (cachedShape != null) {
                        ArrayList keys = new ArrayList();
                        for (Course job : (Iterable<Course>) value.second) {
                            keys.add(new Pair(job.id, job.name));
                        }
                        // A changed set of (job id, name) pairs is only logged, and the new read
                        // replaces the entry either way.
                        if (!cachedShape.equals(CollectionsKt.toSet(keys))) {
                            logger.info("\ud83d\udcbc \u300c" + value.first
                                    + "\u300d\u5c97\u4f4d\u7ed3\u6784\u4e0e\u7f13\u5b58\u4e0d\u4e00\u81f4\uff0c\u5df2\u6309\u65b0\u8bfb\u6570\u66f4\u65b0");
                        }
                    }
                }
                // Fresh entries override saved ones and careers not read keep their saved jobs.
                // Saved order is kept, with new careers appended.
                Map catalog = new LinkedHashMap((Map) lazyCareers.getValue());
                catalog.putAll(freshJobs);
                Object existing2;
                try {
                    // The file is read again so the day, stage and career_list already stored
                    // survive, and only "at" and "careers" are replaced.
                    existing2 = new JSONObject(fileStore.read());
                } catch (Throwable e) {
                    existing2 = new ResultFailure(e);
                }
                JSONObject savedRoot = (JSONObject) (existing2 instanceof ResultFailure ? null : existing2);
                JSONObject wrapper = savedRoot == null ? new JSONObject() : savedRoot;
                // careersToJson is given the current time, and its "at" and "careers" values are
                // copied into the wrapper.
                JSONObject careerRoot = new JSONObject(SafeAreaProvider.careersToJson(catalog, ((Number) clock.now()).longValue()));
                wrapper.put("at", careerRoot.get("at")).put("careers", careerRoot.get("careers"));
                fileStore.write(wrapper.toString());
            } catch (Throwable e) {
                // A failed write does not block this round's results.
            }
        }

        // Convert the active jobs; unpriced ones take their weight from the weight cache when enabled.
        List out = new ArrayList();
        for (Object item : activeCourses) {
            Pair pair = (Pair) item;
            long careerId = ((Number) pair.first).longValue();
            Baby t = CourseMapper.toBabyCourse((Course) pair.second, careerId);
            Function1 cache = weightCache;
            // Only jobs with unknown income are weighted, and only when feedFullOn is set.
            if (!t.incomeKnown && config.feedFullOn) {
                // The career-and-duration key is tried first, so career type 3 and 30 minutes give
                // "w2c3t30". The fallback key is "w2" plus subEventType.
                Double w = (Double) cache.lookup("w2c" + t.careerType + "t" + t.durationMin);
                if (w == null) {
                    w = (Double) cache.lookup("w2" + t.subEventType);
                }
                // A missing, zero or negative weight leaves the job as mapped. A positive weight
                // rebuilds it with the weight truncated to an int (2.7 becomes 2) and two flags
                // set true, copying every other field.
                if (w != null && !(w.doubleValue() <= 0.0d)) {
                    Baby tw = t;
                    t = new Baby(tw.name, tw.careerType, tw.subEventType, (int) w.doubleValue(),
                            true, tw.points, tw.staminaCost, tw.cleanCost,
                            tw.durationMin, tw.durationSec, tw.hireBonusCap,
                            tw.exist, true,
                            tw.credit);
                }
            }
            // out keeps the order of activeCourses.
            out.add(t);
        }

        if (fullRefresh) {
            // Clearing the reason makes later rounds routine until the day turns or refreshReason
            // is set again.
            refreshReason = "";
            logger.info("\ud83d\udcda \u76ee\u5f55\u7ed3\u6784\u5168\u91cf\u5237\u65b0\uff08" + reason + "\uff09\uff1a\u804c\u4e1a "
                    + freshCareers.size() + " \u4e2a\uff0c\u8bfb\u5305 "
                    + callCount + " \u4e2a");
        }
        // Passing null leaves the saved career_list in place. Day and stage move to this round, so
        // the next round on the same day is routine, and the returned outcome is not checked.
        saveProgress(toDay, stage, null);

        // Raw Course objects in the same order as out, so index i of each list refers to the same
        // job.
        List destructured = new ArrayList();
        for (Object item : activeCourses) {
            destructured.add((Course) ((Pair) item).second);
        }

        return new RefreshResult(record, courses, out, destructured, stage, freshCareers, callCount, fullRefresh);
    }

    // Saves day and stage, and the career list when given; returns Unit or the failure.
    public final Object saveProgress(long day, long stage, ArrayList careers) {
        // Read-modify-write: an unreadable or invalid file starts a new object, which drops its
        // other keys such as the catalog.
        JsonFileStore store = fileStore;
        Throwable error;
        try {
            Object raw;
            try {
                raw = new JSONObject(store.read());
            } catch (Throwable e) {
                raw = new ResultFailure(e);
            }
            JSONObject object = (JSONObject) (raw instanceof ResultFailure ? null : raw);
            if (object == null) {
                object = new JSONObject();
            }
            object.put("day", day).put("stage", stage);
            // null keeps the saved career_list, while a list replaces it with only id ("t") and
            // name for each career.
            if (careers != null) {
                JSONArray array = new JSONArray();
                for (Object item : careers) {
                    CareerEntry careerEntry = (CareerEntry) item;
                    array.put(new JSONObject().put("t", careerEntry.id).put("name", careerEntry.name));
                }
                object.put("career_list", array);
            }
            store.write(object.toString());
            return Unit.INSTANCE;
        } catch (Throwable e) {
            error = e;
        }
        // Read failures are absorbed above, so failures from put or write end up here.
        return new ResultFailure(error);
    }
}
