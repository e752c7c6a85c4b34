/*
 * Runs one round of background chores and returns the progress lines worth recording. collectTasks
 * is the entry point: for each chore it checks a settings flag, then a time gate, then runs it
 * through collectTask or inline, catching failures so the chores after it still run. Per-day
 * counters in DailyStore and static fields such as tonightSparkKey carry state between rounds and
 * across instances. claimMail and the two spark checks post or remove reminders in the message
 * store's incidents under mail, spark and spark_tonight. checkTonightSpark first builds a plan
 * from fetched data, then maps it to one RemindAction.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import io.github.welmetix.autoqqpet.net.Commands;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * 后台杂事：签到、信箱领取、属性/经验读取、通知、火花列表、今晚火花提醒、好友关怀、金币袋。
 * 每项按各自的节流门到点才做，单项出错只记日志、不影响其它项。
 */
public final class MailFetcher {

    public static volatile long lastRunMs;

    /** 上一次今晚火花提醒的内容键（null = 当前没有提醒）。 */
    public static volatile String tonightSparkKey;

    public static final StatsParser rateLimiter = new StatsParser(3);

    /** 金币袋上次领取时间（毫秒）。 */
    public static final HashMap<String, Long> coinbagCache = new HashMap<>();

    public final Session2 api;
    public final DailyStore store;
    /**
     * May be null. collectTasks then skips every friend and spark chore, and coinbagCooldownLeft
     * and nextSparkTonightAt treat it as disabled.
     */
    public final FriendActionTask client;
    public final RunnerConfig settings;
    public final SessionStore state;
    public final EventLogger messageStore;
    /**
     * Receives each progress or error line as a String.
     */
    public final Function1 logger;

    public MailFetcher(
            Session2 api,
            DailyStore store,
            FriendActionTask client,
            RunnerConfig settings,
            SessionStore state,
            EventLogger messageStore,
            Function1 logger) {
        this.api = api;
        this.store = store;
        this.client = client;
        this.settings = settings;
        this.state = state;
        this.messageStore = messageStore;
        this.logger = logger;
    }

    /** 到点就跑一项杂事；返回的进展文字收进清单，出错只记日志。 */
    public static final void collectTask(MailFetcher fetcher, ArrayList list, boolean due, Function0 task) {
        if (due) {
            Object outcome;
            // A non-null result is appended in run order. Null means there is nothing to record,
            // and it is not treated as an error.
            try {
                String entry = (String) task.invoke();
                if (entry != null) {
                    list.add(entry);
                    outcome = Unit.INSTANCE;
                } else {
                    outcome = null;
                }
            } catch (Throwable th) {
                outcome = ResultKt.createFailure(th);
            }
            Throwable error = ResultUnwrapper.exceptionOrNull(outcome);
            if (error != null) {
                fetcher.logger.invoke("\ud83e\uddf9 \u6742\u4e8b\u51fa\u9519\uff1a" + error.getMessage());
            }
        }
    }

    /** 今天的今晚火花检查时刻（还没检查过且时刻未到时），否则 0。 */
    public static long nextSparkTonightAt(MailFetcher fetcher) {
        long now = System.currentTimeMillis();
        RunnerConfig settings = fetcher.settings;
        // checkTonightSpark stores 1 under spark-tonight-checked before fetching anything. So once
        // a check has run, this returns 0 for as long as that count stays above zero.
        if (settings.sparkTonightOn && fetcher.client != null && fetcher.store.getCount("spark-tonight-checked") <= 0) {
            ZoneId zone = ZoneId.systemDefault();
            // Local midnight in the system zone plus the configured minutes. For example, 1260
            // gives 21:00 today. Called at 22:00, that instant is not in the future, so 0 is
            // returned.
            long remindAt = Instant.ofEpochMilli(now).atZone(zone).toLocalDate().atStartOfDay(zone)
                    .plusMinutes(settings.sparkTonightAtMin).toInstant().toEpochMilli();
            if (remindAt > now) {
                return remindAt;
            }
        }
        return 0L;
    }

