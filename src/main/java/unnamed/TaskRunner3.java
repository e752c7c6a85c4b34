/*
 * Runs one of four fetch jobs against a MailFetcher, chosen by mode, each time invoke is called.
 * Every branch turns one API call into an Outcome value, then updates the fetcher's daily counters
 * or cached session state and logs through the fetcher's logger. Check-in and hire-record results
 * return a short label when something worth reporting happened. All other paths, including every
 * failure, return null. The hire branch also keeps a static timestamp so each hire notice is
 * reported at most once.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class TaskRunner3 implements Function0 {
    public final int mode;
    public final MailFetcher host;

    public TaskRunner3(MailFetcher fetcher, int mode) {
        this.mode = mode;
        this.host = fetcher;
    }

    @Override
    public final Object invoke() {
        // Each branch wraps one API call: an ApiException becomes CallApiError, and any other
        // throwable becomes a third Outcome type carrying its message or simple class name.
        switch (this.mode) {
            case 0: {
                MailFetcher fetcher = this.host;
                Function1 logger = fetcher.logger;
                DailyStore store = fetcher.store;
                // Counted before the call, so attempts are tallied even when the call throws.
                store.incrementCount("checkin_try");
                Outcome result;
                try {
                    PetClient client = (PetClient) fetcher.api.checkinClient;
                    result = new Success(client.fetchMailStatus());
                } catch (ApiException apiEx) {
                    result = new CallApiError(apiEx.code, apiEx.errorMessage);
                } catch (Throwable throwable) {
                    String msg = throwable.getMessage();
                    result = new ExceptionResult(msg == null ? throwable.getClass().getSimpleName() : msg);
                }
                // Any failure is logged, and the mode returns null without touching the success
                // counter.
                if (!(result instanceof Success)) {
                    logger.invoke("\ud83d\udcc5 \u7b7e\u5230\u9886\u98df\u7269\u672a\u786e\u8ba4\uff1a" + result.describe() + "\uff1b\u660e\u5929\u518d\u8bd5");
                    return null;
                }
                Long rations = (Long) ((Success) result).value();
                // A successful call that carries no value is treated as already claimed today and
                // is only logged.
                if (rations == null) {
                    logger.invoke("\ud83d\udcc5 \u7b7e\u5230\u98df\u7269\u4eca\u5929\u5df2\u9886\u8fc7\uff08\u7a7a\u56de\u5305\uff09");
                    return null;
                }
                // Only a non-null value counts as a check-in, and the returned label reports the
                // event to the caller.
                store.incrementCount("checkin");
                logger.invoke("\ud83d\udcc5 \u7b7e\u5230\u9886\u98df\u7269\u6210\u529f\uff0c\u997c\u5e72\u73b0\u6709 " + rations);
                return "\u7b7e\u5230\u9886\u98df\u7269";
            }
            case 1: {
                MailFetcher fetcher = this.host;
                Outcome result;
                try {
                    PetClient client = (PetClient) fetcher.api.profileClient;
                    // The pet name is fetched first and passed to the attribute query; if either
                    // step throws, the outcome becomes a failure.
                    result = new Success(client.fetchAttributes(client.transport.fetchPetNameOrEmpty()));
                } catch (ApiException apiEx) {
                    result = new CallApiError(apiEx.code, apiEx.errorMessage);
                } catch (Throwable throwable) {
                    String msg = throwable.getMessage();
                    result = new Transport(msg == null ? throwable.getClass().getSimpleName() : msg);
                }
                // When getOrNull yields a profile, the profile and the time it was read are cached
                // on the shared state. Otherwise the outcome's description is logged and the cache
                // keeps its old contents.
                UserProfile profile = (UserProfile) result.getOrNull();
                if (profile != null) {
                    fetcher.state.attributes = profile;
                    fetcher.state.attributesAt = System.currentTimeMillis();
                    return null;
                }
                fetcher.logger.invoke("\ud83d\udcaa \u8bfb\u4e09\u5c5e\u6027\u5931\u8d25\uff1a".concat(result.describe()));
                return null;
            }
            case 2: {
                MailFetcher fetcher = this.host;
                Outcome result;
                try {
                    PetClient client = (PetClient) fetcher.api.profileClient;
                    result = new Success(client.fetchDailyExp());
                } catch (ApiException apiEx) {
                    result = new CallApiError(apiEx.code, apiEx.errorMessage);
                } catch (Throwable throwable) {
                    String msg = throwable.getMessage();
                    result = new Transport(msg == null ? throwable.getClass().getSimpleName() : msg);
                }
                DailyExp report = (DailyExp) result.getOrNull();
                if (report != null) {
                    // Same caching rule for the daily experience report and its timestamp.
                    fetcher.state.dailyExp = report;
                    fetcher.state.dailyExpAt = System.currentTimeMillis();
                    return null;
                }
                fetcher.logger.invoke("\u2728 \u8bfb\u6bcf\u65e5\u7ecf\u9a8c\u5931\u8d25\uff1a".concat(result.describe()));
                return null;
            }
            default: {
                MailFetcher fetcher = this.host;
                Outcome result;
                try {
                    PetClient client = (PetClient) fetcher.api.friendClient;
                    result = new Success(client.fetchHireRecords());
                } catch (ApiException apiEx) {
                    result = new CallApiError(apiEx.code, apiEx.errorMessage);
                } catch (Throwable throwable) {
                    String msg = throwable.getMessage();
                    result = new Transport(msg == null ? throwable.getClass().getSimpleName() : msg);
                }
                // A failed fetch returns null silently, without logging.
                List records = (List) result.getOrNull();
                if (records == null) {
                    return null;
                }
                SessionStore state = fetcher.state;
                state.hireRecords = records;
                fetcher.state.hireRecordsAt = System.currentTimeMillis();
                // Finds the notice with the largest timestamp in one pass. The strict comparison
                // keeps the earlier entry on ties, and an empty list leaves latestHire null.
                Iterator it = records.iterator();
                HireNotice latestHire = null;
                if (it.hasNext()) {
                    latestHire = (HireNotice) it.next();
                    if (it.hasNext()) {
                        long bestTime = latestHire.timestamp;
                        do {
                            HireNotice candidate = (HireNotice) it.next();
                            long candidateTime = candidate.timestamp;
                            if (bestTime < candidateTime) {
                                latestHire = candidate;
                                bestTime = candidateTime;
                            }
                        } while (it.hasNext());
                    }
                }
                // lastSparkAt is static, so the last reported time is shared by every MailFetcher,
                // and only notices newer than it are considered.
                if (latestHire != null && latestHire.timestamp > MailFetcher.lastSparkAt) {
                    // On the very first check only notices from the last six hours are reported.
                    boolean firstCheck = MailFetcher.lastSparkAt == 0L;
                    // Advanced before the age check, so a stale notice found on the first check is
                    // skipped for good. With lastSparkAt at 0 and a notice eight hours old,
                    // nothing is logged, and later checks need a newer notice.
                    MailFetcher.lastSparkAt = latestHire.timestamp;
                    if (!firstCheck || System.currentTimeMillis() - latestHire.timestamp <= 21600000L) {
                        fetcher.store.incrementCount("hired_notice");
                        Function1 logger = fetcher.logger;
                        String name = StringsKt.isBlank(latestHire.employer) ? "\u597d\u53cb" : latestHire.employer;
                        // Formats hour and minute in the default time zone. A blank employer is
                        // replaced by a fixed fallback name in both the log and the returned
                        // label.
                        String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(latestHire.timestamp));
                        logger.invoke("\ud83e\udd1d \u901a\u77e5\uff1a\u88ab " + name + " \u96c7\u4f63\uff08" + time + "\uff09");
                        return "\u88ab " + (!StringsKt.isBlank(latestHire.employer) ? latestHire.employer : "\u597d\u53cb") + " \u96c7\u4f63";
                    }
                }
                return null;
            }
        }
    }
}
