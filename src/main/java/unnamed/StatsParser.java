/*
 * Mixed utility class. Instances act as small strategy objects chosen by a kind number, and static
 * methods support scheduling and friend statistics. tryThrottle limits actions per key through a
 * cache shared via MailFetcher. allowNewTask fetches server page rules to decide whether a task
 * may start, and submits the matching path. toJson and parseSchedule turn a Schedule into
 * versioned JSON and back, replacing bad fields with defaults or dropping them. parseRoster merges
 * a stored roster, spark records, a blacklist and today's poke list into per-friend entries with
 * counts.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import io.github.welmetix.autoqqpet.pet.GoalType;
import io.github.welmetix.autoqqpet.pet.PageRules;
import io.github.welmetix.autoqqpet.pet.Rule;
import io.github.welmetix.autoqqpet.pet.RuleThen;
import io.github.welmetix.autoqqpet.pet.RuleWhen;
import io.github.welmetix.autoqqpet.pet.Schedule;
import io.github.welmetix.autoqqpet.pet.Step;
import io.github.welmetix.autoqqpet.pet.StepKind;
import io.github.welmetix.autoqqpet.pet.Wrap;

public class StatsParser implements m92 {
    public static StatsParser sharedInstance;
    public final int kind;
    
    public StatsParser(final DispatchCallable callback) {
        this(13);
    }
    
    public StatsParser(final int kind) {
        super();
        
        this.kind = kind;
    }
    
    public boolean matches(final CharSequence raw) {
        return false;
    }
    
    @Override
    public VectorValue selectDefault(final long subscribersCount, final VectorValue ordinaryState, final VectorValue shareWhileSubscribed, final VectorValue shareWhileSubscribedInitially) {
        return shareWhileSubscribedInitially;
    }
    
    /**
     * A negative subscriber count selects ordinaryState; zero or any positive count selects
     * shareWhileSubscribed.
     */
    @Override
    public VectorValue selectState(final long subscribersCount, final VectorValue ordinaryState, final VectorValue shareWhileSubscribed, final VectorValue shareWhileSubscribedInitially) {
        if (subscribersCount < 0L) {
            return ordinaryState;
        }
        
        return shareWhileSubscribed;
    }
    
    @Override
    public int getStage() {
        return 0;
    }
    
    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public String toString() {
        // Only kinds 5, 6 and 8 have fixed labels. Every other kind, including 13 from the
        // callback constructor, falls back to Object's class-name-and-hash text.
        return switch (this.kind) {
            case 5 -> "SharingStarted.Eagerly";
            case 6 -> "SharingStarted.Lazily";
            case 8 -> "ReusedSlotId";
            default -> super.toString();
        };
    }
    
    // Packs four 15-bit fields into one long and sets the top bit
    public static long packFields(final int timeStart, final int timeEnd, final int priority, final int costField) {
        // Each argument keeps only its low 15 bits (0..32767), so 32768 packs as 0. timeStart
        // fills bits 0-14, timeEnd bits 15-29, priority bits 30-44 and costField bits 45-59, bits
        // 60-62 stay zero, and bit 63 is set, so every result is negative. For example, (1, 2, 3,
        // 4) gives 0x80008000C0010001.
        long packed = (long)(timeEnd & 32767) << 15 | timeStart & 32767 | (long)(priority & 32767) << 30 | (long)(costField & 32767) << 45 | 0x8000000000000000L;
        return packed;
    }
    
    /**
     * Passes, and records the current time, only when at least interval ms have passed since the
     * key's last pass; otherwise it returns false without updating. A key never seen counts as
     * last passed at 0, so it passes on first use. With interval 5000 and a last pass at 10000, a
     * call at 14000 fails and one at 15000 passes.
     */
    public static boolean tryThrottle(final String key, final long interval) {
        final StatsParser rateLimiter = MailFetcher.rateLimiter;
        // The time is read before taking the lock, so a thread that waited on the lock compares
        // with a slightly earlier time than when it entered.
        final long now = System.currentTimeMillis();
        // Read and write happen under one lock, so two concurrent calls for the same key cannot
        // both pass.
        synchronized (rateLimiter) {
            final HashMap coinbagCache = MailFetcher.coinbagCache;
            final Long n = (Long)coinbagCache.get(key);
            if (now - ((n != null) ? (long)n : 0L) < interval) {
                return false;
            }
            coinbagCache.put(key, now);
            return true;
        }
    }

    // Returns false only when the server sent paths but none for this event, so no new task should start
    public static boolean allowNewTask(final Session2 session, final long eventId, final boolean blockWhenMissing, final Function1 log) {
        // Any throwable from fetchRules is turned into a result object. An ApiException keeps its
        // code and detail; other errors keep their message, or the class simple name when the
        // message is null.
        FetchResult result;
        try {
            // The constant 6000 is used both as the fetch argument and as the required first
            // element of a matching path.
            final PageRules fetched = ((PetClient) session.client).fetchRules(6000L);
            result = new FetchSuccess(fetched);
        } catch (final Throwable e) {
            if (e instanceof ApiException) {
                final ApiException apiError = (ApiException) e;
                result = new ErrorResult(apiError.code, apiError.detail);
            } else {
                final String message = e.getMessage();
                result = new FailureResult(message == null ? e.getClass().getSimpleName() : message);
            }
        }
        final PageRules rules = (PageRules) result.valueOrNull();
        // When no rules value is available the failure is logged and the task is allowed, so a
        // fetch error never blocks a task.
        if (rules == null) {
            log.invoke("\ud83d\udea6 \u9875\u9762\u89c4\u5219\u8bfb\u53d6\u5931\u8d25\uff0c\u653e\u884c");
            return true;
        }
        final List paths = rules.getPaths();
        final int size = paths.size();
        kotlin.Triple match = null;
        // Paths are triples. The first one whose first element is 6000 and whose second equals
        // eventId is chosen, and later matches are ignored.
        for (int index = 0; index < size; index++) {
            final kotlin.Triple path = (kotlin.Triple) paths.get(index);
            if (((Number) path.getFirst()).longValue() == 6000L && ((Number) path.getSecond()).longValue() == eventId) {
                match = path;
                break;
            }
        }
        if (match == null) {
            // With no match, the task is refused only when blockWhenMissing is set and the list is
            // non-empty. For example, three paths with none for event 42 log the path count and
            // the server's remaining count, then return false; an empty list or a false flag lets
            // the task through.
            if (blockWhenMissing && !paths.isEmpty()) {
                final int pathCount = paths.size();
                // The server count may be null, in which case a fixed placeholder text is logged
                // instead.
                final Object remaining = rules.getServerCount();
                log.invoke("\ud83d\udea6 \u670d\u52a1\u5668\u5df2\u4e0b\u53d1 " + pathCount
                        + " \u6761\u8def\u5f84\u4f46\u65e0\u4e8b\u4ef6 " + eventId + "\uff08\u670d\u52a1\u7aef\u5269\u4f59="
                        + String.valueOf(remaining == null ? "\u672a\u77e5" : remaining) + "\uff09\u2192 \u4e0d\u5f00\u65b0\u4efb\u52a1");
                return false;
            }
        } else {
            // The matched path's three values are submitted through the client before the task is
            // allowed.
            try {
                PetClient.submitPath((PetClient) session.client, ((Number) match.getFirst()).longValue(), ((Number) match.getSecond()).longValue(), ((Number) match.getThird()).longValue());
            } catch (final Throwable ignored) {
                // a failed submission does not block the task
            }
        }
        return true;
    }
    
    
    public static Step createDefaultStep() {
        // The id is built from "s" and the current time in ms modulo 100000 (0..99999), so steps
        // created exactly 100 seconds apart get the same suffix.
        return new Step(Helpers.appendLong("s", System.currentTimeMillis() % 100000L), StepKind.WORK, 0L, "", 0L, "", "", GoalType.COUNT, 3);
    }
    
    /**
     * Writes format version 1, the wrap mode name in lower case, ten fields per step and four per
     * rule, with enum fields written by name. parseSchedule reads the same keys and upper-cases
     * enum names, so the lower-case wrap still parses back.
     */
    public static String toJson(final Schedule spec) {
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("v", 1);
            jsonObject.put("wrap", spec.getWrap().name().toLowerCase(Locale.ROOT));
            final JSONArray jsonArray = new JSONArray();
            final Iterator iterator = spec.getSteps().iterator();
            while (iterator.hasNext()) {
                final Step request = (Step)iterator.next();
                jsonArray.put((Object)new JSONObject().put("id", (Object)request.getId()).put("kind", (Object)request.getKind().name()).put("career", request.getCareer()).put("attr", (Object)request.getAttr()).put("sub", request.getSub()).put("group", (Object)request.getGroupName()).put("item", (Object)request.getItemName()).put("goal", (Object)request.getGoal().name()).put("n", request.getN()).put("dur", request.getDur()));
            }
            jsonObject.put("steps", (Object)jsonArray);
            final JSONArray jsonArray2 = new JSONArray();
            final Iterator iterator2 = spec.getRules().iterator();
            while (iterator2.hasNext()) {
                final Rule rule = (Rule)iterator2.next();
                jsonArray2.put((Object)new JSONObject().put("id", (Object)rule.getId()).put("cond", (Object)rule.getCond().name()).put("value", rule.getValue()).put("then", (Object)rule.getThen().name()));
            }
            jsonObject.put("rules", (Object)jsonArray2);
            final String string = jsonObject.toString();

            return string;
        }
        catch (final Throwable caughtException) {
            // rethrow never returns normally. Writing throw lets the method end here, and the
            // original throwable, checked or not, propagates unwrapped.
            throw rethrow(caughtException);
        }
    }
    
    /**
     * Null, blank or unparseable input yields Schedule OFF, and so does any version above 1. A
     * missing "v" reads as -1 and is accepted. Entries that are not objects, or whose required
     * enum fails to parse, are dropped, and the final schedule goes through sanitized().
     */
    public static Schedule parseSchedule(final String raw) {
        if (raw != null && !StringsKt.isBlank(raw)) {
            Object createFailure;
            try {
                createFailure = new JSONObject(raw);
            }
            catch (final Throwable t) {
                createFailure = ResultKt.createFailure(t);
            }
            // Each parse step catches into a Result.Failure and then maps the failure to null. The
            // same variable is reassigned at the start of every step, so a stale value from an
            // earlier step is never read.
            Object o = createFailure;
            if (createFailure instanceof Result.Failure) {
                o = null;
            }
            final JSONObject jsonObject = (JSONObject) o;

            if (jsonObject == null) {
                return Schedule.Companion.getOFF();
            }

            if (jsonObject.optInt("v", -1) > 1) {
                return Schedule.Companion.getOFF();
            }
            final ArrayList list = new ArrayList();
            final JSONArray optJSONArray = jsonObject.optJSONArray("steps");
            final JSONArray jsonArray = optJSONArray == null ? new JSONArray() : optJSONArray;
            final int length = jsonArray.length();
            for (int i = 0; i < length; ++i) {
                final JSONObject optJSONObject = jsonArray.optJSONObject(i);
                if (optJSONObject != null) {
                    final String optString = optJSONObject.optString("kind");

                    try {
                        // A step whose kind is missing or unknown is dropped, because a missing
                        // key reads as "" and valueOf rejects it. An unknown goal only falls back
                        // to COUNT.
                        createFailure = StepKind.valueOf(StringsKt.trim(optString).toString().toUpperCase(Locale.ROOT));
                    }
                    catch (final Throwable t) {
                        createFailure = ResultKt.createFailure(t);
                    }

                    if (createFailure instanceof Result.Failure) {
                        createFailure = null;
                    }
                    final StepKind kind = (StepKind)createFailure;
                    if (kind != null) {
                        final String optString2 = optJSONObject.optString("goal");

                        try {
                            createFailure = GoalType.valueOf(StringsKt.trim(optString2).toString().toUpperCase(Locale.ROOT));
                        }
                        catch (final Throwable t) {
                            createFailure = ResultKt.createFailure(t);
                        }
                        if (createFailure instanceof Result.Failure) {
                            createFailure = null;
                        }
                        GoalType goalKind = (GoalType)createFailure;
                        if (goalKind == null) {
                            goalKind = GoalType.COUNT;
                        }
                        String id = optJSONObject.optString("id");
                        // A blank id is rebuilt from "s" and the array index i. The index counts
                        // skipped entries too, so the replacement follows array position.
                        if (StringsKt.isBlank(id)) {
                            id = Helpers.appendInt("s", i);
                        }
                        final long career = optJSONObject.optLong("career", 0L);
                        final String attr = optJSONObject.optString("attr", "");
                        final long sub = optJSONObject.optLong("sub", 0L);
                        final String group = optJSONObject.optString("group", "");
                        final String item = optJSONObject.optString("item", "");
                        // Missing fields default to n 1, zero for the numbers and an empty string
                        // for the texts. dur is clamped to 0..1440, so 2000 becomes 1440 and -5
                        // becomes 0.
                        final int n = optJSONObject.optInt("n", 1);
                        final int dur = RangesKt.coerceIn(optJSONObject.optInt("dur", 0), 0, 1440);
                        list.add(new Step(id, kind, career, attr, sub, group, item, goalKind, n, dur));
                    }
                }
            }
            final ArrayList list2 = new ArrayList();
            final JSONArray optJSONArray2 = jsonObject.optJSONArray("rules");
            final JSONArray jsonArray2 = optJSONArray2 == null ? new JSONArray() : optJSONArray2;
            for (int length2 = jsonArray2.length(), j = 0; j < length2; ++j) {
                final JSONObject optJSONObject2 = jsonArray2.optJSONObject(j);
                if (optJSONObject2 != null) {
                    final String optString3 = optJSONObject2.optString("cond");
                    try {
                        createFailure = RuleWhen.valueOf(StringsKt.trim(optString3).toString().toUpperCase(Locale.ROOT));
                    }
                    catch (final Throwable t) {
                        createFailure = ResultKt.createFailure(t);
                    }
                    if (createFailure instanceof Result.Failure) {
                        createFailure = null;
                    }
                    final RuleWhen condition = (RuleWhen)createFailure;
                    // A rule with an unknown cond is skipped. An unknown then falls back to
                    // SKIP_STEP, a blank id is built from "r" and the index, and a missing value
                    // reads as 0.
                    if (condition == null) {
                        continue;
                    }
                    final String optString4 = optJSONObject2.optString("then");
                    try {
                        createFailure = RuleThen.valueOf(StringsKt.trim(optString4).toString().toUpperCase(Locale.ROOT));
                    }
                    catch (final Throwable t) {
                        createFailure = ResultKt.createFailure(t);
                    }
                    if (createFailure instanceof Result.Failure) {
                        createFailure = null;
                    }
                    RuleThen then;
                    if ((then = (RuleThen)createFailure) == null) {
                        then = RuleThen.SKIP_STEP;
                    }

                    String ruleId = optJSONObject2.optString("id");
                    if (StringsKt.isBlank(ruleId)) {
                        ruleId = Helpers.appendInt("r", j);
                    }
                    final int n2 = optJSONObject2.optInt("value", 0);
                    list2.add(new Rule(ruleId, condition, n2, then));
                }
            }

            // A missing or unknown wrap mode defaults to LOOP. Trimming and upper-casing accept
            // the lower-case names that toJson writes.
            final String optString5 = jsonObject.optString("wrap");
            try {
                createFailure = Wrap.valueOf(StringsKt.trim(optString5).toString().toUpperCase(Locale.ROOT));
            }
            catch (final Throwable t) {
                createFailure = ResultKt.createFailure(t);
            }
            if (createFailure instanceof Result.Failure) {
                createFailure = null;
            }
            Wrap wrapMode;
            if ((wrapMode = (Wrap)createFailure) == null) {
                wrapMode = Wrap.LOOP;
            }

            return new Schedule(wrapMode, list, list2).sanitized();
        }
        return Schedule.Companion.getOFF();
    }

    /**
     * Null or invalid input is parsed as an empty JSON object, so every field takes its default.
     * Entries list roster ids first, then ids that appear only in sparks. A name comes from the
     * spark nick unless it is blank or equals the id, then from the roster, and otherwise is the
     * id itself. Lit and rekindle counts skip blacklisted entries.
     */
    public static FriendStats parseRoster(final String raw) {
        final int zero = FriendStats.ZERO;
        final int today = DayClock.INSTANCE.today();

        Object createFailure;
        try {
            createFailure = new JSONObject(raw == null ? "{}" : raw);
        }
        catch (final Throwable t) {
            createFailure = ResultKt.createFailure(t);
        }
        final JSONObject fallback = new JSONObject();
        final JSONObject jsonObject = (JSONObject) (createFailure instanceof Result.Failure ? fallback : createFailure);
        final ArrayList sparks = Proto.parseEntries(jsonObject.optString("sparks"));

        // roster entries are "~"-separated, each holding an id and a name
        final Iterable rosterEntries = StringsKt.split(jsonObject.optString("roster"), new String[]{"~"}, false, 0);
        final ArrayList roster = new ArrayList();
        final Iterator iterator = rosterEntries.iterator();
        while (iterator.hasNext()) {
            // Each entry is split on "⋄"; entries with fewer than two parts or an empty id are
            // dropped, and extra parts are ignored. For example, "42⋄Ann⋄x" gives (42, Ann), and
            // "⋄Bob" is dropped.
            final List parts = StringsKt.split((String) iterator.next(), new String[]{"\u22c4"}, false, 0);
            Pair entry = null;
            if (parts.size() >= 2 && ((CharSequence) parts.get(0)).length() != 0) {
                entry = new Pair(parts.get(0), parts.get(1));
            }
            if (entry != null) {
                roster.add(entry);
            }
        }
        // For duplicate ids only the first occurrence is kept, so its name is the one that reaches
        // rosterNames.
        final HashSet seen = new HashSet();
        final ArrayList uniqueRoster = new ArrayList();
        for (final Object entry : roster) {
            if (seen.add((String) ((Pair) entry).getFirst())) {
                uniqueRoster.add(entry);
            }
        }

        // The blacklist is a comma list with trimmed items and empty items removed; " 1, ,2"
        // becomes {1, 2}.
        final Iterable blacklistParts = StringsKt.split(jsonObject.optString("spark_bl"), new String[]{","}, false, 0);
        final ArrayList trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(blacklistParts, 10));
        for (final Object part : blacklistParts) {
            trimmed.add(StringsKt.trim((String) part).toString());
        }
        final ArrayList nonEmpty = new ArrayList();
        for (final Object part : trimmed) {
            if (((String) part).length() > 0) {
                nonEmpty.add(part);
            }
        }
        final Set blacklist = CollectionsKt.toSet(nonEmpty);

        // "spark_poked" starts with the day it was written; older lists are ignored
        final List pokedParts = StringsKt.split(jsonObject.optString("spark_poked"), new String[]{";"}, false, 0);
        final Set poked;
        // The poked ids count only when the first part equals today's day number as text. On day
        // 123, "123;a;;b" gives {a, b}; on any other day the set is empty.
        if (Intrinsics.areEqual(CollectionsKt.firstOrNull(pokedParts), String.valueOf(today))) {
            final ArrayList pokedIds = new ArrayList();
            for (final Object part : CollectionsKt.drop(pokedParts, 1)) {
                if (((String) part).length() > 0) {
                    pokedIds.add(part);
                }
            }
            poked = CollectionsKt.toSet(pokedIds);
        }
        else {
            poked = kotlin.collections.EmptySet.INSTANCE;
        }

        // The map capacity has a floor of 16. If several sparks share a uin, the later record
        // replaces the earlier one.
        final int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sparks, 10));
        final LinkedHashMap sparksById = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (final Object spark : sparks) {
            sparksById.put(((SparkEntry) spark).uin, spark);
        }
        // An insertion-ordered set without duplicates: roster ids come first, then spark ids not
        // already present.
        final LinkedHashSet ids = new LinkedHashSet();
        for (final Object entry : uniqueRoster) {
            ids.add(((Pair) entry).getFirst());
        }
        for (final Object spark : sparks) {
            ids.add(((SparkEntry) spark).uin);
        }
        final Map rosterNames = MapsKt.toMap(uniqueRoster);
        final ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(ids, 10));
        for (final Object idObject : ids) {
            final String id = (String) idObject;
            final SparkEntry record = (SparkEntry) sparksById.get(id);
            String name;
            resolve: {
                if (record != null) {
                    name = record.nick;
                    if (name != null) {
                        if (StringsKt.isBlank(name) || name.equals(id)) {
                            name = null;
                        }
                        if (name != null) {
                            break resolve;
                        }
                    }
                }
                name = (String) rosterNames.get(id);
                if (name == null) {
                    name = id;
                }
            }
            FlameState state;
            // An id with no spark record is UNLIT, with score 0, position -1 and not marked. Its
            // poked and blocked flags still come from today's poke set and the blacklist.
            if (record == null || (state = record.kind) == null) {
                state = FlameState.UNLIT;
            }
            final int score = record != null ? record.days : 0;
            final int position = record != null ? record.level : -1;
            final boolean marked = record != null && record.mutualToday;
            entries.add(new SparkEntry(id, name, state, score, position, marked, poked.contains(id), blacklist.contains(id)));
        }

        final ArrayList rosterIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(uniqueRoster, 10));
        for (final Object entry : uniqueRoster) {
            rosterIds.add((String) ((Pair) entry).getFirst());
        }
        // countToday receives only roster ids, without spark-only ids, together with the
        // blacklist, the poke set and an empty string. Its pair becomes the fourth and fifth
        // FriendStats arguments.
        final Pair summary = SparkStats.countToday(rosterIds, blacklist, poked, "");
        final int summaryFirst = ((Number) summary.getFirst()).intValue();
        final int summarySecond = ((Number) summary.getSecond()).intValue();

        int litCount = 0;
        if (!entries.isEmpty()) {
            for (final Object item : entries) {
                final SparkEntry entry = (SparkEntry) item;
                // The counter turns negative only after passing Integer.MAX_VALUE, and
                // throwCountOverflow then throws, so the throw after it is never reached.
                if (entry.kind == FlameState.LIT && !entry.blocked && ++litCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        int rekindleCount = 0;
        if (!entries.isEmpty()) {
            for (final Object item : entries) {
                final SparkEntry entry = (SparkEntry) item;
                if (entry.kind == FlameState.REKINDLE && !entry.blocked && ++rekindleCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }

        // A missing or non-numeric sparks_at value gives 0.
        final Long sparksAt = StringsKt.toLongOrNull(jsonObject.optString("sparks_at"));
        final long l = sparksAt != null ? sparksAt.longValue() : 0L;

        return new FriendStats(entries, litCount, rekindleCount, summaryFirst, summarySecond, blacklist, l);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast has no effect at run
        // time, so a checked exception passes through without a ClassCastException.
        throw (T) thrown;
    }

}
