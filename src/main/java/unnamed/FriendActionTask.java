package unnamed;

import io.github.welmetix.autoqqpet.pet.FriendPolicy;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.github.welmetix.autoqqpet.net.Commands;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Ref;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Runs friend-facing game actions (care, coin bags, spark pokes, PK). Each remote call is wrapped
 * so that failures become result values instead of exceptions.
 */
public final class FriendActionTask {
    public final Session2 gameSession;
    public final FriendPolicy store;
    public final String selfId;
    public final DailyStore statsStore;
    public final Logger2 logger;
    /**
     * It starts at 0, so the first waitRandomInterval call does not sleep.
     */
    public volatile long lastActionTime;
    public final AutoBanSetting settings;
    /**
     * -1 means own power has not been read yet.
     */
    public long myFightPower;
    public long lastPowerCheckTime;
    /**
     * Maps a friend key to a pair of (power, fetch time in millis).
     */
    public final HashMap fightPowerCache;
    public volatile boolean visitorReportShown;

    public FriendActionTask(Session2 gameSession, FriendPolicy store, String selfId, DailyStore statsStore, Logger2 logger, AutoBanSetting settings) {
        this.gameSession = gameSession;
        this.store = store;
        this.selfId = selfId;
        this.statsStore = statsStore;
        this.logger = logger;
        this.settings = settings;
        this.myFightPower = -1L;
        this.fightPowerCache = new HashMap();
    }

    // Bits 0x10 and 0x20 of defaultMask replace target and notifyOwner with their defaults (null, false).
    public static int careFriends(FriendActionTask task, int threshold, int careCap, boolean oneClick, int oneClickCap, Pair target, boolean notifyOwner, int defaultMask) {
        Pair onlyTarget;
        if ((defaultMask & 0x10) != 0) {
            onlyTarget = null;
        } else {
            onlyTarget = target;
        }
        if ((defaultMask & 0x20) != 0) {
            notifyOwner = false;
        }
        DailyStore stats = task.statsStore;
        Logger2 logger = task.logger;
        FriendPolicy store = task.store;
        Session2 session = task.gameSession;
        // Cares for up to 6 random friends, or only the given target, and returns the number of
        // successful actions. Feeding and washing the same friend counts twice.
        session.ensureInitialized();
        PetClient careClient = (PetClient) session.careClient;
        List candidates;
        if (onlyTarget != null) {
            // A single target bypasses filterSelfFriends. Its key and uin come from target.first
            // and target.second.
            candidates = Lists.singletonList(new FriendEntry((String) onlyTarget.getFirst(), (String) onlyTarget.getSecond(), 0L, 0L, "", ""));
        } else {
            List shuffled = CollectionsKt.toMutableList(task.filterSelfFriends());
            Collections.shuffle(shuffled);
            // Shuffling first means each run picks a different subset of at most 6 friends.
            candidates = CollectionsKt.take(shuffled, 6);
        }
        int cared = 0;
        for (FriendEntry friend : (List<FriendEntry>) candidates) {
            String key = friend.key;
            String uin = friend.uin;
            // Entries with an empty key cannot be queried and are skipped.
            if (key.length() != 0) {
                PetStatus status = task.getUserInfo(key);
                if (status != null) {
                    double cleanliness = status.cleanliness;
                    double stamina = status.stamina;
                    double limit = threshold;
                    boolean improved = true;
                    // The comparison is strict, so a stat exactly at the threshold is left alone.
                    boolean needsFeed = stamina < limit;
                    boolean needsWash = cleanliness < limit;
                    if (needsFeed || needsWash) {
                        Object cleanAfter = "?";
                        if (oneClick) {
                            if (store.tryAcquire("foneclick", oneClickCap)) {
                                FetchResult result;
                                // In one-click mode a friend is always finished here: the loop
                                // continues to the next friend, or the whole run returns once the
                                // "foneclick" cap refuses. The per-stat feed and wash path below
                                // is never reached in this mode.
                                try {
                                    if (false) {
                                        throw (ApiException) null;
                                    }
                                    Boolean done = PetClient.oneClickCare((PetClient) session.mainClient, key);
                                    result = new CallSuccess(done);
                                } catch (ApiException ex) {
                                    result = new CallApiError(ex.errorCode, ex.errorMessage);
                                } catch (Throwable ex) {
                                    String message = ex.getMessage();
                                    result = new ActionFailure(message == null ? ex.getClass().getSimpleName() : message);
                                }
                                randomSleep(800, 1500);
                                PetStatus after = task.getUserInfo(key);
                                // A care counts as failed only when the reply is not TRUE and
                                // neither stamina nor cleanliness rose. A TRUE reply with no
                                // visible rise still counts, and so does a rise after an error
                                // reply.
                                if (!ComposeUtils2.safeEquals(result.valueOrNull(), Boolean.TRUE) && (after == null || !(after.stamina > stamina) && !(after.cleanliness > cleanliness))) {
                                    improved = false;
                                }
                                String name = friend.displayName();
                                int staminaBefore = (int) stamina;
                                Object staminaAfter = after != null ? Integer.valueOf((int) after.stamina) : "?";
                                int cleanBefore = (int) cleanliness;
                                if (after != null) {
                                    cleanAfter = (int) after.cleanliness;
                                }
                                String detail = result.describe();
                                logger.log("\uD83E\uDDFA 一键照顾 " + name + "：体力 " + staminaBefore + "→" + staminaAfter + " 清洁 " + cleanBefore + "→" + cleanAfter + " " + detail);
                                if (improved) {
                                    cared++;
                                    if (stats != null) {
                                        stats.incrementCount("friend_oneclick");
                                    }
                                    store.noteSuccess(uin);
                                } else {
                                    store.noteFailure(uin);
                                }
                                continue;
                            }
                            // A refused "foneclick" cap ends the whole run, not just this friend,
                            // so the friends after this one are not checked.
                            return cared;
                        }
                        String washOutcome = "成功";
                        if (needsFeed) {
                            int used = store.dayCount("fcare");
                            // A negative careCap skips this precheck. The precheck avoids reading
                            // the item count once the "fcare" cap is already used up.
                            if (careCap < 0 || used < careCap) {
                                FetchResult cookies;
                                try {
                                    if (false) {
                                        throw (ApiException) null;
                                    }
                                    Long count = careClient.cookieCount();
                                    cookies = new CallSuccess(count);
                                } catch (ApiException ex) {
                                    cookies = new CallApiError(ex.errorCode, ex.errorMessage);
                                } catch (Throwable ex) {
                                    String message = ex.getMessage();
                                    cookies = new ReadFailure(message == null ? ex.getClass().getSimpleName() : message);
                                }
                                Long cookieCount = (Long) cookies.valueOrNull();
                                // A failed count read is treated like 0 items, so nothing is done
                                // for this friend.
                                if ((cookieCount != null ? cookieCount.longValue() : 0L) <= 0L) {
                                    logger.log("\uD83C\uDF6A 自己没饼干了，不代喂 " + friend.displayName());
                                } else if (store.tryAcquire("fcare", careCap)) {
                                    FetchResult feed;
                                    try {
                                        if (false) {
                                            throw (ApiException) null;
                                        }
                                        String reply = PetClient.feedFriendPet(careClient, uin, key);
                                        feed = new CallSuccess(reply);
                                    } catch (ApiException ex) {
                                        feed = new CallApiError(ex.errorCode, ex.errorMessage);
                                    } catch (Throwable ex) {
                                        String message = ex.getMessage();
                                        feed = new ActionFailure(message == null ? ex.getClass().getSimpleName() : message);
                                    }
                                    randomSleep(700, 1200);
                                    PetStatus after = task.getUserInfo(key);
                                    // A feed counts only if a fresh read shows higher stamina. The
                                    // reply text is logged but not used to decide.
                                    boolean fed = after != null && after.stamina > stamina;
                                    String name = friend.displayName();
                                    int staminaBefore = (int) stamina;
                                    Object staminaAfter = after != null ? Integer.valueOf((int) after.stamina) : "?";
                                    String outcome = fed ? "成功" : "未见上涨 ".concat(feed.describe());
                                    logger.log("\uD83C\uDF56 代喂 " + name + " 体力 " + staminaBefore + "→" + staminaAfter + "：" + outcome);
                                    if (fed) {
                                        cared++;
                                        if (stats != null) {
                                            stats.incrementCount("friend_care");
                                        }
                                        if (notifyOwner) {
                                            String ownerName = friend.displayName();
                                            FetchResult notice;
                                            try {
                                                if (false) {
                                                    throw (ApiException) null;
                                                }
                                                String reply = careClient.notifyFed(uin);
                                                notice = new CallSuccess(reply);
                                            } catch (ApiException ex) {
                                                notice = new CallApiError(ex.errorCode, ex.errorMessage);
                                            } catch (Throwable ex) {
                                                String message = ex.getMessage();
                                                notice = new ActionFailure(message == null ? ex.getClass().getSimpleName() : message);
                                            }
                                            logger.log("\uD83D\uDCE8 通知 " + ownerName + "「我喂了你宠物」→ " + notice.describe());
                                        }
                                    } else {
                                        store.noteFailure(uin);
                                    }
                                }
                            }
                        }
                        if (needsWash) {
                            int used = store.dayCount("fcare");
                            if (careCap < 0 || used < careCap) {
                                FetchResult soaps;
                                try {
                                    if (false) {
                                        throw (ApiException) null;
                                    }
                                    Long count = careClient.soapCount();
                                    soaps = new CallSuccess(count);
                                } catch (ApiException ex) {
                                    soaps = new CallApiError(ex.errorCode, ex.errorMessage);
                                } catch (Throwable ex) {
                                    String message = ex.getMessage();
                                    soaps = new ReadFailure(message == null ? ex.getClass().getSimpleName() : message);
                                }
                                Long soapCount = (Long) soaps.valueOrNull();
                                if ((soapCount != null ? soapCount.longValue() : 0L) <= 0L) {
                                    logger.log("\uD83E\uDDFC 自己没香皂了，不代洗 " + friend.displayName());
                                } else if (store.tryAcquire("fcare", careCap)) {
                                    FetchResult wash;
                                    try {
                                        if (false) {
                                            throw (ApiException) null;
                                        }
                                        String reply = careClient.washFriendPet(uin, key);
                                        wash = new CallSuccess(reply);
                                    } catch (ApiException ex) {
                                        wash = new CallApiError(ex.errorCode, ex.errorMessage);
                                    } catch (Throwable ex) {
                                        String message = ex.getMessage();
                                        wash = new ActionFailure(message == null ? ex.getClass().getSimpleName() : message);
                                    }
                                    randomSleep(700, 1200);
                                    PetStatus after = task.getUserInfo(key);
                                    // improved starts out true and is only lowered here in this
                                    // path, so the result depends only on the wash.
                                    if (after == null || !(after.cleanliness > cleanliness)) {
                                        improved = false;
                                    }
                                    String name = friend.displayName();
                                    int cleanBefore = (int) cleanliness;
                                    if (after != null) {
                                        cleanAfter = (int) after.cleanliness;
                                    }
                                    if (!improved) {
                                        washOutcome = "未见上涨 ".concat(wash.describe());
                                    }
                                    logger.log("\uD83D\uDEC1 代洗 " + name + " 清洁 " + cleanBefore + "→" + cleanAfter + "：" + washOutcome);
                                    if (improved) {
                                        cared++;
                                        if (stats != null) {
                                            stats.incrementCount("friend_care");
                                        }
                                    } else {
                                        store.noteFailure(uin);
                                    }
                                }
                            }
                        }
                        // Once the "fcare" count reaches a non-negative careCap, the remaining
                        // friends are not visited.
                        int used = store.dayCount("fcare");
                        if (careCap >= 0 && used >= careCap && !oneClick) {
                            return cared;
                        }
                    }
                }
            }
        }
        return cared;
    }