    /** 金币袋还要等多久（毫秒）；关闭或已达日限时为 Long.MAX_VALUE。 */
    public final long coinbagCooldownLeft(long nowMs) {
        RunnerConfig settings = this.settings;
        if (settings.coinBagOn && client != null) {
            int max = settings.coinBagMaxPerDay;
            // A limit of zero or less means no daily cap. Otherwise the stored coinbag count must
            // still be below the limit.
            if (max <= 0 || store.getCount("coinbag") < max) {
                int every = settings.coinBagEveryMin;
                // The interval in ms has a floor of one minute: every=0 gives 60000, every=30
                // gives 1800000.
                long interval = (every < 1 ? 1 : every) * 60000L;
                Long last = coinbagCache.get("coinbag");
                long lastMs;
                if (last != null) {
                    lastMs = last;
                } else {
                    lastMs = 0L;
                }
                // A missing or zero last time counts as never claimed and means ready now.
                // Example: last claim at T with a 30-minute interval. At T+20 min this returns
                // 600000. At T+31 min left is negative, so 0 is returned.
                if (lastMs > 0L) {
                    long left = lastMs + interval - nowMs;
                    if (left >= 0L) {
                        return left;
                    }
                }
                return 0L;
            }
        }
        return Long.MAX_VALUE;
    }

    /** 信箱一键领取；领到时返回进展文字，否则 null。 */
    public final String claimMail() {
        boolean claimOn = settings.mailClaimOn;
        String claimed = null;
        if (!claimOn) {
            // Claiming is off, so only a one-time note is logged, guarded by the mail-check-note
            // count so later rounds stay quiet.
            if (store.getCount("mail-check-note") == 0) {
                store.incrementCount("mail-check-note");
                logger.invoke("\ud83d\udcee \u4fe1\u7bb1\uff1a\u53ea\u5f00\u4e86\u63d0\u9192\u6ca1\u5f00\u9886\u53d6\u2014\u2014 \u5217\u8868\u6ca1\u6709\u201c\u5df2\u9886\u201d\u6807\u5fd7\uff0c\u65e0\u6cd5\u5224\u65ad\u662f\u5426\u53ef\u9886\uff0c\u4e0d\u518d\u6309\u9644\u4ef6\u6570\u63d0\u9192\uff08\u5f00\u300c\u4fe1\u7bb1\u4e00\u952e\u9886\u53d6\u300d\u4ee5\u7ed3\u679c\u4e3a\u51c6\uff09");
            }
            state.mailClaimState = -1L;
            return null;
        }
        FetchResult result;
        try {
            if (false) {
                throw (ApiException) null;
            }
            PetClient service = (PetClient) api.mailService;
            // Sends the claim command through the service transport with retries. The returned
            // bytes are only measured for the log line.
            byte[] body = service.transport.sendWithRetry(Commands.MAIL_CLAIM, new MailCallback(25, service));
            result = new Success(body);
        } catch (ApiException e) {
            // API failures keep their numeric code, which picks the branch below. Other throwables
            // become an ExceptionResult carrying the message, or the simple class name when the
            // message is null.
            result = new ErrorResult(e.code, e.message);
        } catch (Throwable e) {
            String message;
            result = new ExceptionResult((message = e.getMessage()) == null ? e.getClass().getSimpleName() : message);
        }
        if (result instanceof Success) {
            // On success the mail_claim count goes up, state 0 is stored, and the non-null return
            // puts a progress line into collectTasks' list.
            store.incrementCount("mail_claim");
            state.mailClaimState = 0L;
            // 领取成功，撤掉信箱提醒
            messageStore.incidents.remove("mail");
            logger.invoke("\ud83d\udcee \u4fe1\u7bb1\u4e00\u952e\u9886\u53d6\uff1a\u5df2\u9886\u53d6\uff08\u56de\u5305 "
                    + ((byte[]) ((Success) result).data).length + "B\uff09");
            claimed = "\u4fe1\u7bb1\u5df2\u9886\u53d6";
        } else {
            boolean isApiError = result instanceof ErrorResult;
            ErrorResult err;
            if (isApiError) {
                err = (ErrorResult) result;
            } else {
                err = null;
            }
            if (err != null && err.code == 136610) {
                // 136610 = 没有可领的，静默撤掉提醒
                state.mailClaimState = 0L;
                messageStore.incidents.remove("mail");
                logger.invoke("\ud83d\udcee \u4fe1\u7bb1\uff1a\u6ca1\u6709\u53ef\u9886\u7684\uff08136610\uff09");
            } else {
                if (isApiError) {
                    ErrorResult rejected = (ErrorResult) result;
                    // Codes of 100000 and above, other than 136610, store state 1 and post a mail
                    // reminder that names the code. Null is still returned, so no progress line is
                    // added.
                    if (rejected.code >= 100000) {
                        // 服务器拒绝：挂提醒让用户手动领
                        state.mailClaimState = 1L;
                        EventLogger.addEntry(
                                messageStore,
                                "mail",
                                StringBuilderUtils.surroundInt(
                                        rejected.code,
                                        "\u4fe1\u7bb1\u91cc\u6709\u5956\u52b1\u6ca1\u80fd\u81ea\u52a8\u9886\u53d6\uff08\u670d\u52a1\u5668\u8fd4\u56de ",
                                        "\uff09\uff0c\u53bb QQ \u5ba0\u7269\u4fe1\u7bb1\u624b\u52a8\u9886\u4e00\u4e0b\u3002"),
                                NoticeLevel.INFO,
                                null,
                                8);
                        logger.invoke("\ud83d\udcee \u4fe1\u7bb1\u4e00\u952e\u9886\u53d6\u88ab\u62d2\uff08" + rejected.describe()
                                + "\uff09\uff1a\u6302\u63d0\u9192\u53bb QQ \u624b\u52a8\u9886");
                        return claimed;
                    }
                }
                // The remaining cases are lower error codes and non-API exceptions. They only log:
                // mailClaimState and any existing reminder stay unchanged, and the claim waits for
                // the next due round.
                logger.invoke("\ud83d\udcee \u4fe1\u7bb1\u4e00\u952e\u9886\u53d6\u672a\u786e\u8ba4\uff1a" + result.describe()
                        + "\uff08\u4e0d\u91cd\u53d1\uff0c\u4e0b\u4e00\u8f6e\u518d\u770b\uff09");
            }
        }
        return claimed;
    }

