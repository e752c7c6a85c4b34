/*
 * Builds the PetState shown by the UI and publishes it through uiState. refresh stamps the clock,
 * then calls buildState. buildState combines the module hook flag, heartbeat values held
 * statically in ComposerUtils, the daily plan JSON from PreferenceStore, a status snapshot JSON
 * and a heartbeat JSON held in preferences. Each JSON source is cached next to the raw string it
 * came from, so it is parsed again only when that string changes. From these inputs buildState
 * picks the current task and a single SyncState by a fixed order of checks.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import io.github.welmetix.autoqqpet.ui.MainActivity;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class PetStatusMonitor {
  public boolean registered;
  public final Context context;
  public final SharedPreferences prefs;

  /**
   * Starts as PetState.INITIAL and is written only by refresh. A failed build leaves the last
   * value in place.
   */
  public final LiveStateHolder uiState = GameStateKt.mutableStateOf(PetState.INITIAL);


  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  // 解析缓存：避免重复 JSON 解析
  public String dailyKey;
  /**
   * Paired with dailyKey, which joins the raw daily JSON and the epoch day. The plan is therefore
   * parsed again when either the JSON or the calendar day changes.
   */
  public DailyPlan dailyPlan;
  public String lastStatusJson;
  /**
   * Paired with lastStatusJson. It holds the parse result of that exact string, which may be null
   * when the snapshot could not be parsed.
   */
  public FullSnapshot cachedStatus;
  public String lastHeartbeatJson;
  /**
   * Pairs the heartbeat field map with the heartbeat_at time that was read together with
   * lastHeartbeatJson.
   */
  public Pair heartbeat;

  public final PrefsHolder uiPrefs;
  /**
   * Starts at the construction time. refresh updates it and then reads it back as the moment
   * passed to buildState.
   */
  public final ClockSource clock = new ClockSource(System.currentTimeMillis());
  public final Counter store;

  public final TickTask pollTask;
  public final JobStatusReceiver statusReceiver;
  public final JobStatusReceiver refreshReceiver;
  public final BackoffPolicy backoffPolicy;
  public final PreferenceListener prefsListener;

  /**
   * uiPrefs and prefs are two separate preference handles taken from the application context.
   * buildState reads the user settings and the fallback snapshot through uiPrefs.prefs, and the
   * heartbeat JSON and its time through prefs.
   */
  public PetStatusMonitor(MainActivity context) {
    Context applicationContext = context.getApplicationContext();
    applicationContext.getClass();
    this.context = applicationContext;
    PrefsHolder dependencies = new PrefsHolder(0);
    Context applicationContext1 = this.context.getApplicationContext();
    dependencies.context = applicationContext1;
    SharedPreferences prefs = applicationContext1.getSharedPreferences("", 0);
    prefs.getClass();
    dependencies.prefs = prefs;
    dependencies.counter = new Counter(0);
    PreferenceListener prefListener = new PreferenceListener(1, dependencies);
    try {
      prefs.registerOnSharedPreferenceChangeListener(prefListener);
    } catch (Throwable th) {
      // registration failures are ignored
    }
    DispatchCallable dispatch = new DispatchCallable(6, dependencies);
    dependencies.cache = new LazyValue2(dispatch);
    uiPrefs = dependencies;
    SharedPreferences ownPrefs = this.context.getSharedPreferences("", 0);
    ownPrefs.getClass();
    this.prefs = ownPrefs;
    this.store = new Counter(0);
    this.dailyPlan = DailyPlan.EMPTY;
    this.pollTask = new TickTask(1, this);
    this.statusReceiver = new JobStatusReceiver(this, 1);
    this.refreshReceiver = new JobStatusReceiver(this, 0);
    this.backoffPolicy = new BackoffPolicy(this, 0);
    this.prefsListener = new PreferenceListener(3, this);
    // Starts with the same empty-map, zero-time pair that buildState substitutes when heartbeat
    // JSON fails to parse.
    this.heartbeat = new Pair(MapsKt.emptyMap(), Long.valueOf(0L));
  }

  /**
   * Fills a key only when its value is non-null and the map has no entry, or a null entry, for it.
   * Values already in the map win. For example, with {hunger=40}, a status hunger of 55 is
   * ignored, but a missing gold of 12 is added.
   */
  public static final void putIfAbsentNonNull(HashMap map, String key, Object value) {
    boolean hasNonNull = value != null && map.get(key) == null;
    if (hasNonNull) {
      map.put(key, value);
    }
  }

  /**
   * Returns EMPTY for null or blank input. A malformed document throws from the JSONObject
   * constructor, and buildState turns that into EMPTY.
   */
  public static DailyPlan parseDailyJson(String json) throws JSONException {
    if (json != null && !StringsKt.isBlank(json)) {
      JSONObject object = new JSONObject(json);
      long todayEpochDay = LocalDate.now().toEpochDay();
      boolean isToday;
      // The default of -1 for a missing day can never equal today's positive epoch day, so a
      // document without a day is treated as stale.
      if (object.optLong("day", -1L) == todayEpochDay) {
        isToday = true;
      } else {
        isToday = false;
      }

      String pendKind = object.optString("pend.kind");
      if (StringsKt.isBlank(pendKind)) {
        // A blank kind becomes null, so the later ActivityKind.parse call in buildState gets null
        // rather than whitespace.
        pendKind = null;
      }

      long pendingIfInScope = object.optLong("pend.end", 0L);
      int pendMinutes = object.optInt("", 0);
      if (!isToday) {
        // For a stale day, only the pending-task fields are kept. Stats are null and the plan list
        // is empty.
        return new DailyPlan(null, CollectionsKt.emptyList(), pendKind, pendingIfInScope, pendMinutes);
      } else {
        String countsRaw = object.optString("counts");
        countsRaw.getClass();
        Iterable counts = StringsKt.split(countsRaw, new char[]{}, false, 0);
        ArrayList countMap = new ArrayList();

        // Only entries that split into exactly two parts are kept. The key is trimmed, and a
        // non-numeric value counts as 0, so a malformed count still records its key.
        for (String countRaw : (Iterable<String>) counts) {
          List countParts = StringsKt.split(countRaw, new char[]{}, false, 0);
          Pair entry;
          if (countParts.size() == 2) {
            String countKey = StringsKt.trim((String) countParts.get(0)).toString();
            Integer countValue = StringsKt.toIntOrNull(StringsKt.trim((String) countParts.get(1)).toString());
            entry = new Pair(countKey, Integer.valueOf(countValue != null ? countValue.intValue() : 0));
          } else {
            entry = null;
          }

          if (entry != null) {
            countMap.add(entry);
          }
        }

        // When a key repeats, the later pair overwrites the earlier one.
        Map map = MapsKt.toMap(countMap);
        String ledgerRaw = object.optString("ledger");
        ledgerRaw.getClass();
        Iterable ledger = StringsKt.split(ledgerRaw, new char[]{}, false, 0);
        ArrayList ledgerList = new ArrayList();

        for (Object ledgerLine : ledger) {
          if (!StringsKt.isBlank((String) ledgerLine)) {
            ledgerList.add(ledgerLine);
          }
        }

        long timestamp = System.currentTimeMillis();
        LocalDate localDate = LocalDate.now();
        localDate.getClass();
        DaySummary totals = MultiModeStrategy.summarize(ledgerList, timestamp, localDate);
        int study = totals.study;
        int work = totals.work;
        int adventure = totals.adventure;
        // Seconds are truncated to whole minutes, then to whole hours. For example, 7,250 s gives
        // 120 minutes and 2 hours. Both the minutes and the hours go into PetStats.
        int workMinutes = totals.fatigueSeconds / 60;
        int workHours = workMinutes / 60;
        int restMinutes = totals.adventureSeconds / 60;
        int restHours = restMinutes / 60;
        Integer recallCount = (Integer) map.get("recall");
        int recall = recallCount != null ? recallCount.intValue() : 0;
        Integer tiredCount = (Integer) map.get("pay-tired");
        // The flag is true only for a positive "pay-tired" count. A missing key counts as zero.
        boolean payTired = (tiredCount != null ? tiredCount.intValue() : 0) > 0;
        PetStats stats = new PetStats(study, work, adventure, workHours, restHours, recall, payTired, workMinutes, restMinutes);
        ZoneId zone = ZoneId.systemDefault();
        zone.getClass();
        // Ledger times are placed on today's date in the system zone. The same zone and date are
        // used for the marker entries and for the plan start times below, so their start times can
        // be compared.
        LocalDate today = LocalDate.now(zone);
        ArrayList entries = new ArrayList();

        for (Object scheduled : ledgerList) {
          String line = (String) scheduled;
          today.getClass();
          ScheduleEntry ledgerEntry = MultiModeStrategy.parseEntry(line, today, zone);
          if (ledgerEntry != null) {
            entries.add(ledgerEntry);
          }
        }

        List marked = MultiModeStrategy.filterOverlapping(entries);
        ArrayList markerPairs = new ArrayList(Lists.sizeOrDefault(marked, 10));

        for (Object pair : marked) {
          ScheduleEntry mark = (ScheduleEntry) pair;
          // Each marker is a pair of start time and category. A plan line matches a marker only
          // when both its computed start and its trimmed kind text are equal to the marker's.
          markerPairs.add(new Pair(mark.startMillis, mark.category));
        }

        // remaining markers: each one matches at most one ledger line
        ArrayList markers = new ArrayList(markerPairs);
        ArrayList plans = new ArrayList();

        for (String line : (List<String>) ledgerList) {
          // A usable line needs at least three parts: time, kind and duration. Lines with an
          // unknown kind, a bad time or fewer parts are skipped.
          List parts = StringsKt.split(line, new char[]{}, false, 0);
          ScheduledPlan plannedEntry;
          if (parts.size() >= 3) {
            ActivityKind activityKind = ActivityKind.parse((String) parts.get(1));
            ScheduledPlan scheduledPlan = null;
            if (activityKind != null) {
              Object parsedTime;
              try  {
                parsedTime = LocalTime.parse(StringsKt.trim((String) parts.get(0)).toString());
              } catch (Throwable inner) {
                parsedTime = ResultKt.createFailure(inner);
              }
              // A time that fails to parse becomes null, and that line produces no plan.
              LocalTime time = (LocalTime) (parsedTime instanceof Result.Failure ? null : parsedTime);
              if (time != null) {
                String durationRaw = StringsKt.trim((String) parts.get(2)).toString();
                int duration = 0;
                Integer durationValue;
                // Duration is always stored in seconds. One suffix form is read as seconds as it
                // stands. The other is read as minutes and multiplied by 60. A non-numeric number
                // gives 0.
                if (StringsKt.endsWith(durationRaw, "", false)) {
                  durationValue = StringsKt.toIntOrNull(StringsKt.removeSuffix(durationRaw, ""));
                  if (durationValue != null) {
                    duration = durationValue;
                  }
                } else {
                  durationValue = StringsKt.toIntOrNull(StringsKt.removeSuffix(durationRaw, ""));
                  duration = (durationValue != null ? durationValue.intValue() : 0) * 60;
                }

                // Seconds are rounded up to whole minutes. For example, 61 s gives 2 minutes, 60 s
                // gives 1 and 0 gives 0.
                int durationMinutes = (duration + 59) / 60;
                long startMillis = today.atTime(time).atZone(zone).toInstant().toEpochMilli();
                Long startMillisBox = startMillis;
                String kindName = StringsKt.trim((String) parts.get(1)).toString();
                // Removing the marker consumes it. If two ledger lines share a start time and kind
                // but only one marker exists, the first line matches and the second counts as
                // done.
                boolean removed = markers.remove(new Pair(startMillisBox, kindName));
                String scheduledId = String.format("", Arrays.copyOf(new Object[]{time.getHour(), time.getMinute()}, 2));
                boolean done;
                if (removed) {
                  // Parts from index 4 onward are searched. A matched line counts as done only
                  // when one of those extra parts contains the search text.
                  List extras = CollectionsKt.drop(parts, 4);
                  if (extras.isEmpty()) {
                    done = false;
                  } else {
                    Iterator extraIterator = extras.iterator();

                    while (true) {
                      if (!extraIterator.hasNext()) {
                        done = false;
                        break;
                      }

                      if (StringsKt.contains((String) extraIterator.next(), "", false)) {
                        done = true;
                        break;
                      }
                    }
                  }
                } else {
                  // A line with no matching marker is marked done, so it is never chosen as the
                  // active plan entry.
                  done = true;
                }

                scheduledPlan = new ScheduledPlan(startMillis, scheduledId, activityKind, durationMinutes, done, duration);
              }

              plannedEntry = scheduledPlan;
            } else {
              plannedEntry = null;
            }
          } else {
            plannedEntry = null;
          }

          if (plannedEntry != null) {
            plans.add(plannedEntry);
          }
        }

        List sortedPlans = CollectionsKt.sortedWith(plans, new Selector(19));
        return new DailyPlan(stats, sortedPlans, pendKind, pendingIfInScope, pendMinutes);
      }
    } else {
      return DailyPlan.EMPTY;
    }
  }

  /**
   * The snapshot, the heartbeat map and the daily plan are each read through their caches. The
   * current task comes from, in order: a live snapshot task, heartbeat task fields, the pending
   * plan task, and the latest unfinished plan entry. The state is then chosen by the first
   * condition that matches.
   */
  public final PetState buildState(long now) {
    // The result is null during the first 2,500 ms after process start while the hook is not yet
    // set, which maps to CHECKING. After that window an unhooked module reports FALSE.
    Boolean moduleOn = ModuleStatus.hooked ? Boolean.TRUE : SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime() < 2500L ? null : Boolean.FALSE;
    long heartbeatAt = ComposerUtils.lastHeartbeatAt;
    // Only a positive heartbeat time exposes the raw status. A zero time means no heartbeat has
    // arrived yet, and it later selects TASK or CONNECTING.
    int heartbeatSign = heartbeatAt < 0L ? -1 : heartbeatAt == 0L ? 0 : 1;
    String rawStatus = heartbeatSign > 0 ? ComposerUtils.rawStatus : null;
    OutingInfo outingInfo = rawStatus != null && !StringsKt.isBlank(rawStatus)
            ? this.parseOutingInfo(rawStatus) : new OutingInfo((String) null, (String) null, (Long) null, 255);

    String sharedDaily = PreferenceStore.getStoreString(context, "daily_json");
    // For example, the same JSON read just after midnight gets a new key because the epoch day has
    // changed, so the plan is parsed again.
    String dailyPlanKey = sharedDaily + "#" + LocalDate.now().toEpochDay();
    DailyPlan plan;
    if (dailyPlanKey.equals(this.dailyKey)) {
      plan = this.dailyPlan;
    } else {
      // The key is stored before parsing, so a document that fails to parse is not retried. EMPTY
      // stays cached until the JSON or the day changes.
      this.dailyKey = dailyPlanKey;
      Object result;
      try {
        result = parseDailyJson(sharedDaily);
      } catch (Throwable e) {
        result = ResultKt.createFailure(e);
      }
      plan = (DailyPlan) (result instanceof Result.Failure ? DailyPlan.EMPTY : result);
      this.dailyPlan = plan;
    }

    String statusSnapshotJson = ComposerUtils.statusSnapshot;
    // When the in-memory snapshot string is empty, the stored status_snapshot is used. A missing
    // stored value becomes an empty string.
    if (statusSnapshotJson.length() == 0) statusSnapshotJson = ((SharedPreferences) this.uiPrefs.prefs).getString("status_snapshot", null);
    if (statusSnapshotJson == null) statusSnapshotJson = "";
    // Identical text reuses the earlier parse result, including a cached null. Both cache fields
    // are rewritten on every call.
    FullSnapshot fullStatus = statusSnapshotJson.equals(this.lastStatusJson)
            ? this.cachedStatus
            : GameStateKt.parseSnapshotOrNull(statusSnapshotJson);
    this.lastStatusJson = statusSnapshotJson;
    this.cachedStatus = fullStatus;

    String heartbeatJson = this.prefs.getString("heartbeat_json", null);
    Pair heartbeatResult;
    // heartbeat_at is read only when the JSON string differs from the last one seen. A new time
    // stored with unchanged JSON keeps the cached time.
    if (ComposeUtils2.safeEquals(heartbeatJson, this.lastHeartbeatJson)) {
      heartbeatResult = this.heartbeat;
    } else {
      this.lastHeartbeatJson = heartbeatJson;
      // A missing heartbeat JSON is parsed as an empty object. The result is then an empty map
      // with the stored time.
      String json = heartbeatJson == null ? "{}" : heartbeatJson;
      Object result;
      try {
        JSONObject object = new JSONObject(json);
        HashMap values = new HashMap();
        Iterator<String> iterator = object.keys();
        iterator.getClass();
        while (iterator.hasNext()) {
          String next = iterator.next();
          values.put(next, object.opt(next));
        }
        Map frozen = MapsKt.toMap(values);
        Long heartbeatPrefAt = Long.valueOf(this.prefs.getLong("heartbeat_at", 0L));
        result = new Pair(frozen, heartbeatPrefAt);
      } catch (Throwable e) {
        result = ResultKt.createFailure(e);
      }
      if (result instanceof Result.Failure) {
        result = new Pair(MapsKt.emptyMap(), (Long) 0L);
      }
      heartbeatResult = (Pair) result;
      this.heartbeat = heartbeatResult;
    }
    Map effectiveHeartbeat = (Map) heartbeatResult.getFirst();
    long heartbeatTs = ((Number) heartbeatResult.getSecond()).longValue();

    HashMap merged = null;
    // Heartbeat values take precedence. The snapshot status fills only keys that the heartbeat
    // lacks or holds as null.
    if (fullStatus != null) {
      PetAttributes status = fullStatus.status;
      if (status != null) {
        merged = new HashMap(effectiveHeartbeat);
        putIfAbsentNonNull(merged, "hunger", status.hunger);
        putIfAbsentNonNull(merged, "clean", status.clean);
        putIfAbsentNonNull(merged, "feel", status.feel);
        putIfAbsentNonNull(merged, "gold", status.gold);
        putIfAbsentNonNull(merged, "total", status.total);
        putIfAbsentNonNull(merged, "", status.label);
        effectiveHeartbeat = merged;
      }
    }

    long effectiveHeartbeatAt = Math.max(heartbeatTs, fullStatus != null ? fullStatus.at : 0L);
    // A snapshot counts as fresh when it is at most 180,000 ms (3 minutes) old. For example, an
    // age of 200,000 ms is not fresh.
    boolean syncing = fullStatus != null && now - fullStatus.at <= 180000L;
    ScheduledTask currentTask = null;
    SnapshotTask snapTask = fullStatus != null ? fullStatus.task : null;
    // A snapshot task is used only if it has a kind and an end time that is still in the future. A
    // missing start is derived from the duration. For example, an end of 1,000,000 ms with 60 s
    // gives a start of 940,000 ms.
    if (snapTask != null && snapTask.kind != null && snapTask.endAt != null && snapTask.endAt > now) {
      Long start = snapTask.startAt;
      if (start == null && snapTask.durationSec > 0L) start = snapTask.endAt - snapTask.durationSec * 1000L;
      currentTask = new ScheduledTask(
              snapTask.kind,
              snapTask.name,
              start,
              snapTask.endAt,
              snapTask.note,
              snapTask.confirmed
      );
    }

    if (currentTask == null) {
      // The fallbacks run only while the snapshot is stale. A fresh snapshot that has no live task
      // leaves the current task null.
      if (!syncing) {
        currentTask = null;
        Map data = effectiveHeartbeat;
        data.getClass();
        ActivityKind beatKind = ActivityKind.parse(HeartbeatFields.stringOf(data, "task_kind"));
        if (beatKind != null) {
          Long end = HeartbeatFields.longOf(data, "task_end_at");
          // An end of zero or less is treated as missing. A task with no end is open-ended and is
          // still accepted.
          if (end == null || end <= 0L) end = null;
          if (end == null || end > now) {
            String name = HeartbeatFields.stringOf(data, "task_name");
            Long start = HeartbeatFields.longOf(data, "task_start_at");
            if (start != null && start <= 0L) start = null;
            currentTask = new ScheduledTask(beatKind, name, start, end, null, null);
          }
        }

        if (currentTask == null) {
          DailyPlan executedPlan = plan;
          ActivityKind planKind = ActivityKind.parse(plan.pendKind);
          if (planKind != null && plan.pendEnd > now) {
            // The start is worked back from the pending minutes. For example, an end of 10,000,000
            // ms with 30 minutes gives a start of 8,200,000 ms. When the minutes are zero, the
            // start stays null.
            Long pendStart = executedPlan.pendMinutes > 0 ? Long.valueOf(executedPlan.pendEnd - (long) executedPlan.pendMinutes * 60000L) : null;
            String outingKind = outingInfo.kind;
            // The outing name is attached only when the outing's kind parses to the same activity
            // as the pending task.
            String pendName = ActivityKind.parse(outingKind) == planKind ? outingInfo.name : null;
            currentTask = new ScheduledTask(planKind, pendName, pendStart, executedPlan.pendEnd, null, null);
          } else {
            Object next;
            ListIterator iterator = plan.plans.listIterator(plan.plans.size());

            // latest plan entry that is not yet done
            do {
              if (!iterator.hasPrevious()) {
                next = null;
                break;
              }

              next = iterator.previous();
            } while (((ScheduledPlan) next).done);

            ScheduledPlan activeTask = (ScheduledPlan) next;
            if (activeTask != null) {
              long start = activeTask.startAt;
              long end = activeTask.durationSec * 1000L + start;
              // The entry counts as active if it has not ended and starts no later than 60,000 ms
              // from now. For example, a start 30 s ahead qualifies, but one 90 s ahead does not.
              if (end > now && start <= now + 60000L) {
                ActivityKind activeKind = activeTask.kind;
                String matchedOuting = ActivityKind.parse(outingInfo.kind) == activeKind ? outingInfo.name : null;
                currentTask = new ScheduledTask(activeKind, matchedOuting, start, end, null, null);
              }
            }

          }
        }
      } else {
        currentTask = null;
      }
    }

    SharedPreferences storePrefs = (SharedPreferences) this.uiPrefs.prefs;
    boolean enabled = storePrefs.getBoolean("auto_on", false);
    // The checks run in priority order. For example, a heartbeat older than 180,000 ms gives LOST
    // even when a task is running, because that check comes before the task checks.
    SyncState state;
    if (moduleOn == null) {
      state = SyncState.CHECKING;
    } else if (moduleOn.equals(Boolean.FALSE)) {
      state = SyncState.MODULE_OFF;
    } else if (!enabled) {
      state = SyncState.PAUSED;
    } else if (heartbeatSign == 0) {
      state = currentTask != null ? SyncState.TASK : SyncState.CONNECTING;
    } else if (now - heartbeatAt > 180000L) {
      state = SyncState.LOST;
    } else if (ComposerUtils.offlineSince > 0L) {
      state = SyncState.OFFLINE;
    } else if (outingInfo.care) {
      state = SyncState.CARE;
    } else if (outingInfo.employed) {
      state = SyncState.EMPLOYED;
    } else if (!(fullStatus != null && fullStatus.task != null && fullStatus.task.employed)) {
      if (currentTask != null) {
        state = SyncState.TASK;
      } else if (!outingInfo.outing || fullStatus != null && now - fullStatus.at <= 180000L) {
        state = SyncState.IDLE;
      } else {
        state = SyncState.OUTING;
      }
    } else {
      state = SyncState.EMPLOYED;
    }

    boolean ready = this.uiPrefs.isReady();
    String attr = storePrefs.getString("attr", "");
    if (attr == null) attr = "";
    String mode = storePrefs.getString("", "auto");
    if (mode == null) mode = "auto";
    // Missing settings fall back to their defaults, and the "off" mode is shown as "mix".
    if (mode.equals("off")) mode = "mix";
    String advOnlyName = storePrefs.getString("adv_only_name", "");
    if (advOnlyName == null) advOnlyName = "";
    String autoGoal = storePrefs.getString("auto_goal", "attr");
    if (autoGoal == null) autoGoal = "attr";
    // Today's counts from the snapshot take precedence. The stats from the daily plan are used
    // only when the snapshot has no counts for today.
    PetStats todayStats = today(fullStatus);

    return new PetState(
            moduleOn,
            ready,
            enabled,
            attr,
            mode,
            rawStatus,
            heartbeatAt,
            ComposerUtils.lastActionAt,
            ComposerUtils.offlineSince,
            ComposerUtils.offlineReason,
            currentTask,
            state,
            todayStats == null ? plan.stats : todayStats,
            plan.plans,
            effectiveHeartbeat,
            effectiveHeartbeatAt,
            fullStatus,
            advOnlyName,
            autoGoal
    );
  }

  /**
   * Classifies the trimmed raw status by its prefix or content. Any status that matches no rule
   * gets the same default info used when there is no status at all.
   */
  private OutingInfo parseOutingInfo(String raw) {
    String status = StringsKt.trim(raw).toString();
    if (StringsKt.startsWith(status, "", false) || status.startsWith("")) {
      // When either prefix is present, the first three characters are dropped and the rest is
      // trimmed before classification.
      status = StringsKt.trim(status.substring(3)).toString();
    }

    if (StringsKt.startsWith(status, "started:", false)) {
      String rest = StringsKt.removePrefix(status, "started:");
      // The kind is the text before the first colon, or all of it when there is no colon. For
      // example, "started:work:Cafe" gives kind "work" and name "Cafe". A blank name becomes null.
      String kind = StringsKt.substringBefore(rest, ':', rest);
      String name = StringsKt.substringAfter(rest, ':', "");
      String outingName;
      if (StringsKt.isBlank(name)) {
        outingName = null;
      } else {
        outingName = name;
      }

      return new OutingInfo(kind, outingName, null, 252);
    } else {
      MatchResult match;
      String busyUntil;
      if (status.startsWith("busy:")) {
        match = StatusPatterns.busy.find(status, 0);
        // The busy time is taken from the first capture group. A failed match or a non-numeric
        // group leaves it null.
        busyUntil = match != null ? match.getGroupValues().get(1) : null;
        return new OutingInfo(null, null, busyUntil != null ? StringsKt.toLongOrNull(busyUntil) : null, 243);
      } else {
        if (status.startsWith("employed-wait")) {
          return new OutingInfo(null, null, null, 239);
        } else {
          if (!StringsKt.contains(status, "", false) && !StringsKt.contains(status, "", false)) {
            if (StringsKt.contains(status, "", false)) {
              return new OutingInfo(null, null, null, 191);
            } else {
              if (status.startsWith("not-ready")) {
                return new OutingInfo(null, null, null, 127);
              } else {
                return new OutingInfo((String) null, (String) null, (Long) null, 255);
              }
            }
          } else {
            return new OutingInfo(null, null, null, 223);
          }
        }
      }
    }
  }

  /**
   * Returns null unless the snapshot holds daily counts whose ISO date string equals today's local
   * date. Counts from an earlier day are never reported as today's.
   */
  private static PetStats today(FullSnapshot s) {
    if (s == null) {
      return null;
    } else {
      DailyCounts stats = s.daily;
      return stats != null && stats.date.equals(LocalDate.now().toString())
              ? new PetStats(
              stats.count("study"), stats.count("work"), stats.count("adventure"),
              stats.workHours, stats.restHours, stats.count("recall"),
              s.tired.paid, stats.workMinutes, stats.restMinutes)
              : null;
    }
  }

  public final void refresh() {
    // The clock is updated before the build, so the time passed to buildState is this call's time.
    long now = System.currentTimeMillis();
    this.clock.update(now);

    Object next;
    try {
      next = this.buildState(this.clock.now());
    } catch (Throwable e) {
      next = ResultKt.createFailure(e);
    }

    // on failure the previous state is kept
    Throwable error = ResultUnwrapper.exceptionOf(next);
    LiveStateHolder state = this.uiState;
    state.setValue((PetState) (error != null ? state.getValue() : next));
  }
}
