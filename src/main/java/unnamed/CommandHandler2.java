/*
 * Implements one Kotlin Function1 whose behaviour is fixed by the mode chosen at construction, so
 * a single class stands in for many different lambdas. Modes 2 through 15 format map entries or
 * pairs as delimited strings, and a few modes act as selectors or predicates that return a Task,
 * null or a Boolean. The higher modes work on the friend module reached through static AutoQqPet
 * fields: a PK fight, a poke, a roster log, and edits of the whitelist, blacklist, hire list and
 * spark blacklist. When the static scheduler or friend policy they need is null, those modes
 * either log a short notice or skip their work. The list-editing modes share one rule keyed on the
 * command's op: add, rm, or replace.
 */
package unnamed;

import io.github.welmetix.autoqqpet.net.Commands;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

import io.github.welmetix.autoqqpet.pet.FriendPolicy;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Dispatches on mode to one of many small functions. Cases 0 to 21 convert their input, while 22
 * and above perform an action and return Unit.INSTANCE. Pass a marker byte to choose a mode other than 21.
 */
public final class CommandHandler2 implements Function1 {
    /**
     * Selects the branch that invoke takes and is fixed for the object's lifetime; any value above
     * 28 falls to the default branch, which rebuilds the spark blacklist.
     */
    public final int mode;

    public CommandHandler2(int mode) {
        // Always selects mode 21; the argument is ignored.
        this.mode = 21;
    }