    /** 跑一圈到点的后台杂事，返回要记下的进展（可能为空）。 */
    public final ArrayList<String> collectTasks() {
        Object unit = Unit.INSTANCE;
        ArrayList<String> entries = new ArrayList<>();
        // Check-in runs only while the checkin_try count is 0. Because && short-circuits, each
        // chore's throttle gate is consulted only when its setting is on.
        collectTask(
                this,
                entries,
                settings.checkinFoodOn && store.getCount("checkin_try") == 0,
                new TaskRunner3(this, 0));
        // 信箱：6 小时冷却，按小时数记在 mail-last-h
        boolean mailDue;
        if ((settings.mailClaimOn || settings.mailCheckOn) && StatsParser.tryThrottle("mail", 21600000L)) {
            // nowH is whole hours since the epoch. Example: lastH=480000 and nowH=480004 differ by
            // 4, so mail is skipped. At 480006 the stamp is rewritten and mail runs. A stored
            // value of 0 or less counts as never run.
            int nowH = (int) (System.currentTimeMillis() / 3600000L);
            int lastH = store.getCount("mail-last-h");
            if (lastH <= 0 || nowH - lastH >= 6) {
                store.setCount(nowH, "mail-last-h");
                mailDue = true;
            } else {
                mailDue = false;
            }
        } else {
            mailDue = false;
        }
        // Mail runs inline rather than through collectTask, with the same catch-and-log handling.
        if (mailDue) {
            Object outcome;
            try {
                String entry = claimMail();
                if (entry != null) {
                    entries.add(entry);
                    outcome = unit;
                } else {
                    outcome = null;
                }
            } catch (Throwable th) {
                outcome = ResultKt.createFailure(th);
            }
            Throwable error = ResultUnwrapper.exceptionOrNull(outcome);
            if (error != null) {
                logger.invoke("\ud83e\uddf9 \u6742\u4e8b\u51fa\u9519\uff1a" + error.getMessage());
            }
        }
        // Gate periods are in ms: 3600000 is one hour for attributes and experience, and 600000 is
        // ten minutes for notices.
        collectTask(
                this,
                entries,
                settings.attrReadOn && StatsParser.tryThrottle("attrs", 3600000L),
                new TaskRunner3(this, 1));
        collectTask(
                this,
                entries,
                settings.expReadOn && StatsParser.tryThrottle("exp", 3600000L),
                new TaskRunner3(this, 2));
        collectTask(
                this,
                entries,
                settings.hiredPollOn && StatsParser.tryThrottle("notice", 600000L),
                new TaskRunner3(this, 3));
        // Everything below needs the friend client. When it is null, these chores, the incident
        // removals and the tonight check are all skipped.
        FriendActionTask client = this.client;
        if (client != null) {
            // The spark list is read every three hours (10800000 ms) and spark actions run every
            // five minutes (300000 ms). Both also run when sparkOn alone is set.
            collectTask(
                    this,
                    entries,
                    (settings.sparkOn || settings.sparkRemindOn)
                            && StatsParser.tryThrottle("sparklist", 10800000L),
                    new FriendTask(this, client));
            collectTask(
                    this,
                    entries,
                    (settings.sparkOn || settings.sparkReturnOn)
                            && StatsParser.tryThrottle("spark", 300000L),
                    new FriendTask(client, this, 1));
            // 火花快清零提醒关着就撤掉（开着时随读火花列表挂或撤，checkSparkClear）
            if (!settings.sparkRemindOn) {
                messageStore.incidents.remove("spark");
            }
            // 今晚火花提醒：到设定时刻后每 30 分钟检查一次；关闭或未到时刻则撤掉提醒
            if (!settings.sparkTonightOn) {
                messageStore.incidents.remove("spark_tonight");
                tonightSparkKey = null;
            } else {
                LocalTime clock = LocalTime.now();
                // The setting is clamped to 0..1439, and the current time becomes a minute of day,
                // e.g. 21:45 gives 1305. A stored value past 1439 is therefore compared as 23:59.
                int remindMinute = RangesKt.coerceIn(settings.sparkTonightAtMin, 0, 1439);
                int nowMin = clock.getHour() * 60;
                if (clock.getMinute() + nowMin >= remindMinute) {
                    // Once the reminder minute has passed, the check is gated to one run per 30
                    // minutes. A throw is caught and logged with its own prefix instead of the
                    // generic chore one.
                    if (StatsParser.tryThrottle("sparktonight", 1800000L)) {
                        try {
                            checkTonightSpark(client, clock);
                        } catch (Throwable th) {
                            unit = ResultKt.createFailure(th);
                        }
                        Throwable error = ResultUnwrapper.exceptionOrNull(unit);
                        if (error != null) {
                            logger.invoke("\ud83d\udd25 \u4eca\u665a\u706b\u82b1\u68c0\u67e5\u51fa\u9519\uff1a" + error.getMessage());
                        }
                    }
                } else if (tonightSparkKey != null) {
                    messageStore.incidents.remove("spark_tonight");
                    tonightSparkKey = null;
                }
            }
            // Friend care is gated to every 30 minutes when either care setting is on.
            collectTask(
                    this,
                    entries,
                    (settings.friendCareOn || settings.friendOneClickOn)
                            && StatsParser.tryThrottle("fcare", 1800000L),
                    new FriendTask(client, this, 2));
            boolean coinbagDue = false;
            if (settings.coinBagOn) {
                int every = settings.coinBagEveryMin;
                // Uses the same one-minute floor as coinbagCooldownLeft, so the gate and the
                // reported cooldown use the same period.
                if (StatsParser.tryThrottle("coinbag", (every < 1 ? 1 : every) * 60000L)) {
                    coinbagDue = true;
                }
            }
            collectTask(this, entries, coinbagDue, new FriendTask(client, this, 3));
        }
        return entries;
    }