    /**
     * Collects one coin bag, unless it was already collected today. The gain is measured by the
     * difference in balance before and after.
     */
    public static final boolean collectCoinBag(FriendActionTask friendActionTask, IntBox collected, int maxBags, int cap, Ref.ObjectRef balanceRef, String ownerKey, String ownerName, String bagId) {
        FriendPolicy multiStateHolder = friendActionTask.store;
        Session2 session2 = friendActionTask.gameSession;
        String string = ((SharedPreferences) multiStateHolder.prefs).getString("bags", "");
        List split = StringsKt.split(string == null ? "" : string, new String[]{";"}, false, 0);
        DayClock day = DayClock.TIME_ZONE_UTC_8;
        // The "bags" value has the form "<epochDay>;id;id;…", with the day taken in UTC+8. A
        // stored list from an earlier day is treated as empty. An id already collected today
        // returns true, so the caller moves on to the next bag.
        if (ComposeUtils2.safeEquals(CollectionsKt.firstOrNull(split), String.valueOf(day.currentEpochDay())) && CollectionsKt.drop(split, 1).contains(bagId)) {
            return true;
        }
        if (collected.value < maxBags) {
            SharedPreferences prefs = (SharedPreferences) multiStateHolder.prefs;
            String string2 = prefs.getString("bags", "");
            List split2 = StringsKt.split(string2 == null ? "" : string2, new String[]{";"}, false, 0);
            List todayBags;
            if (ComposeUtils2.safeEquals(CollectionsKt.firstOrNull(split2), String.valueOf(day.currentEpochDay()))) {
                Iterable drop = CollectionsKt.drop(split2, 1);
                ArrayList arrayList = new ArrayList();
                todayBags = arrayList;
                for (Object obj : drop) {
                    if (((String) obj).length() > 0) {
                        arrayList.add(obj);
                    }
                }
            } else {
                todayBags = CollectionsKt.emptyList();
            }
            // The bag id is written as collected today before the cap is checked and before the
            // request is sent. If the cap refuses, the id is still stored, and the check above
            // skips it for the rest of the day.
            prefs.edit()
                    .putString("bags",
                    CollectionsKt.joinToString(CollectionsKt.plus(Lists.singletonList(String.valueOf(day.currentEpochDay())), CollectionsKt.takeLast(CollectionsKt.plus(todayBags, bagId), 200)), ";", "", "", -1, "...", null))
                    .apply();
            if (multiStateHolder.tryAcquire("coinbag", cap)) {
                friendActionTask.waitRandomInterval();
                try {
                    if (false) {
                        throw (ApiException) null;
                    }
                    PetClient mainClient = (PetClient) session2.mainClient;
                    PetInfoLoader transport = mainClient.transport;
                    ArrayList fields = new ArrayList();
                    String petName = transport.getPetName();
                    byte[] nameBytes = petName.getBytes(Charsets.UTF_8);
                    fields.add(ProtoParser.encodeBytesField(1, nameBytes));
                    byte[] bagBytes = bagId.getBytes(Charsets.UTF_8);
                    fields.add(ProtoParser.encodeBytesField(3, bagBytes));
                    byte[][] parts = (byte[][]) fields.toArray(new byte[0][]);
                    // The reply to this raw request is parsed and then discarded. Failures are
                    // swallowed, so the bag request below is sent either way.
                    GameResponseParser.parseBundle(bagId, transport.sendRequest(Commands.BAG_QUERY, ProtoParser.concat(Arrays.copyOf(parts, parts.length))));
                } catch (ApiException ex) {
                    // the outcome of this request is not used
                } catch (Throwable ex) {
                    // the outcome of this request is not used
                }
                randomSleep(500, 1000);
                // The starting balance is read only once per run, because the holder is shared
                // across calls. After that, each call's closing balance becomes the next call's
                // starting point.
                if (balanceRef.element == null) {
                    FetchResult before;
                    try {
                        if (false) {
                            throw (ApiException) null;
                        }
                        Long balance = (long) PetClient.fetchDefaultStats((PetClient) session2.statsClient, 3).gold;
                        before = new CallSuccess(balance);
                    } catch (ApiException ex) {
                        before = new CallApiError(ex.errorCode, ex.errorMessage);
                    } catch (Throwable ex) {
                        String message = ex.getMessage();
                        before = new ReadFailure(message == null ? ex.getClass().getSimpleName() : message);
                    }
                    balanceRef.element = before.valueOrNull();
                }
                FetchResult bag;
                try {
                    if (false) {
                        throw (ApiException) null;
                    }
                    PetClient mainClient2 = (PetClient) session2.mainClient;
                    ResultSummary reply = GameResponseParser.parseBundle(bagId, mainClient2.transport.sendWithRetry(Commands.BAG_CLAIM, new CoinBagRequest(mainClient2, ownerKey, bagId, 5)));
                    bag = new CallSuccess(reply);
                } catch (ApiException ex) {
                    bag = new CallApiError(ex.errorCode, ex.errorMessage);
                } catch (Throwable ex) {
                    String message = ex.getMessage();
                    bag = new ActionFailure(message == null ? ex.getClass().getSimpleName() : message);
                }
                randomSleep(600, 1000);
                FetchResult afterBalance;
                try {
                    if (false) {
                        throw (ApiException) null;
                    }
                    Long balance = (long) PetClient.fetchDefaultStats((PetClient) session2.statsClient, 3).gold;
                    afterBalance = new CallSuccess(balance);
                } catch (ApiException ex) {
                    afterBalance = new CallApiError(ex.errorCode, ex.errorMessage);
                } catch (Throwable ex) {
                    String message = ex.getMessage();
                    afterBalance = new ReadFailure(message == null ? ex.getClass().getSimpleName() : message);
                }
                Long l = (Long) afterBalance.valueOrNull();
                Long previous = (Long) balanceRef.element;
                long longValue = 0L;
                if (previous != null && l != null) {
                    // The gain is the difference between balance readings. For example, 1000
                    // before and 1030 after gives 30. A drop or a missing reading gives 0, so
                    // other balance changes between the readings are counted as gain.
                    long diff = l - previous;
                    if (diff >= 0L) {
                        longValue = diff;
                    }
                }
                if (l != null) {
                    balanceRef.element = l;
                }
                Logger2 logger = friendActionTask.logger;
                String outcome = bag.describe();
                ResultSummary reply = (ResultSummary) bag.valueOrNull();
                String bagMessage;
                if (reply != null) {
                    bagMessage = reply.message;
                } else {
                    bagMessage = null;
                }
                String shown = bagMessage != null ? bagMessage : "";
                logger.log("\uD83E\uDDE7 领 " + ownerName + " 的福袋 → " + outcome + "；" + shown + " 到手 " + longValue + " 金币（余额差）");
                // Only a successful bag request counts toward maxBags, even if the balance did not
                // change.
                if (bag instanceof CallSuccess) {
                    collected.value++;
                    DailyStore stats = friendActionTask.statsStore;
                    if (stats != null) {
                        stats.incrementCount("coinbag");
                        stats.setCount(stats.getCount("coinbag_gold") + ((int) longValue), "coinbag_gold");
                    }
                }
                randomSleep(1000, 2000);
                return true;
            }
        }
        // False means the maxBags limit or the "coinbag" cap is reached. The callers stop
        // iterating on false.
        return false;
    }