    /**
     * Casts the input to the type the current mode expects, so an input of the wrong type throws
     * ClassCastException. Modes 20, 23, 24 and 25 never read the input.
     */
    @Override
    public final Object invoke(Object input) {
        switch (this.mode) {
            // Narrows a Job to Task and yields null for any other job and for null input.
            case 0: {
                Job job = (Job) input;
                if (job instanceof Task) {
                    return (Task) job;
                }
                return null;
            }
            // Predicate that is false for keys listed in DailyReport.statKeys and true for every
            // other key, so it keeps only keys outside that set.
            case 1: {
                String key = (String) input;
                if (DailyReport.statKeys.contains(key)) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            // Modes 2, 3, 5, 8, 10, 12 and 15 share this key:value format. String concatenation
            // turns a null key or value into the text null.
            case 2: {
                Map.Entry entry = (Map.Entry) input;
                Object key = entry.getKey();
                Object value = entry.getValue();
                return key + ":" + value;
            }
            case 3: {
                Map.Entry entry = (Map.Entry) input;
                Object key = entry.getKey();
                Object value = entry.getValue();
                return key + ":" + value;
            }
            // Expects an int array of at least two elements as the value, otherwise indexing
            // throws. For example, key a with {3, 5} gives a:3:5. Mode 6 is identical.
            case 4: {
                Map.Entry entry = (Map.Entry) input;
                Object key = entry.getKey();
                int first = ((int[]) entry.getValue())[0];
                int second = ((int[]) entry.getValue())[1];
                return key + ":" + first + ":" + second;
            }
            case 5: {
                Map.Entry entry = (Map.Entry) input;
                Object key = entry.getKey();
                Object value = entry.getValue();
                return key + ":" + value;
            }
            case 6: {
                Map.Entry entry = (Map.Entry) input;
                Object key = entry.getKey();
                int first = ((int[]) entry.getValue())[0];
                int second = ((int[]) entry.getValue())[1];
                return key + ":" + first + ":" + second;
            }
            // Same pattern with a long array of at least three elements, giving
            // key:first:second:third.
            case 7: {
                Map.Entry entry = (Map.Entry) input;
                Object key = entry.getKey();
                long first = ((long[]) entry.getValue())[0];
                long second = ((long[]) entry.getValue())[1];
                long third = ((long[]) entry.getValue())[2];
                return key + ":" + first + ":" + second + ":" + third;
            }
            case 8: {
                Map.Entry entry = (Map.Entry) input;
                Object key = entry.getKey();
                Object value = entry.getValue();
                return key + ":" + value;
            }
            // Formats a Kotlin Pair rather than a map entry, as first:second.
            case 9: {
                Pair pair = (Pair) input;
                Object first = pair.getFirst();
                Object second = pair.getSecond();
                return first + ":" + second;
            }
            case 10: {
                Map.Entry entry = (Map.Entry) input;
                Object key = entry.getKey();
                Object value = entry.getValue();
                return key + ":" + value;
            }
            // Uses an equals sign instead of a colon, giving key=value.
            case 11: {
                Map.Entry entry = (Map.Entry) input;
                Object key = entry.getKey();
                Object value = entry.getValue();
                return key + "=" + value;
            }
            case 12: {
                Map.Entry entry = (Map.Entry) input;
                Object key = entry.getKey();
                Object value = entry.getValue();
                return key + ":" + value;
            }
            // Joins key and value with a fixed separator character instead of a colon.
            case 13: {
                Map.Entry entry = (Map.Entry) input;
                Object key = entry.getKey();
                Object value = entry.getValue();
                return key + "\u00d7" + value;
            }
            // The value is a long array read as a count followed by two totals for one group, and
            // the two totals are shown as per-count averages.
            case 14: {
                Map.Entry entry = (Map.Entry) input;
                String groupName = (String) entry.getKey();
                long[] group = (long[]) entry.getValue();
                long count = group[0];
                // Integer division truncates, and a zero or negative count shows 0 instead of
                // dividing. For example, count 4 with totals 100 and 18 gives averages 25 and 4.
                return groupName + "\u00d7" + count + "=\u91d1" + (count > 0 ? (group[1] / count) : (long) 0.0d) + "/\u5206" + (count > 0 ? (group[2] / count) : (long) 0.0d);
            }
            case 15: {
                Map.Entry entry = (Map.Entry) input;
                Object key = entry.getKey();
                Object value = entry.getValue();
                return key + ":" + value;
            }
            case 16: {
                Candidate candidate = (Candidate) input;
                ActivityType2 activityType2 = candidate.kind;
                // Formats rate to one decimal place in the default locale, so 3.14159 becomes 3.1,
                // with a decimal mark that may differ by locale.
                return activityType2 + ":" + String.format("%.1f", Arrays.copyOf(new Object[]{candidate.rate}, 1));
            }
            // Wraps the string between a fixed prefix and a closing character.
            case 17: {
                String stat = (String) input;
                return "\uff08\u5254\uff1a" + stat + "\uff09";
            }
            // String.valueOf turns null input into the text null rather than throwing.
            case 18:
                return String.valueOf(input);
            // Always answers true, but the cast still throws for a non-null input that is not a
            // Monetary.
            case 19: {
                Monetary monetary = (Monetary) input;
                return Boolean.TRUE;
            }
            case 20:
                return Unit.INSTANCE;
            // Returns whatever currentValue reports for the holder; a null input throws when the
            // method is called.
            case 21:
                return ((ValueHolder) input).currentValue();
            case 22: {
                ProtoWriter block = (ProtoWriter) input;
                // Throws NullPointerException for a null writer before any field is written.
                block.getClass();
                // Writes fields 1, 2 and 3 as varints in that order, with values 1000, 100 and 0.
                block.addVarint(1, 1000L);
                block.addVarint(2, 100L);
                block.addVarint(3, 0L);
                return Unit.INSTANCE;
            }
            // Starts a PK fight on the shared scheduler, passing the pkMax and pkMargin settings
            // as two ints.
            case 23: {
                FriendActionTask friendTask = AutoQqPet.scheduler;
                if (friendTask != null) {
                    SettingDefinition maxSetting = AppSettings.pkMax;
                    SharedPreferences prefs = AutoQqPet.getPrefs();
                    // Reads the setting from preferences when they exist and otherwise falls back
                    // to the setting's declared default, so missing preferences never block the
                    // fight. The margin below follows the same rule.
                    int maxScore = prefs != null ? AppSettings.readInt(prefs, maxSetting) : ((Number) maxSetting.defaultValue).intValue();
                    SettingDefinition marginSetting = AppSettings.pkMargin;
                    SharedPreferences marginPrefs = AutoQqPet.getPrefs();
                    int marginScore = marginPrefs != null ? AppSettings.readInt(marginPrefs, marginSetting) : ((Number) marginSetting.defaultValue).intValue();
                    friendTask.fightPk(maxScore, marginScore);
                } else {
                    TaskRequest.logInfo("\u597d\u53cb\u6a21\u5757\u672a\u5c31\u7eea");
                }
                return Unit.INSTANCE;
            }
            // Pokes the first friend that filterSelfFriends returns, provided the store's
            // tryAcquire check for poke passes, then records success or failure for that uin and
            // logs the outcome.
            case 24: {
                FriendActionTask friendTask = AutoQqPet.scheduler;
                if (friendTask != null) {
                    Logger2 logger = friendTask.logger;
                    FriendPolicy store = friendTask.store;
                    // firstOrNull yields null on an empty list, which leads to the no-friend log
                    // message below instead of a poke.
                    FriendEntry friend = (FriendEntry) CollectionsKt.firstOrNull(friendTask.filterSelfFriends());
                    if (friend != null) {
                        String friendUin = friend.uin;
                        // When tryAcquire refuses, nothing is sent, recorded or logged.
                        if (store.tryAcquire("poke", 20)) {
                            Outcome result;
                            // Every outcome is folded into one Outcome value: a reply description
                            // on success, the code and message for an ApiException, and for any
                            // other throwable its message or, if that is null, the class's simple
                            // name.
                            try {
                                PetClient client = (PetClient) friendTask.gameSession.friendClient;
                                String reply = GameResponseParser.describeResult(client.transport.sendWithRetry(Commands.FRIEND_POKE, new PokeRequest(0, friendUin)));
                                result = new Success(reply);
                            } catch (ApiException apiEx) {
                                result = new ErrorResult(apiEx.code, apiEx.errorMessage);
                            } catch (Throwable throwable) {
                                String msg = throwable.getMessage();
                                result = new ExceptionResult(msg == null ? throwable.getClass().getSimpleName() : msg);
                            }
                            if (result instanceof Success) {
                                store.noteSuccess(friendUin);
                            } else {
                                // Extracts a reason text from either failure kind; it stays empty
                                // for any other Outcome type.
                                boolean isFailure = result instanceof ErrorResult;
                                String reason = "";
                                if (isFailure) {
                                    reason = ((ErrorResult) result).message();
                                } else if (result instanceof ExceptionResult) {
                                    reason = ((ExceptionResult) result).message();
                                }
                                // The match is a case-sensitive substring search over six
                                // keywords, and the loop stops at the first hit.
                                List keywords = CollectionsKt.listOf(new String[]{"\u91cd\u590d", "\u5df2", "\u4e0a\u9650", "\u7d2f", "\u9891", "\u6b21\u6570"});
                                boolean dupeHit = false;
                                if (!keywords.isEmpty()) {
                                    Iterator keywordIterator = keywords.iterator();
                                    while (keywordIterator.hasNext()) {
                                        if (StringsKt.contains(reason, (String) keywordIterator.next(), false)) {
                                            dupeHit = true;
                                            break;
                                        }
                                    }
                                }
                                // Repeat or limit replies and error 136202 are not counted as failures.
                                if (!dupeHit && !(isFailure && ((ErrorResult) result).code == 136202)) {
                                    store.noteFailure(friendUin);
                                }
                            }
                            // Logged for every attempted poke, successful or not, with the
                            // friend's display name and the outcome description.
                            logger.i("\ud83d\udc4b \u8e29\u8e29 " + friend.displayName() + " \u2192 " + result.describe());
                        }
                    } else {
                        logger.i("\u65e0\u53ef\u7528\u597d\u53cb");
                    }
                } else {
                    TaskRequest.logInfo("\u597d\u53cb\u6a21\u5757\u672a\u5c31\u7eea");
                }
                return Unit.INSTANCE;
            }
            // Logs the friend count plus the current whitelist and blacklist. The count is 0 when
            // no scheduler exists or when fetching the list throws, and each list prints as null
            // when no friend policy exists.
            case 25: {
                int size = 0;
                try {
                    FriendActionTask friendTask = AutoQqPet.scheduler;
                    if (friendTask != null) {
                        size = friendTask.fetchFriendList().size();
                    }
                } catch (Throwable throwable) {
                    size = 0;
                }
                FriendPolicy whitelistHolder = AutoQqPet.friendPolicy;
                Set whitelist = whitelistHolder != null ? whitelistHolder.whitelist() : null;
                FriendPolicy blacklistHolder = AutoQqPet.friendPolicy;
                Set blacklist = blacklistHolder != null ? blacklistHolder.blacklist() : null;
                TaskRequest.logInfo("\ud83d\udc65 \u597d\u53cb\u540d\u518c\uff1a" + size + " \u4eba\uff1b\u767d\u540d\u5355=" + whitelist + " \u9ed1\u540d\u5355=" + blacklist);
                return Unit.INSTANCE;
            }
            case 26: {
                TaskRequest command = (TaskRequest) input;
                FriendPolicy syncer = AutoQqPet.friendPolicy;
                if (syncer != null) {
                    String op = command.op;
                    // Op add unions the targets into the current whitelist, rm removes them, and
                    // any other op replaces the list outright. For example, {1, 2} with add [3]
                    // gives {1, 2, 3}, with rm [2] gives {1}, and with any other op and [5] gives
                    // {5}.
                    Set updated = Intrinsics.areEqual(op, "add") ? SetsKt.plus(syncer.whitelist(), command.targetUins) : Intrinsics.areEqual(op, "rm") ? SetsKt.minus(syncer.whitelist(), CollectionsKt.toSet(command.targetUins)) : CollectionsKt.toSet(command.targetUins);
                    ((SharedPreferences) syncer.prefs).edit().putString("whitelist", CollectionsKt.joinToString((Iterable) updated, ",", "", "", -1, "...", null)).apply();
                    // The new list has already been stored under the whitelist key as a
                    // comma-joined string with no length limit (limit -1). syncUp runs after that
                    // write, and the result is then logged.
                    syncer.syncUp();
                    TaskRequest.logInfo("\u767d\u540d\u5355=" + updated);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                TaskRequest command = (TaskRequest) input;
                FriendPolicy syncer = AutoQqPet.friendPolicy;
                if (syncer != null) {
                    String op = command.op;
                    Set updated = Intrinsics.areEqual(op, "add") ? SetsKt.plus(syncer.blacklist(), command.targetUins) : Intrinsics.areEqual(op, "rm") ? SetsKt.minus(syncer.blacklist(), CollectionsKt.toSet(command.targetUins)) : CollectionsKt.toSet(command.targetUins);
                    // Same add, rm and replace rule as the whitelist mode, but the result is
                    // handed to setBlacklist instead of being written here.
                    syncer.setBlacklist((Collection) updated);
                    TaskRequest.logInfo("\u9ed1\u540d\u5355=" + updated);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                TaskRequest command = (TaskRequest) input;
                FriendPolicy syncer = AutoQqPet.friendPolicy;
                if (syncer != null) {
                    String op = command.op;
                    Set updated;
                    if (Intrinsics.areEqual(op, "add")) {
                        // The hire list is read straight from the hire_list preference and parsed
                        // with parseNonEmptySet, using the same fallback when getString returns
                        // null.
                        String stored = ((SharedPreferences) syncer.prefs).getString("hire_list", "");
                        updated = SetsKt.plus(FriendPolicy.parseNonEmptySet(stored != null ? stored : ""), command.targetUins);
                    } else if (Intrinsics.areEqual(op, "rm")) {
                        String stored = ((SharedPreferences) syncer.prefs).getString("hire_list", "");
                        updated = SetsKt.minus(FriendPolicy.parseNonEmptySet(stored != null ? stored : ""), CollectionsKt.toSet(command.targetUins));
                    } else {
                        // Any op other than add or rm replaces the hire list with the targets.
                        updated = CollectionsKt.toSet(command.targetUins);
                    }
                    ((SharedPreferences) syncer.prefs).edit().putString("hire_list", CollectionsKt.joinToString((Iterable) updated, ",", "", "", -1, "...", null)).apply();
                    // As with the whitelist, the joined list is written under hire_list first and
                    // syncUp is called afterwards.
                    syncer.syncUp();
                    TaskRequest.logInfo("\u96c7\u4f63\u6307\u5b9a\u540d\u5355=" + updated);
                }
                return Unit.INSTANCE;
            }
            // Rebuilds the spark blacklist from the comma-separated bl intent extra, keeping only
            // non-empty entries made of digits. For example, " 123, abc,456,,123" is stored as
            // 123,456.
            default: {
                TaskRequest command = (TaskRequest) input;
                FriendPolicy syncer = AutoQqPet.friendPolicy;
                if (syncer != null) {
                    String stringExtra = command.intent.getStringExtra("bl");
                    // A missing extra falls back to the empty-string default; splitting that gives
                    // a single empty part, which the length check drops.
                    Iterable parts = StringsKt.split(stringExtra != null ? stringExtra : "", new String[]{","}, false, 0);
                    Collection trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
                    Iterator partIterator = parts.iterator();
                    while (partIterator.hasNext()) {
                        String part = (String) partIterator.next();
                        trimmed.add(StringsKt.trim(part).toString());
                    }
                    Collection numeric = new ArrayList();
                    for (Object element : trimmed) {
                        // Character.isDigit also accepts non-ASCII Unicode digits, so such entries
                        // pass this filter too.
                        if (((String) element).length() > 0) {
                            boolean allDigits = true;
                            String text = (String) element;
                            for (int i = 0; i < text.length(); i++) {
                                if (!Character.isDigit(text.charAt(i))) {
                                    allDigits = false;
                                    break;
                                }
                            }
                            if (allDigits) {
                                numeric.add(element);
                            }
                        }
                    }
                    SharedPreferences.Editor editor = ((SharedPreferences) syncer.prefs).edit();
                    Collection retrimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) numeric, 10));
                    Iterator numericIterator = numeric.iterator();
                    while (numericIterator.hasNext()) {
                        String item = (String) numericIterator.next();
                        retrimmed.add(StringsKt.trim(item).toString());
                    }
                    Collection uins = new ArrayList();
                    for (Object element : retrimmed) {
                        if (((String) element).length() > 0) {
                            boolean allDigits = true;
                            String text = (String) element;
                            for (int i = 0; i < text.length(); i++) {
                                if (!Character.isDigit(text.charAt(i))) {
                                    allDigits = false;
                                    break;
                                }
                            }
                            if (allDigits) {
                                uins.add(element);
                            }
                        }
                    }
                    // distinct removes duplicates and keeps first-occurrence order. The spark_wl
                    // key is removed in the same edit, and apply writes both changes
                    // asynchronously.
                    editor.putString("spark_bl", CollectionsKt.joinToString(CollectionsKt.distinct((List) uins), ",", "", "", -1, "...", null)).remove("spark_wl").apply();
                    syncer.syncUp();
                    // The logged count comes from getSparkBlacklist after syncUp, not from the
                    // list just written.
                    TaskRequest.logInfo("\ud83d\udd25 \u706b\u82b1\u9ed1\u540d\u5355=" + syncer.getSparkBlacklist().size() + " \u4eba");
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The only constructor that honours its mode argument; the byte parameter tells it apart from
     * the one-argument form.
     */
    public CommandHandler2(int mode, byte marker) {
        this.mode = mode;
    }

    /**
     * Fixes mode 1, the statKeys predicate; the report argument is not stored.
     */
    public CommandHandler2(DailyReport report) {
        this.mode = 1;
    }
}