    /**
     * 火花快清零提醒：读到的火花里在“待重燃”断了 5 天及以上的好友（火花黑名单除外）挂提醒 spark，写明名字和天数；
     * 没有了就撤掉。
     */
    public final void checkSparkClear(List sparks) {
        if (!settings.sparkRemindOn) {
            return;
        }
        // client is dereferenced without a null check, so this must only run when a friend client
        // exists.
        Set blocked = client.store.getSparkBlacklist();
        ArrayList names = new ArrayList();
        for (Object o : sparks) {
            SparkEntry s = (SparkEntry) o;
            // Only REKINDLE entries count. A friend at 4 days is not listed; at 5 days it is,
            // unless its uin is in the spark blacklist.
            if (s.kind == FlameState.REKINDLE && s.days >= 5 && !blocked.contains(s.uin)) {
                names.add(s.nick + "（断了 " + s.days + " 天）");
            }
        }
        if (names.isEmpty()) {
            messageStore.incidents.remove("spark");
            return;
        }
        String message = String.join("、", names) + "的火花在待重燃里，连续 7 天不互踩就清零。";
        logger.invoke("\ud83d\udd25 ".concat(message));
        // The message also goes into the fifth argument, the slot that checkTonightSpark fills
        // with its name key. A change in names or day counts therefore gives a different value
        // there.
        EventLogger.addEntry(messageStore, "spark", message, NoticeLevel.INFO, message, 16);
    }