    public static void randomSleep(int min, int max) {
        try {
            Thread.sleep(RandomBase.IMPL.nextLong(min, max));
        } catch (InterruptedException unused) {
            // The interrupt flag is restored so callers can see it. The sleep simply ends early.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Pokes spark-pool friends and today's visitors, and returns how many pokes were confirmed.
     * Progress is kept per UTC+8 day in SharedPreferences.
     */
    public static int pokeSparks(FriendActionTask friendActionTask, int limit, int cap, boolean rewardFrom, ArrayList friendStats, boolean useSparkPool) {
        long currentTimeMillis = System.currentTimeMillis();
        DayClock day = DayClock.TIME_ZONE_UTC_8;
        // With both sources disabled there is nothing to poke.
        if (!useSparkPool && !rewardFrom) {
            return 0;
        }
        // "spark_backoff" holds "<untilMillis>;<failures>". While untilMillis is in the future,
        // the call returns 0 without any request. A missing or unparsable value counts as 0, which
        // means no backoff.
        String string = ((SharedPreferences) friendActionTask.store.prefs).getString("spark_backoff", "");
        String backoffUntil = (String) CollectionsKt.firstOrNull(StringsKt.split(string == null ? "" : string, new String[]{";"}, false, 0));
        Long parsed = backoffUntil != null ? StringsKt.toLongOrNull(backoffUntil) : null;
        if ((parsed != null ? parsed.longValue() : 0L) > currentTimeMillis) {
            return 0;
        }
        String myUin = friendActionTask.selfId != null ? friendActionTask.selfId : "";
        Set sparkPoked = friendActionTask.store.getSparkPoked();
        Set sparkBlacklist = friendActionTask.store.getSparkBlacklist();
        FriendPolicy multiStateHolder2 = friendActionTask.store;
        ArrayList loadedRoster = multiStateHolder2.loadRoster();
        ArrayList rosterUins = new ArrayList(Lists.mapList(loadedRoster, 10));
        for (Object obj : loadedRoster) {
            rosterUins.add((String) ((Pair) obj).getFirst());
        }
        // refresh the roster when it is empty or older than six hours
        if (rosterUins.isEmpty() || currentTimeMillis - multiStateHolder2.rosterAt() >= 21600000L) {
            FetchResult fetched;
            try {
                if (false) {
                    throw (ApiException) null;
                }
                List friends = PetClient.fetchAllItems((PetClient) friendActionTask.gameSession.mainClient, 1);
                fetched = new CallSuccess(friends);
            } catch (ApiException ex) {
                fetched = new CallApiError(ex.errorCode, ex.errorMessage);
            } catch (Throwable ex) {
                String message = ex.getMessage();
                fetched = new ReadFailure(message == null ? ex.getClass().getSimpleName() : message);
            }
            // A failed or empty fetch leaves rosterUins as loaded, which may be empty or stale.
            List friends = (List) fetched.valueOrNull();
            if (friends == null) {
                friends = CollectionsKt.emptyList();
            }
            if (!friends.isEmpty()) {
                ArrayList pairs = new ArrayList(Lists.mapList(friends, 10));
                for (FriendEntry friend : (List<FriendEntry>) friends) {
                    pairs.add(new Pair(friend.uin, friend.displayName()));
                }
                multiStateHolder2.saveRoster(pairs);
                rosterUins = new ArrayList(Lists.mapList(friends, 10));
                Iterator iterator = friends.iterator();
                while (iterator.hasNext()) {
                    rosterUins.add(((FriendEntry) iterator.next()).uin);
                }
            }
        }
        List sparkTargets;
        if (useSparkPool) {
            Set sparkSkip = friendActionTask.store.getSparkSkip();
            Map sparkLast = friendActionTask.store.getSparkLast();
            int capacity = MapsKt.mapCapacity(Lists.mapList(friendStats, 10));
            Map metaByUin = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Object item : friendStats) {
                metaByUin.put(((SparkEntry) item).uin, item);
            }
            Sequence sourceList = CollectionsKt.asSequence(rosterUins);
            Sequence transformSeq = SequencesKt.map(sourceList, new SettingsFunction(27));
            Sequence filterSeq = SequencesKt.filter(transformSeq, new SettingsFunction(28));
            StateMapper stateMapper = new StateMapper(8);
            Sequence transformSeq2 = SequencesKt.map(filterSeq, stateMapper);
            FriendFilter friendFilter = new FriendFilter(myUin, sparkBlacklist, sparkPoked, sparkSkip, metaByUin, 5);
            List filtered = SequencesKt.toList(SequencesKt.filter(transformSeq2, friendFilter));
            Iterable indexed = CollectionsKt.withIndex(filtered);
            int capacity2 = MapsKt.mapCapacity(Lists.mapList(indexed, 10));
            Map orderByUin = new LinkedHashMap(capacity2 < 16 ? 16 : capacity2);
            Iterator iterator = indexed.iterator();
            while (true) {
                Iterator indexedIterator = iterator;
                if (!indexedIterator.hasNext()) {
                    break;
                }
                IndexedValue item = (IndexedValue) indexedIterator.next();
                orderByUin.put(item.getValue(), item.getIndex());
            }
            ScoreComparator byScore = new ScoreComparator(7, metaByUin);
            ChainedComparator byMeta = new ChainedComparator(byScore, metaByUin, 1);
            ChainedComparator byLast = new ChainedComparator(byMeta, sparkLast, 2);
            // The final comparator breaks ties by each uin's position in the filtered list, so
            // equal entries keep that order.
            sparkTargets = CollectionsKt.sortedWith(filtered, new ChainedComparator(byLast, orderByUin, 0));
        } else {
            sparkTargets = CollectionsKt.emptyList();
        }
        List visitors;
        // Visitors are fetched only when return visits are enabled and the spark pool does not
        // already fill the limit.
        if (rewardFrom && sparkTargets.size() < limit) {
            FetchResult fetched;
            try {
                if (false) {
                    throw (ApiException) null;
                }
                ArrayList incoming = ((PetClient) friendActionTask.gameSession.mainClient).fetchIncoming();
                fetched = new CallSuccess(incoming);
            } catch (ApiException ex) {
                fetched = new CallApiError(ex.errorCode, ex.errorMessage);
            } catch (Throwable ex) {
                String message = ex.getMessage();
                fetched = new ReadFailure(message == null ? ex.getClass().getSimpleName() : message);
            }
            visitors = (List) fetched.valueOrNull();
            if (visitors == null) {
                friendActionTask.logger.log("\uD83D\uDC63 读被踩明细失败：".concat(fetched.describe()));
                visitors = CollectionsKt.emptyList();
            }
        } else {
            visitors = CollectionsKt.emptyList();
        }
        Iterable visitorList;
        // The visitor summary is logged at most once per FriendActionTask instance, no matter how
        // often this runs.
        if (!visitors.isEmpty() && !friendActionTask.visitorReportShown) {
            friendActionTask.visitorReportShown = true;
            Logger2 logger3 = friendActionTask.logger;
            int size = visitors.size();
            int todayCount;
            if (visitors.isEmpty()) {
                todayCount = 0;
            } else {
                Iterator iterator = visitors.iterator();
                todayCount = 0;
                while (iterator.hasNext()) {
                    // The count is guarded against int overflow before it is logged.
                    if (((VisitorEntry) iterator.next()).today && ++todayCount < 0) {
                        Lists.throwCountOverflow();
                        throw null;
                    }
                }
            }
            visitorList = visitors;
            logger3.log("\uD83D\uDC63 被踩明细读通了：访客共 " + size + " 人，其中今日 " + todayCount + " 人");
        } else {
            visitorList = visitors;
        }
        Set members = CollectionsKt.toSet(rosterUins);
        // The set of uins already taken, combining the poked set, this round's spark targets and
        // the skip set. It keeps the same uin from being poked twice in one round.
        Set excluded = SetsKt.plus(SetsKt.plus(sparkPoked, sparkTargets), (Iterable) friendActionTask.store.getSparkSkip());
        Iterable returnTargets;
        if (!rewardFrom) {
            returnTargets = CollectionsKt.emptyList();
        } else {
            ArrayList todayVisitors = new ArrayList();
            for (Object o : visitorList) {
                if (((VisitorEntry) o).today) {
                    todayVisitors.add(o);
                }
            }
            ArrayList todayUins = new ArrayList(Lists.mapList(todayVisitors, 10));
            for (Object o : todayVisitors) {
                todayUins.add(((VisitorEntry) o).uin);
            }
            Iterable distinctUins = CollectionsKt.distinct(todayUins);
            ArrayList kept = new ArrayList();
            returnTargets = kept;
            for (Object o : distinctUins) {
                String uin = (String) o;
                // When the spark pool is on, roster members are left out here. The return list
                // also drops self, blacklisted uins, uins already poked or queued as spark
                // targets, and uins skipped today.
                if (uin.length() > 0 && !uin.equals(myUin) && (!useSparkPool || !members.contains(uin)) && !sparkBlacklist.contains(uin)
                        && !excluded.contains(uin)) {
                    kept.add(o);
                }
            }
        }
        ArrayList sparkPairs = new ArrayList(Lists.mapList(sparkTargets, 10));
        for (String uin : (List<String>) sparkTargets) {
            sparkPairs.add(new Pair(uin, "火花"));
        }
        ArrayList returnPairs = new ArrayList(Lists.mapList(returnTargets, 10));
        for (String uin : (Iterable<String>) returnTargets) {
            returnPairs.add(new Pair(uin, "回踩"));
        }
        // Spark-pool targets come before return-visit targets. At least one entry is kept even
        // when limit is 0 or negative.
        List queue = CollectionsKt.take(CollectionsKt.plus(sparkPairs, returnPairs), limit < 1 ? 1 : limit);
        if (!queue.isEmpty()) {
            int capacity = MapsKt.mapCapacity(Lists.mapList(friendStats, 10));
            Map nameById = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Object item : friendStats) {
                SparkEntry entry = (SparkEntry) item;
                nameById.put(entry.uin, entry.nick);
            }
            LinkedHashMap nameMap = (LinkedHashMap) MapsKt.plus(nameById, MapsKt.toMap(friendActionTask.store.loadRoster()));
            int poked = 0;
            boolean backedOff = false;
            for (Pair pair : (List<Pair>) queue) {
                String uin = (String) pair.getFirst();
                String kind = (String) pair.getSecond();
                // A cap of 0 or less skips cap accounting entirely. Otherwise the round ends at
                // the first refusal.
                if (cap > 0 && !friendActionTask.store.tryAcquire("spark", cap)) {
                    break;
                }
                friendActionTask.waitRandomInterval();
                FetchResult result;
                try {
                    if (false) {
                        throw (ApiException) null;
                    }
                    PetClient mainClient = (PetClient) friendActionTask.gameSession.mainClient;
                    String reply = GameResponseParser.describeResult(mainClient.transport.sendWithRetry(Commands.FRIEND_POKE, new PokeRequest(0, uin)));
                    result = new CallSuccess(reply);
                } catch (ApiException ex) {
                    result = new CallApiError(ex.errorCode, ex.errorMessage);
                } catch (Throwable ex) {
                    String message = ex.getMessage();
                    result = new ActionFailure(message == null ? ex.getClass().getSimpleName() : message);
                }
                // The 136202 error code takes the success path below. Every other API error takes
                // the skip-today path, and any other failure takes the backoff path.
                boolean apiError = result instanceof CallApiError;
                CallApiError error;
                if (apiError) {
                    error = (CallApiError) result;
                } else {
                    error = null;
                }
                // error code 136202 is treated like a successful poke
                boolean alreadyDone = error != null && error.code == 136202;
                // The name comes from the stats list or the stored roster, then from the visitor's
                // nick, and finally falls back to the uin itself.
                String name = (String) nameMap.get(uin);
                if (name == null) {
                    Iterator iterator = visitorList.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!((VisitorEntry) found).uin.equals(uin));
                    VisitorEntry visitor = (VisitorEntry) found;
                    if (visitor != null) {
                        name = visitor.nick;
                    } else {
                        name = null;
                    }
                    if (name == null) {
                        name = uin;
                    }
                }
                if (result instanceof CallSuccess || alreadyDone) {
                    FriendPolicy store = friendActionTask.store;
                    LinkedHashSet pokedSet = (LinkedHashSet) SetsKt.plus(store.getSparkPoked(), uin);
                    // The uin is removed before it is put back, so the LinkedHashMap moves it to
                    // the end. takeLast(3000) then keeps the 3000 most recently poked uins.
                    LinkedHashMap last = new LinkedHashMap(store.getSparkLast());
                    last.remove(uin);
                    last.put(uin, day.currentEpochDay());
                    Set entries = last.entrySet();
                    String lastText = CollectionsKt.joinToString(CollectionsKt.takeLast(CollectionsKt.toList((Iterable) entries), 3000), ",", "", "", -1, "...", new CommandHandler(17));
                    ((SharedPreferences) store.prefs).edit()
                            .putString("spark_poked",
                            CollectionsKt.joinToString(CollectionsKt.plus(Lists.singletonList(String.valueOf(day.currentEpochDay())), CollectionsKt.toList(pokedSet)), ";", "", "", -1, "...", null))
                            .putString("spark_last", lastText).apply();
                    store.syncUp();
                    poked++;
                    DailyStore stats = friendActionTask.statsStore;
                    if (stats != null) {
                        stats.incrementCount(ComposeUtils2.safeEquals(kind, "回踩") ? "spark_return" : "spark_poke");
                    }
                    continue;
                }
                FriendPolicy store = friendActionTask.store;
                if (apiError) {
                    LinkedHashSet skipped = (LinkedHashSet) SetsKt.plus(store.getSparkSkip(), uin);
                    ((SharedPreferences) store.prefs).edit()
                            .putString("spark_skip",
                            CollectionsKt.joinToString(CollectionsKt.plus(Lists.singletonList(String.valueOf(day.currentEpochDay())), CollectionsKt.toList(skipped)), ";", "", "", -1, "...", null))
                            .apply();
                    Logger2 logger = friendActionTask.logger;
                    int code = ((CallApiError) result).code;
                    logger.log("\uD83D\uDC63 " + kind + " 踩 " + name + " 被拒（" + code + "），今天跳过此人");
                    continue;
                }
                // unconfirmed poke: back off 5, 10, 20, 40, 80 minutes, at most one hour
                SharedPreferences backoffPrefs = (SharedPreferences) store.prefs;
                String backoff = backoffPrefs.getString("spark_backoff", "");
                String countText = (String) CollectionsKt.getOrNull(StringsKt.split(backoff != null ? backoff : "", new String[]{";"}, false, 0), 1);
                Integer parsedCount;
                int failures;
                if (countText != null && (parsedCount = StringsKt.toIntOrNull(countText)) != null) {
                    failures = parsedCount;
                } else {
                    failures = 0;
                }
                int nextFailures = failures + 1;
                // The shift is capped at 4, so the stored failure count can keep growing without
                // overflowing the delay. For example, 3 earlier failures give 300000 << 3 = 2 400
                // 000 ms = 40 min, while 4 or more give 80 min, which is clamped to 60.
                long delay = 300000L << (failures > 4 ? 4 : failures);
                if (delay > 3600000L) {
                    delay = 3600000L;
                }
                // The value has the form "<untilMillis>;<failureCount>" and is read back at the
                // start of the next call and on the next failure.
                backoffPrefs.edit().putString("spark_backoff", currentTimeMillis + delay + ";" + nextFailures).apply();
                backedOff = true;
                Logger2 logger = friendActionTask.logger;
                String detail = result.describe();
                long minutes = delay / 60000L;
                logger.log("\uD83D\uDC63 " + kind + " 踩 " + name + " 未确认（" + detail + "），本轮停下，" + minutes + " 分钟后再试");
                // An unconfirmed poke stops the whole round. An API rejection only skips that one
                // person.
                break;
            }
            // Any confirmed poke in a round that did not end on an unconfirmed poke clears the
            // backoff, which also resets the failure count to 0.
            if (poked > 0 && !backedOff) {
                SharedPreferences prefs = (SharedPreferences) friendActionTask.store.prefs;
                if (prefs.contains("spark_backoff")) {
                    prefs.edit().remove("spark_backoff").apply();
                }
            }
            Pair counts = SparkStats.countToday(rosterUins, sparkBlacklist, friendActionTask.store.getSparkPoked(), myUin);
            int todayPoked = ((Number) counts.getFirst()).intValue();
            int todayTotal = ((Number) counts.getSecond()).intValue();
            friendActionTask.logger.log("\uD83D\uDC63 火花本轮踩 " + poked + " 人（今日已踩 " + todayPoked + " / " + todayTotal + "）");
            return poked;
        }
        // An empty queue returns 0 without logging and leaves the backoff untouched.
        return 0;
    }

    /**
     * limit is passed on as the "coinbag" cap, and minPower, raised to at least 1, as the bag
     * count limit. Own bags are collected first, then friends' bags. The method stops at the first
     * call that returns false.
     */
    public final int runFriendCare(int limit, int minPower) {
        Session2 session2 = this.gameSession;
        session2.ensureInitialized();
        IntBox coinTotal = new IntBox();
        Ref.ObjectRef ref = new Ref.ObjectRef();
        int safeLimit = minPower < 1 ? 1 : minPower;
        Iterable friendListRaw = fetchFriendList();
        ArrayList bagCandidates = new ArrayList();
        for (Object obj : friendListRaw) {
            FriendEntry friend = (FriendEntry) obj;
            String name = friend.name;
            String friendUin = friend.uin;
            // Friends with an empty name, self and blacklisted uins get no bag attempt.
            if (name.length() > 0 && !ComposeUtils2.safeEquals(friendUin, this.selfId) && !this.store.blacklist().contains(friendUin)) {
                bagCandidates.add(obj);
            }
        }
        ArrayList excludeKeys = new ArrayList(Lists.mapList(bagCandidates, 10));
        for (Object obj : bagCandidates) {
            excludeKeys.add(((FriendEntry) obj).name);
        }
        Set excludeSet = CollectionsKt.toSet((List) excludeKeys);
        FetchResult ownBags;
        try {
            if (false) {
                throw (ApiException) null;
            }
            List nameListRaw = ((PetClient) session2.mainClient).fetchNameList();
            ownBags = new CallSuccess(nameListRaw);
        } catch (ApiException ex) {
            ownBags = new CallApiError(ex.errorCode, ex.errorMessage);
        } catch (Throwable ex) {
            String message = ex.getMessage();
            ownBags = new ReadFailure(message == null ? ex.getClass().getSimpleName() : message);
        }
        Iterable ownList = (List) ownBags.valueOrNull();
        Iterable ownBagIds = ownList == null ? CollectionsKt.emptyList() : ownList;
        ArrayList selfDisplay = new ArrayList();
        for (Object obj2 : ownBagIds) {
            // Own bag ids that match a friend's name are dropped here, so that bag is collected
            // once, in the friend loop.
            if (!excludeSet.contains((String) obj2)) {
                selfDisplay.add(obj2);
            }
        }
        for (Object obj2 : selfDisplay) {
            String coinActorName = (String) obj2;
            // For own bags, the owner key is the own pet name.
            if (!collectCoinBag(this, coinTotal, safeLimit, limit, ref, ((PetInfoLoader) session2.transport).getPetName(), "自己", coinActorName)) {
                return coinTotal.value;
            }
        }
        for (Object obj : bagCandidates) {
            FriendEntry friend2 = (FriendEntry) obj;
            if (!collectCoinBag(this, coinTotal, safeLimit, limit, ref, friend2.key, friend2.displayName(), friend2.name)) {
                return coinTotal.value;
            }
        }
        return coinTotal.value;
    }

    /**
     * Keeps the entries for which shouldSkipFriend returns true. Fetching the list also overwrites
     * the stored roster.
     */
    public final ArrayList filterSelfFriends() {
        Iterable friendListRaw = fetchFriendList();
        ArrayList result = new ArrayList();
        for (Object obj : friendListRaw) {
            FriendEntry friend = (FriendEntry) obj;
            String friendUin = friend.uin;
            if (this.store.shouldSkipFriend(friendUin, this.selfId)) {
                result.add(obj);
            }
        }
        return result;
    }

    /**
     * Order of sources: the entry's cachedPower, then its fightPower, then a 6-hour in-memory
     * cache, then a fresh attribute read (strength + wisdom + charm).
     */
    public final long getFightPower(FriendEntry friend) {
        long fightPower = friend.fightPower;
        String targetUin = friend.key;
        long cachedPower = friend.cachedPower;
        long power = 0L;
        if ((cachedPower > 0L ? cachedPower : fightPower) > 0L) {
            if (cachedPower > 0L) {
                return cachedPower;
            }
            return fightPower;
        }
        long now = System.currentTimeMillis();
        HashMap cache = this.fightPowerCache;
        Pair cachedEntry = (Pair) cache.get(targetUin);
        if (cachedEntry != null) {
            long cached = ((Number) cachedEntry.getFirst()).longValue();
            // cached values stay valid for six hours
            if (now - ((Number) cachedEntry.getSecond()).longValue() < 21600000L) {
                return cached;
            }
        }
        FetchResult fetched;
        try {
            if (false) {
                throw (ApiException) null;
            }
            UserProfile attributes = ((PetClient) this.gameSession.statsClient).fetchAttributes(targetUin);
            // A null profile gives 0, which counts as unknown power.
            Long total = attributes != null ? attributes.strength + attributes.wisdom + attributes.charm : 0L;
            fetched = new CallSuccess(total);
        } catch (ApiException ex) {
            fetched = new CallApiError(ex.errorCode, ex.errorMessage);
        } catch (Throwable ex) {
            String message = ex.getMessage();
            fetched = new ReadFailure(message == null ? ex.getClass().getSimpleName() : message);
        }
        Long total = (Long) fetched.valueOrNull();
        if (total != null) {
            power = total;
        }
        // A failed read is cached as 0 for six hours as well, so that friend is not re-queried
        // until the entry expires.
        cache.put(targetUin, new Pair(Long.valueOf(power), Long.valueOf(now)));
        return power;
    }

    /**
     * Returns null on any failure. Callers treat null as "no data" rather than as an error.
     */
    public final PetStatus getUserInfo(String uin) {
        FetchResult result;
        try {
            if (false) {
                throw (ApiException) null;
            }
            PetClient statsClient = (PetClient) this.gameSession.statsClient;
            PetStatus status = statsClient.fetchPetStatus(uin, false);
            result = new CallSuccess(status);
        } catch (ApiException ex) {
            result = new CallApiError(ex.errorCode, ex.errorMessage);
        } catch (Throwable ex) {
            String message = ex.getMessage();
            result = new ReadFailure(message == null ? ex.getClass().getSimpleName() : message);
        }
        return (PetStatus) result.valueOrNull();
    }

    public final void waitRandomInterval() {
        long requiredDelay = RandomBase.IMPL.nextLong(1500L, 4000L);
        // Waits until a random 1.5–4 s has passed since the previous action. For example, if the
        // last action was 1000 ms ago and 2500 ms is required, it sleeps about 1500 ms. If enough
        // time has already passed, it does not sleep.
        long delta = this.lastActionTime + requiredDelay - System.currentTimeMillis();
        if (delta > 0L) {
            int wait = (int) delta;
            randomSleep(wait, wait + 1);
        }
        // The time is taken after the sleep, so the next gap is measured from when this action
        // actually starts.
        this.lastActionTime = System.currentTimeMillis();
    }

    /**
     * Picks a random opponent from the first 8 eligible friends, fights once, and records the
     * result. A loss can permanently blacklist the opponent when the auto-ban setting is on.
     */
    public final void fightPk(int maxPkCap, int foldThreshold) {
        Session2 session2 = this.gameSession;
        session2.ensureInitialized();
        PetClient client = (PetClient) session2.statsClient;
        PetClient transport = (PetClient) session2.pkClient;
        Iterable friendListRaw = fetchFriendList();
        ArrayList candidates = new ArrayList();
        Iterator it = friendListRaw.iterator();
        while (it.hasNext()) {
            Object friend = it.next();
            if (this.store.shouldSkipFriend(((FriendEntry) friend).uin, this.selfId)) {
                candidates.add(friend);
            }
        }
        // This takes the first 8 in fetch order, with no shuffle.
        Iterable sample = CollectionsKt.take(candidates, 8);
        long currentTime = System.currentTimeMillis();
        Logger2 logger = this.logger;
        // own fight power is refreshed at most once an hour
        if (this.myFightPower < 0 || currentTime - this.lastPowerCheckTime > 3600000L) {
            FetchResult own;
            try {
                if (false) {
                    throw (ApiException) null;
                }
                UserProfile attributes = client.fetchAttributes(client.transport.getPetName());
                own = new CallSuccess(attributes);
            } catch (ApiException ex) {
                own = new CallApiError(ex.errorCode, ex.errorMessage);
            } catch (Throwable ex) {
                String message = ex.getMessage();
                own = new ReadFailure(message == null ? ex.getClass().getSimpleName() : message);
            }
            // Falls back to the profile's fightPower when the attribute read fails. If both fail,
            // the power is 0, which is shown as not read.
            UserProfile attributes = (UserProfile) own.valueOrNull();
            long total;
            if (attributes != null) {
                total = attributes.strength + attributes.wisdom + attributes.charm;
            } else {
                FetchResult profile;
                try {
                    if (false) {
                        throw (ApiException) null;
                    }
                    Long power = client.fetchProfile(client.transport.getPetName()).fightPower;
                    profile = new CallSuccess(power);
                } catch (ApiException ex) {
                    profile = new CallApiError(ex.errorCode, ex.errorMessage);
                } catch (Throwable ex) {
                    String message = ex.getMessage();
                    profile = new ReadFailure(message == null ? ex.getClass().getSimpleName() : message);
                }
                Long power = (Long) profile.valueOrNull();
                if (power != null) {
                    total = power;
                } else {
                    total = 0L;
                }
            }
            this.myFightPower = total;
            this.lastPowerCheckTime = currentTime;
            Object shown = total > 0L ? Long.valueOf(total) : "未读到";
            String parts = attributes != null ? "（力" + attributes.strength + "/智" + attributes.wisdom + "/魅" + attributes.charm + "）" : "";
            logger.log("⚔\uFE0F 我方战力=" + shown + parts);
        }
        long myPower = this.myFightPower;
        ArrayList powerPairs = new ArrayList(Lists.mapList(sample, 10));
        for (FriendEntry friend : (Iterable<FriendEntry>) sample) {
            powerPairs.add(new Pair(friend, Long.valueOf(getFightPower(friend))));
        }
        List filtered;
        if (powerPairs.isEmpty()) {
            filtered = CollectionsKt.emptyList();
        } else {
            ArrayList list2 = new ArrayList();
            for (Object obj : powerPairs) {
                Pair pair = (Pair) obj;
                if (((Number) pair.getSecond()).longValue() > 0) {
                    list2.add(obj);
                }
            }
            // When own power is unknown, or no sampled opponent has a known power, every sampled
            // friend is eligible, including those with unknown power.
            if (myPower <= 0 || list2.isEmpty()) {
                ArrayList destination = new ArrayList(Lists.mapList(powerPairs, 10));
                filtered = destination;
                for (Object obj : powerPairs) {
                    destination.add((FriendEntry) ((Pair) obj).getFirst());
                }
            } else {
                ArrayList list3 = new ArrayList();
                for (Object obj2 : list2) {
                    Pair pair2 = (Pair) obj2;
                    // Keeps opponents at or below foldThreshold percent of own power. For example,
                    // with own power 10000 and foldThreshold 80, the limit is 8000. The product is
                    // computed as a long.
                    if (((Number) pair2.getSecond()).longValue() * 100 <= foldThreshold * myPower) {
                        list3.add(obj2);
                    }
                }
                ArrayList destination2 = new ArrayList(Lists.mapList(list3, 10));
                filtered = destination2;
                for (Object obj2 : list3) {
                    destination2.add((FriendEntry) ((Pair) obj2).getFirst());
                }
            }
        }
        boolean empty = filtered.isEmpty();
        FriendEntry target = null;
        if (!empty) {
            int idx = RandomBase.IMPL.nextInt(filtered.size());
            target = (FriendEntry) filtered.get(idx);
        }
        if (target == null) {
            logger.log("⚔\uFE0F 看了 " + powerPairs.size() + " 个好友，没人战力 ≤ 我方 " + myPower + " 的 " + foldThreshold + "%，本轮不打 PK");
        }
        if (target == null) {
            logger.log("无通过名单的可用对手");
            return;
        }
        String targetUin = target.uin;
        // The "pk" cap is consumed only once a target is chosen.
        if (!this.store.tryAcquire("pk", maxPkCap)) {
            return;
        }
        long enemyPower = getFightPower(target);
        FetchResult started;
        try {
            if (false) {
                throw (ApiException) null;
            }
            PkSession pkSession = transport.sendRequestTo(targetUin, target.key);
            started = new CallSuccess(pkSession);
        } catch (ApiException ex) {
            started = new CallApiError(ex.errorCode, ex.errorMessage);
        } catch (Throwable ex) {
            String message = ex.getMessage();
            started = new ActionFailure(message == null ? ex.getClass().getSimpleName() : message);
        }
        PkSession pkSession = (PkSession) started.valueOrNull();
        String sid = null;
        if (pkSession != null) {
            sid = pkSession.sid;
        }
        if (sid == null) {
            sid = "";
        }
        // A session id without the "6900_" prefix is treated as a fight that did not start, and is
        // recorded as a failure against that uin.
        if (!sid.startsWith("6900_")) {
            logger.log("⚔\uFE0F PK 未开成 uin=" + targetUin + " sid='" + sid + "'");
            this.store.noteFailure(targetUin);
            this.store.rememberPk(targetUin, false, enemyPower);
            return;
        }
        // The result is read only after this wait.
        randomSleep(8500, 10500);
        FetchResult detail;
        try {
            if (false) {
                throw (ApiException) null;
            }
            ProfileData battleLog = transport.fetchPetDetail(sid);
            detail = new CallSuccess(battleLog);
        } catch (ApiException ex) {
            detail = new CallApiError(ex.errorCode, ex.errorMessage);
        } catch (Throwable ex) {
            String message = ex.getMessage();
            detail = new ActionFailure(message == null ? ex.getClass().getSimpleName() : message);
        }
        // The summary is tried only after an API error. Other failures go straight to the
        // record-detail fallback below.
        if (detail instanceof CallApiError) {
            try {
                if (false) {
                    throw (ApiException) null;
                }
                ProfileData summary = transport.fetchPetSummary(sid);
                detail = new CallSuccess(summary);
            } catch (ApiException ex) {
                detail = new CallApiError(ex.errorCode, ex.errorMessage);
            } catch (Throwable ex) {
                String message = ex.getMessage();
                detail = new ActionFailure(message == null ? ex.getClass().getSimpleName() : message);
            }
        }
        ProfileData fetched = (ProfileData) detail.valueOrNull();
        ProfileData resolved = fetched == null ? new ProfileData() : fetched;
        // The record detail replaces the current result only when the flag is missing and the
        // record is non-empty.
        if (resolved.resultFlag() == null) {
            FetchResult record;
            try {
                if (false) {
                    throw (ApiException) null;
                }
                ProfileData recordDetail = transport.fetchRecordDetail(sid, System.currentTimeMillis());
                record = new CallSuccess(recordDetail);
            } catch (ApiException ex) {
                record = new CallApiError(ex.errorCode, ex.errorMessage);
            } catch (Throwable ex) {
                String message = ex.getMessage();
                record = new ReadFailure(message == null ? ex.getClass().getSimpleName() : message);
            }
            ProfileData result = (ProfileData) record.valueOrNull();
            if (result != null && !result.isEmpty()) {
                resolved = result;
            }
        }
        List rewards = resolved.rewards;
        String results = resolved.handle;
        DailyStore stats = this.statsStore;
        // The fight is counted even when its outcome cannot be read.
        if (stats != null) {
            stats.incrementCount("pk");
        }
        if (!rewards.isEmpty() && stats != null) {
            stats.addRewards(rewards);
        }
        String rewardSummary = CollectionsKt.joinToString(resolved.rewards, " ", "", "", -1, "...", new CommandHandler(13));
        Boolean resultFlag = resolved.resultFlag();
        // A win clears the failure state for that uin.
        if (ComposeUtils2.safeEquals(resultFlag, Boolean.TRUE)) {
            this.store.noteSuccess(targetUin);
            this.store.rememberPk(targetUin, true, enemyPower);
            if (stats != null) {
                stats.incrementCount("pk_win");
            }
            logger.log("⚔\uFE0F PK「" + results + "」赢 " + target.displayName() + "（战力 " + enemyPower + "）" + rewardSummary);
            return;
        }
        // A missing flag changes nothing in the store, so an unreadable result never leads to a
        // ban.
        if (!ComposeUtils2.safeEquals(resultFlag, Boolean.FALSE)) {
            if (resultFlag != null) {
                throw new NoWhenBranchMatchedException();
            }
            logger.log("⚔\uFE0F PK " + target.displayName() + " 结算 " + detail.describe() + "：读不出输赢（无结算称号），不拉黑");
            return;
        }
        // A loss is recorded as a failure before the auto-ban setting is checked.
        this.store.noteFailure(targetUin);
        this.store.rememberPk(targetUin, false, enemyPower);
        if ((Boolean) settings.getAutoBanFlag()) {
            Collection banned = CollectionsKt.toMutableList((Iterable) this.store.blacklist());
            banned.add(targetUin);
            this.store.setBlacklist(banned);
            logger.log("⚔\uFE0F PK「" + results + "」输给 " + target.displayName() + "（战力 " + enemyPower + "）" + rewardSummary + " → 已永久拉黑（设置页可放出）");
            return;
        }
        logger.log("⚔\uFE0F PK「" + results + "」输给 " + target.displayName() + "（战力 " + enemyPower + "）" + rewardSummary + " → 按设置不拉黑");
    }

    /**
     * A failed fetch returns an empty list. Only a non-empty result overwrites the stored roster.
     */
    public final List fetchFriendList() {
        FetchResult fetched;
        try {
            if (false) {
                throw (ApiException) null;
            }
            List friends = PetClient.fetchAllItems((PetClient) this.gameSession.mainClient, 3);
            fetched = new CallSuccess(friends);
        } catch (ApiException ex) {
            fetched = new CallApiError(ex.errorCode, ex.errorMessage);
        } catch (Throwable ex) {
            String message = ex.getMessage();
            fetched = new ReadFailure(message == null ? ex.getClass().getSimpleName() : message);
        }
        List friends = (List) fetched.valueOrNull();
        if (friends == null) {
            friends = CollectionsKt.emptyList();
        }
        if (!friends.isEmpty()) {
            ArrayList pairs = new ArrayList(Lists.mapList(friends, 10));
            for (FriendEntry friend : (List<FriendEntry>) friends) {
                pairs.add(new Pair(friend.uin, friend.displayName()));
            }
            this.store.saveRoster(pairs);
        }
        return friends;
    }

    /**
     * Returns null when the fetch fails, unlike the empty list returned when the fetch succeeds
     * with no entries. An empty result keeps the stored "sparks" value.
     */
    public final List fetchSparkList() {
        FetchResult fetched;
        try {
            if (false) {
                throw (ApiException) null;
            }
            ArrayList sparks = ((PetClient) this.gameSession.mainClient).fetchSparks();
            fetched = new CallSuccess(sparks);
        } catch (ApiException ex) {
            fetched = new CallApiError(ex.errorCode, ex.errorMessage);
        } catch (Throwable ex) {
            String message = ex.getMessage();
            fetched = new ReadFailure(message == null ? ex.getClass().getSimpleName() : message);
        }
        List sparks = (List) fetched.valueOrNull();
        if (sparks == null) {
            String logMsg = "\uD83D\uDD25 读火花列表失败：".concat(fetched.describe());
            this.logger.log(logMsg);
            return null;
        }
        if (!sparks.isEmpty()) {
            long now = System.currentTimeMillis();
            FriendPolicy store = this.store;
            String status = CollectionsKt.joinToString(sparks, "~", "", "", -1, "...", new CommandHandler(16));
            ((SharedPreferences) store.prefs).edit().putString("sparks", status)
                    .putString("sparks_at", String.valueOf(now)).apply();
            store.syncUp();
        }
        return sparks;
    }

    /**
     * Reads only the stored roster, with no network request.
     */
    public final ArrayList getFriendIds() {
        ArrayList loadedList = this.store.loadRoster();
        ArrayList result = new ArrayList(Lists.mapList(loadedList, 10));
        for (Object obj : loadedList) {
            result.add((String) ((Pair) obj).getFirst());
        }
        return result;
    }
}