    /**
     * 读火花列表和被踩明细，核对今晚 24 点前还没互踩的火花：
     * 有则发提醒（已发过只静默更新），都互踩完或未到时刻则撤掉提醒，读不到数据只记一次日志。
     */
    public final void checkTonightSpark(FriendActionTask client, LocalTime now) {
        SparkAllDone allDone = SparkAllDone.INSTANCE;
        SparkNotYet notYet = SparkNotYet.INSTANCE;
        DailyStore store = this.store;
        // The checked mark is written before any fetch, so nextSparkTonightAt stops reporting a
        // time even if the fetches below fail or throw.
        store.setCount(1, "spark-tonight-checked");
        List sparkList = client.fetchSparkList();
        FetchResult pokedResult;
        try {
            if (false) {
                throw (ApiException) null;
            }
            ArrayList records = ((PetClient) this.api.pokeService).fetchIncoming();
            pokedResult = new Success(records);
        } catch (ApiException e) {
            int code = e.code;
            String message = e.message;
            pokedResult = new ErrorResult(code, message);
        } catch (Throwable e) {
            String message = e.getMessage();
            String text = message == null ? e.getClass().getSimpleName() : message;
            pokedResult = new ExceptionResult(text);
        }
        // The poke fetch never throws out of this method, because failures become result objects.
        // pokedRecords is null when getOrNull gives nothing, which leads to NoData below.
        Iterable pokedRecords = (List) pokedResult.getOrNull();
        int remindAt = settings.sparkTonightAtMin;
        Set config = client.store.getSparkPoked();
        Set friendIds = CollectionsKt.toSet(client.getFriendIds());
        Set averages = client.store.getSparkBlacklist();
        String selfId = client.selfId;
        if (selfId == null) {
            // A missing own id becomes an empty string before it is handed to the filter.
            selfId = "";
        }
        int remindMinute = RangesKt.coerceIn(remindAt, 0, 1439);
        int nowMin = now.getHour() * 60;
        Object plan;
        // The time is checked again here, so a direct call before the reminder minute still yields
        // NotYet. A missing spark list is reported before missing poke records.
        if (now.getMinute() + nowMin >= remindMinute) {
            if (sparkList == null) {
                plan = new NoData("\u706b\u82b1\u5217\u8868");
            } else if (pokedRecords == null) {
                plan = new NoData("\u88ab\u8e29\u660e\u7ec6");
            } else {
                // Only today's incoming records are kept. Their uins form the set handed to the
                // mapper.
                ArrayList activeRecords = new ArrayList<>();
                for (Object record : pokedRecords) {
                    if (((VisitorEntry) record).today) {
                        activeRecords.add(record);
                    }
                }
                int capacity = CollectionsKt.collectionSizeOrDefault(activeRecords, 10);
                ArrayList pokedIds = new ArrayList<>(capacity);
                int size = activeRecords.size();
                int index = 0;
                while (index < size) {
                    Object record = activeRecords.get(index);
                    index++;
                    pokedIds.add(((VisitorEntry) record).uin);
                }
                Set pokedIdSet = CollectionsKt.toSet(pokedIds);
                // A lazy pipeline over the spark list: filter with the own id and blacklist, map
                // each entry through SparkMapper with the stored pokes, today's uins and friend
                // ids, filter again, then drop duplicates by a key. Nothing is evaluated until the
                // iterator below is drained.
                SequenceSource source = new SequenceSource(1, sparkList);
                FilterPredicate ownFilter = new FilterPredicate(10, selfId, averages);
                Sequence filtered = SequencesKt.filter(source::iterator, ownFilter);
                SparkMapper mapper = new SparkMapper(config, pokedIdSet, friendIds, 14);
                Sequence mapped = SequencesKt.map(filtered, mapper);
                SparkLambdas pendingFilter = new SparkLambdas(4);
                Sequence pendingSequence = SequencesKt.filter(mapped, pendingFilter);
                SparkLambdas keySelector = new SparkLambdas(5);
                SequenceWrapper wrapper = new SequenceWrapper(pendingSequence::iterator);
                Iterator iterator = SequencesKt.distinctBy(wrapper::iterator, keySelector).iterator();
                List pending;
                // Drains the sequence into a list. The zero- and one-element cases just avoid
                // building a growable list.
                if (!iterator.hasNext()) {
                    pending = CollectionsKt.emptyList();
                } else {
                    Object first = iterator.next();
                    if (!iterator.hasNext()) {
                        pending = CollectionsKt.listOf(first);
                    } else {
                        ArrayList collected = new ArrayList<>();
                        collected.add(first);
                        while (iterator.hasNext()) {
                            collected.add(iterator.next());
                        }
                        pending = collected;
                    }
                }
                if (pending.isEmpty()) {
                    plan = allDone;
                } else {
                    String head = StringBuilderUtils.concat3("\u4eca\u665a 24 \u70b9\u524d\u4e0d\u4e92\u8e29\uff0c\u548c ", NameFormatter.format(pending),
                            " \u7684\u706b\u82b1\u4f1a\u7184\u706d\uff08\u8fdb\u5165\u5f85\u91cd\u71c3\uff09\u3002");
                    // Builds two sub-lists of the same pending friends: those whose theyPoked is
                    // false, sorted, and those whose iPoked is false, kept in pending order. A
                    // friend can be in both, and an empty sub-list adds no part.
                    ArrayList notPokedMe = new ArrayList<>();
                    Iterator pendingIterator = pending.iterator();
                    while (pendingIterator.hasNext()) {
                        Object friend = pendingIterator.next();
                        if (!((SparkFriend) friend).theyPoked) {
                            notPokedMe.add(friend);
                        }
                    }
                    List sortedNotPokedMe = CollectionsKt.sortedWith(notPokedMe, new Comparators(24));
                    ArrayList notPokedByMe = new ArrayList<>();
                    Iterator pendingIterator2 = pending.iterator();
                    while (pendingIterator2.hasNext()) {
                        Object friend = pendingIterator2.next();
                        if (!((SparkFriend) friend).iPoked) {
                            notPokedByMe.add(friend);
                        }
                    }
                    ArrayList parts = new ArrayList<>();
                    if (!sortedNotPokedMe.isEmpty()) {
                        parts.add("\u5bf9\u65b9\u8fd8\u6ca1\u8e29\u4f60\uff1a".concat(NameFormatter.format(sortedNotPokedMe)));
                    }
                    if (!notPokedByMe.isEmpty()) {
                        parts.add("\u4f60\u8fd8\u6ca1\u8e29\uff1a".concat(NameFormatter.format(notPokedByMe)));
                    }
                    String message = head.concat(CollectionsKt.joinToString(parts, "\uff1b", "", "", -1, "...", null));
                    int nameCapacity = CollectionsKt.collectionSizeOrDefault(pending, 10);
                    ArrayList names = new ArrayList<>(nameCapacity);
                    Iterator pendingIterator3 = pending.iterator();
                    while (pendingIterator3.hasNext()) {
                        names.add(((SparkFriend) pendingIterator3.next()).name);
                    }
                    // 提醒内容键：排好序的名字，用来判断提醒是否需要更新
                    List sortedNames;
                    // Sorting makes the key independent of list order. For example, pending names
                    // Bo then Al give Al,Bo either way, so a reordered list leads to KEEP rather
                    // than an update.
                    if (names.size() <= 1) {
                        sortedNames = CollectionsKt.toList(names);
                    } else {
                        Object[] array = names.toArray(new Comparable[0]);
                        Comparable[] comparables = (Comparable[]) array;
                        if (comparables.length > 1) {
                            Arrays.sort(comparables);
                        }
                        sortedNames = Arrays.asList(array);
                    }
                    String key = CollectionsKt.joinToString(sortedNames, ",", "", "", -1, "...", null);
                    plan = new SendMessage(pending, message, key);
                }
            }
        } else {
            plan = notYet;
        }
        // Both counters come from the store and the previous key from the shared static field, so
        // the choice below depends on earlier rounds.
        boolean wasSent = this.store.getCount("spark-tonight-sent") > 0;
        String prevKey = MailFetcher.tonightSparkKey;
        boolean alreadyNoData = this.store.getCount("spark-tonight-nodata") > 0;
        RemindAction action;
        // NotYet and AllDone clear only when a key is held. NoData logs once, then stays quiet
        // while the nodata count is above zero.
        if (plan.equals(notYet)) {
            action = prevKey != null ? RemindAction.CLEAR : RemindAction.NONE;
        } else if (plan instanceof NoData) {
            action = alreadyNoData ? RemindAction.NONE : RemindAction.LOG_NO_DATA;
        } else if (plan.equals(allDone)) {
            action = prevKey != null ? RemindAction.CLEAR : RemindAction.NONE;
        } else {
            if (!(plan instanceof SendMessage)) {
                throw new NoWhenBranchMatchedException();
            }
            // For a reminder: nothing sent yet gives NOTIFY, and the same key gives KEEP. If it
            // was sent before but no key is held, e.g. after an all-done round cleared it, the
            // result is NONE, so it is not posted again. Otherwise UPDATE_SILENT replaces the text
            // without a log line.
            action = !wasSent
                    ? RemindAction.NOTIFY
                    : ComposeUtils2.safeEquals(prevKey, ((SendMessage) plan).groupKey)
                            ? RemindAction.KEEP
                            : prevKey == null ? RemindAction.NONE : RemindAction.UPDATE_SILENT;
        }
        switch (action) {
            case NONE:
            case KEEP:
                break;
            case LOG_NO_DATA:
                {
                    // 读不到数据只记一次日志，不发提醒
                    this.store.incrementCount("spark-tonight-nodata");
                    logger.invoke("\ud83d\udd25 \u4eca\u665a\u706b\u82b1\uff1a\u8bfb\u4e0d\u5230" + ((NoData) plan).why
                            + "\uff08\u8bf7\u6c42\u4f53\u5b9e\u9a8c\uff09\uff0c\u672c\u6b21\u4e0d\u63d0\u9192");
                    break;
                }
            case CLEAR:
                {
                    if (plan instanceof SparkAllDone) {
                        logger.invoke("\ud83d\udd25 \u4eca\u665a\u706b\u82b1\uff1a\u90fd\u4e92\u8e29\u5b8c\u4e86\uff0c\u64a4\u6389\u63d0\u9192");
                    }
                    this.messageStore.incidents.remove("spark_tonight");
                    MailFetcher.tonightSparkKey = null;
                    break;
                }
            case NOTIFY:
                {
                    SendMessage s = (SendMessage) plan;
                    // Counting the send makes later rounds take the KEEP, NONE or UPDATE_SILENT
                    // path instead of notifying again.
                    this.store.incrementCount("spark-tonight-sent");
                    logger.invoke("\ud83d\udd25 ".concat(s.message));
                    EventLogger.addEntry(this.messageStore, "spark_tonight", s.message, NoticeLevel.INFO, s.groupKey, 16);
                    MailFetcher.tonightSparkKey = s.groupKey;
                    break;
                }
            case UPDATE_SILENT:
                {
                    // 已发过但内容变了：静默更新提醒文字
                    SendMessage s = (SendMessage) plan;
                    EventLogger.addEntry(this.messageStore, "spark_tonight", s.message, NoticeLevel.INFO, s.groupKey, 16);
                    MailFetcher.tonightSparkKey = s.groupKey;
                    break;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** 最近一条已看过的雇佣通知的时刻（所有 MailFetcher 共用；TaskRunner3 的雇佣通知只报比它新的）。 */
    public static volatile long lastSparkAt;
}
