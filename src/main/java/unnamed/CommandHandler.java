/*
 * Implements a one-argument Kotlin callback whose behaviour is fixed by an integer case id.
 * Command cases take a TaskRequest, reach the shared AutoQqPet scheduler, prefs or session bridge,
 * run a friend or pet action and log the result. Each network call is wrapped so its result
 * becomes an Outcome (Success, ErrorResult or Transport/ExceptionResult), and that Outcome's
 * describe() text is what gets logged. Formatter cases turn a FriendEntry, SparkEntry, Reward,
 * Map.Entry or Pair into a string, and other cases pass them to joinToString. Case 18 forwards a
 * value to registered listeners under a lock, and the remaining cases issue fixed call sequences
 * on an f81 path.
 */
package unnamed;

import io.github.welmetix.autoqqpet.pet.FriendPolicy;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.github.welmetix.autoqqpet.net.Commands;
import io.github.welmetix.autoqqpet.net.Oidb;
import io.github.welmetix.autoqqpet.pet.PKPower;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

// One callback per case id: debug commands, list formatters and icon path builders.
public final class CommandHandler implements Function1 {
   /**
    * Fixed at construction and read only by the switch in invoke. Other cases create throwaway
    * instances with ids 3 and 2 and use them as per-element formatters.
    */
   public final int caseId;

   /**
    * caseId picks the branch in invoke. Ids 0 to 28 have their own case, and any other value, negative
    * ones included, falls to the default branch.
    */
   public CommandHandler(int caseId) {
      this.caseId = caseId;
   }

   /**
    * Returns Unit for the command, listener and path cases, and a String for the formatter cases
    * 2, 3 and 13 to 16.
    */
   @Override
   public final Object invoke(Object o) {
      // Shared scratch value across cases. It is the fallback for returnOn in case 1 (0 means
      // off), the logged coin-bag count in case 8 when no scheduler exists, the row index in case
      // 11 and the loop index in case 18.
      int counter = 0;
      switch (this.caseId) {
      case 0: {
         TaskRequest command = (TaskRequest) o;
         Object unit = Unit.INSTANCE;
         command.getClass();
         FriendActionTask scheduler = AutoQqPet.scheduler;
         // With no scheduler, the command logs the not-ready message and does nothing else. Cases
         // 1, 6, 7 and 12 follow the same rule.
         if (scheduler == null) {
            TaskRequest.logInfo("好友模块未就绪");
         } else {
            List sparks = scheduler.fetchSparkList();
            // A null list means the read failed, so the logged count becomes the failure text
            // instead of a number.
            Object size = sparks != null ? Integer.valueOf(sparks.size()) : "读取失败";
            // At most 12 sparks are shown, and each is formatted by case 3. The separator is empty
            // because case 3 starts every entry with a newline. The limit of -1 leaves the list
            // untruncated, so the "..." marker never appears. For example, 20 sparks give the
            // count 20 followed by 12 indented lines.
            String lines = CollectionsKt.joinToString(CollectionsKt.take(sparks == null ? CollectionsKt.emptyList() : sparks, 12), "", "", "", -1, "...",
                  new CommandHandler(3));
            TaskRequest.logInfo("\ud83d\udd25 火花 " + size + " 条" + lines);
         }
         return unit;
      }
      case 1: {
         TaskRequest command = (TaskRequest) o;
         Object unit = Unit.INSTANCE;
         command.getClass();
         FriendActionTask scheduler = AutoQqPet.scheduler;
         if (scheduler == null) {
            TaskRequest.logInfo("好友模块未就绪");
         } else {
            SharedPreferences prefs = AutoQqPet.getPrefs();
            // When prefs are missing, the return-poke option defaults to off through counter,
            // which is still 0 here. sparkOn instead defaults to true.
            int returnOn = prefs != null ? AppSettings.readBool(prefs, AppSettings.sparkReturnOn) ? 1 : 0 : counter;
            SharedPreferences prefs1 = AutoQqPet.getPrefs();
            boolean sparkOn = prefs1 != null ? AppSettings.readBool(prefs1, AppSettings.sparkOn) : true;
            SettingDefinition perRoundKey = AppSettings.sparkPerRound;
            SharedPreferences prefs2 = AutoQqPet.getPrefs();
            // Each setting falls back to its SettingDefinition default when prefs are unavailable.
            // That default must be an Integer, or the cast fails.
            int perRound = prefs2 != null ? AppSettings.readInt(prefs2, perRoundKey)
                  : ((Integer) perRoundKey.defaultValue).intValue();
            SettingDefinition maxKey = AppSettings.sparkMax;
            SharedPreferences prefs3 = AutoQqPet.getPrefs();
            int max = prefs3 != null ? AppSettings.readInt(prefs3, maxKey) : ((Integer) maxKey.defaultValue).intValue();
            // The spark list is read from the scheduler store's own prefs under the key "sparks",
            // not from the global prefs. A null value becomes "" before Proto.parseEntries parses
            // it.
            String stored = ((SharedPreferences) scheduler.store.prefs).getString("sparks", "");
            // pokeSparks returns the count that is logged. Its arguments are the per-round and max
            // limits, the return flag, the parsed entries and the spark switch.
            TaskRequest.logInfo("\ud83d\udc63 本轮踩了 "
                  + FriendActionTask.pokeSparks(scheduler, perRound, max, returnOn != 0,
                        Proto.parseEntries(stored != null ? stored : ""), sparkOn)
                  + " 人");
         }
         return unit;
      }
      case 2: {
         FriendEntry friend = (FriendEntry) o;
         friend.getClass();
         String uin = friend.uin;
         long field3 = friend.fightPower;
         long field4 = friend.cachedPower;
         // Debug line for a friend, showing fightPower as f3 and cachedPower as f4.
         return TextBuilder.concatLong("uin=", uin, " f3=", field3).append(" f4=").append(field4).toString();
      }
      case 3: {
         SparkEntry spark = (SparkEntry) o;
         spark.getClass();
         String nick = spark.nick;
         String label = spark.kind.label();
         int days = spark.days;
         // The suffix is added only when the spark was mutual today. Otherwise the line ends at
         // the day count.
         String mutual = spark.mutualToday ? " 今日已互踩" : "";
         // The leading newline and bullet let case 0 join entries with an empty separator.
         return TextBuilder.concat("\n   · ", nick, " ", label, " ").append(days).append("天").append(mutual).toString();
      }
      case 4: {
         ((TaskRequest) o).getClass();
         FriendPolicy syncer = AutoQqPet.friendPolicy;
         // Unlike the other commands, a missing friend policy logs nothing at all.
         if (syncer != null) {
            Set whitelist = syncer.whitelist();
            Set blacklist = syncer.blacklist();
            TaskRequest.logInfo("白名单=" + whitelist + " 黑名单=" + blacklist);
         }
         return Unit.INSTANCE;
      }
      case 5: {
         TaskRequest command = (TaskRequest) o;
         command.getClass();
         String pet = command.pet;
         // If no bridge is available, the case returns Unit without logging anything here.
         Session2 session = command.requireBridge();
         if (session != null) {
            if (pet.length() == 0) {
               TaskRequest.logInfo("friendpet 需要 --es pet <好友petId>");
            } else {
               // Only the first 12 characters of the pet id go into the log line.
               String shortPet = StringsKt.take(pet, 12);
               Outcome outcome;
               try {
                  // Keeps the ApiException catch reachable.
                  if (false) {
                     throw (ApiException) null;
                  }
                  PetClient client = (PetClient) session.petClient;
                  client.getClass();
                  UserProfile stats = client.fetchAttributes(pet);
                  outcome = new Success(stats);
               } catch (ApiException e) {
                  // ApiException keeps its code and detail. Any other Throwable becomes a
                  // Transport carrying its message, or the simple class name when the message is
                  // null.
                  outcome = new ErrorResult(e.code, e.detail);
               } catch (Throwable t) {
                  String message;
                  outcome = new Transport((message = t.getMessage()) == null ? t.getClass().getSimpleName() : message);
               }
               TaskRequest.logInfo("\ud83e\udee7 好友 " + shortPet + "… → " + outcome.describe());
            }
         }
         return Unit.INSTANCE;
      }
      case 6: {
         TaskRequest command = (TaskRequest) o;
         Object unit = Unit.INSTANCE;
         command.getClass();
         FriendActionTask scheduler = AutoQqPet.scheduler;
         if (scheduler == null) {
            TaskRequest.logInfo("好友模块未就绪");
         } else {
            int careCount = command.count;
            // A count of zero or less from the command means "use the friendCareFloor setting".
            if (careCount <= 0) {
               SettingDefinition floorKey = AppSettings.friendCareFloor;
               SharedPreferences prefs = AutoQqPet.getPrefs();
               if (prefs != null) {
                  careCount = AppSettings.readInt(prefs, floorKey);
               } else {
                  careCount = (Integer) floorKey.defaultValue;
               }
            }
            Pair target;
            // A specific target is passed only when both uin and pet are non-empty. Otherwise null
            // is passed to careFriends.
            if (command.uin.length() > 0 && command.pet.length() > 0) {
               String uin = command.uin;
               String pet = command.pet;
               target = new Pair(uin, pet);
            } else {
               target = null;
            }
            SettingDefinition maxKey = AppSettings.friendCareMax;
            SharedPreferences prefs = AutoQqPet.getPrefs();
            // Care count, then the friendCareMax limit, false and 0. The trailing false and 32 are
            // the same as in case 7.
            TaskRequest.logInfo("\ud83e\udee7 代照顾完成 " + FriendActionTask.careFriends(scheduler, careCount,
                  prefs != null ? AppSettings.readInt(prefs, maxKey) : ((Integer) maxKey.defaultValue).intValue(), false,
                  0, target, false, 32) + " 次");
         }
         return unit;
      }
      case 7: {
         TaskRequest command = (TaskRequest) o;
         Object unit = Unit.INSTANCE;
         command.getClass();
         FriendActionTask scheduler = AutoQqPet.scheduler;
         if (scheduler == null) {
            TaskRequest.logInfo("好友模块未就绪");
         } else {
            Pair target;
            if (command.uin.length() > 0 && command.pet.length() > 0) {
               String uin = command.uin;
               String pet = command.pet;
               target = new Pair(uin, pet);
            } else {
               target = null;
            }
            // The one-click variant always uses the floor setting and ignores command.count.
            SettingDefinition floorKey = AppSettings.friendCareFloor;
            SharedPreferences prefs = AutoQqPet.getPrefs();
            int careCount = prefs != null ? AppSettings.readInt(prefs, floorKey)
                  : ((Integer) floorKey.defaultValue).intValue();
            SettingDefinition oneclickKey = AppSettings.friendOneclickMax;
            SharedPreferences prefs1 = AutoQqPet.getPrefs();
            // Compared with case 6, this call passes 0 where case 6 passes friendCareMax, and
            // passes true plus the friendOneclickMax value where case 6 passes false and 0.
            TaskRequest.logInfo("\ud83e\uddfa 一键照顾完成 " + FriendActionTask.careFriends(scheduler, careCount, 0, true,
                  prefs1 != null ? AppSettings.readInt(prefs1, oneclickKey)
                        : ((Integer) oneclickKey.defaultValue).intValue(),
                  target, false, 32) + " 次");
         }
         return unit;
      }
      case 8: {
         TaskRequest command = (TaskRequest) o;
         command.getClass();
         Session2 session = command.requireBridge();
         if (session != null) {
            String bag = "";
            // The optional "bag" intent extra selects the mode. A non-empty value queries (and
            // optionally claims) that bag, while a missing or empty one runs the batch pass below.
            String bagExtra = command.intent.getStringExtra("bag");
            if (bagExtra != null) {
               bag = bagExtra;
            }
            if (bag.length() > 0) {
               Outcome queryResult;
               try {
                  if (false) {
                     throw (ApiException) null;
                  }
                  PetClient client = (PetClient) session.friendClient;
                  client.getClass();
                  PetInfoLoader transport = client.transport;
                  Oidb request = Commands.BAG_QUERY;
                  ArrayList fields = new ArrayList<>();
                  // The variable named uin actually holds the result of fetchPetNameOrEmpty, and
                  // that value is what gets encoded.
                  String uin = transport.fetchPetNameOrEmpty();
                  uin.getClass();
                  byte[] uinBytes = uin.getBytes(Charsets.UTF_8);
                  uinBytes.getClass();
                  // The query carries the own uin as bytes field 1 and the bag as field 3, both
                  // encoded with Charsets.UTF_8.
                  fields.add(ProtoParser.encodeBytesField(1, uinBytes));
                  byte[] bagBytes = bag.getBytes(Charsets.UTF_8);
                  bagBytes.getClass();
                  fields.add(ProtoParser.encodeBytesField(3, bagBytes));
                  byte[][] parts = (byte[][]) fields.toArray(new byte[0][]);
                  // The encoded fields are concatenated into one payload and sent as BAG_QUERY.
                  // The reply is parsed against the same bag string.
                  ResultSummary bagInfo = GameResponseParser.parseBundle(bag,
                        transport.sendRequest(request, ProtoParser.concat(Arrays.copyOf(parts, parts.length))));
                  queryResult = new Success(bagInfo);
               } catch (ApiException e) {
                  queryResult = new ErrorResult(e.code, e.detail);
               } catch (Throwable t) {
                  String message;
                  queryResult = new Transport((message = t.getMessage()) == null ? t.getClass().getSimpleName()
                        : message);
               }
               TaskRequest.logInfo("\ud83e\udde7 查袋 → ".concat(queryResult.describe()));
               // A claim is attempted only when a pet is also given, and only after the query
               // result has been logged. The claim runs even if the query failed.
               if (command.pet.length() > 0) {
                  Outcome claimResult;
                  try {
                     if (false) {
                        throw (ApiException) null;
                     }
                     PetClient client = (PetClient) session.friendClient;
                     String pet = command.pet;
                     client.getClass();
                     pet.getClass();
                     // The claim goes through sendWithRetry with a CoinBagRequest built from the
                     // client, pet, bag and 5. Its reply is parsed the same way as the query's.
                     ResultSummary bagInfo = GameResponseParser.parseBundle(bag,
                           client.transport.sendWithRetry(Commands.BAG_CLAIM, new CoinBagRequest(client, pet, bag, 5)));
                     claimResult = new Success(bagInfo);
                  } catch (ApiException e) {
                     claimResult = new ErrorResult(e.code, e.detail);
                  } catch (Throwable t) {
                     String message;
                     // Here non-API failures become ExceptionResult, whereas the query above used
                     // Transport.
                     claimResult = new ExceptionResult((message = t.getMessage()) == null
                           ? t.getClass().getSimpleName() : message);
                  }
                  TaskRequest.logInfo("\ud83e\udde7 领袋 → ".concat(claimResult.describe()));
               }
            } else {
               FriendActionTask scheduler = AutoQqPet.scheduler;
               if (scheduler != null) {
                  SettingDefinition maxKey = AppSettings.coinbagMax;
                  SharedPreferences prefs = AutoQqPet.getPrefs();
                  // runFriendCare returns the number of bags collected. If the scheduler is null,
                  // counter stays 0, so the log line reports 0.
                  counter = scheduler.runFriendCare(
                        prefs != null ? AppSettings.readInt(prefs, maxKey) : ((Integer) maxKey.defaultValue).intValue(),
                        6);
               }
               TaskRequest.logInfo("\ud83e\udde7 本轮领到 " + counter + " 个");
            }
         }
         return Unit.INSTANCE;
      }
      case 9: {
         TaskRequest command = (TaskRequest) o;
         command.getClass();
         String pet = command.pet;
         Session2 session = command.requireBridge();
         if (session != null) {
            if (pet.length() == 0) {
               TaskRequest.logInfo("需要 --es pet");
            } else {
               Outcome outcome;
               try {
                  if (false) {
                     throw (ApiException) null;
                  }
                  // The pet id is sent through the friend client, and the returned text becomes
                  // the Success payload.
                  String text = ((PetClient) session.friendClient).requestText(pet);
                  outcome = new Success(text);
               } catch (ApiException e) {
                  outcome = new ErrorResult(e.code, e.detail);
               } catch (Throwable t) {
                  String message;
                  outcome = new ExceptionResult((message = t.getMessage()) == null ? t.getClass().getSimpleName()
                        : message);
               }
               TaskRequest.logInfo("\ud83e\udd1d 取消雇佣 → ".concat(outcome.describe()));
            }
         }
         return Unit.INSTANCE;
      }
      case 10: {
         TaskRequest command = (TaskRequest) o;
         command.getClass();
         Session2 session = command.requireBridge();
         if (session != null) {
            Outcome outcome;
            try {
               if (false) {
                  throw (ApiException) null;
               }
               PetClient client = (PetClient) session.petClient;
               String pet = command.pet;
               // An empty pet falls back to the value from fetchPetNameOrEmpty on the session's
               // transport, so the lookup targets one's own record.
               PKPower info = client.fetchUserInfo(pet.length() == 0 ? ((PetInfoLoader) session.transport).fetchPetNameOrEmpty() : pet);
               outcome = new Success(info);
            } catch (ApiException e) {
               outcome = new ErrorResult(e.code, e.detail);
            } catch (Throwable t) {
               String message;
               outcome = new Transport((message = t.getMessage()) == null ? t.getClass().getSimpleName() : message);
            }
            TaskRequest.logInfo("\u2694\ufe0f ".concat(outcome.describe()));
         }
         return Unit.INSTANCE;
      }
      case 11: {
         TaskRequest command = (TaskRequest) o;
         command.getClass();
         Session2 session = command.requireBridge();
         if (session != null) {
            Outcome infoResult;
            try {
               if (false) {
                  throw (ApiException) null;
               }
               PetClient client = (PetClient) session.petClient;
               // Fetches one's own info through the pet client's transport.
               PKPower own = client.fetchUserInfo(client.transport.fetchPetNameOrEmpty());
               infoResult = new Success(own);
            } catch (ApiException e) {
               infoResult = new ErrorResult(e.code, e.detail);
            } catch (Throwable t) {
               String message;
               infoResult = new Transport((message = t.getMessage()) == null ? t.getClass().getSimpleName() : message);
            }
            // Both lookups degrade independently. A failure becomes null through getOrNull, so
            // power prints as "?" and the pool is treated as empty.
            PKPower info = (PKPower) infoResult.getOrNull();
            Outcome poolResult;
            try {
               if (false) {
                  throw (ApiException) null;
               }
               // Pool entries are FriendEntry values, formatted by case 2 further down.
               List pool = PetClient.listFriendPool((PetClient) session.friendClient, 3);
               poolResult = new Success(pool);
            } catch (ApiException e) {
               poolResult = new ErrorResult(e.code, e.detail);
            } catch (Throwable t) {
               String message;
               poolResult = new Transport((message = t.getMessage()) == null ? t.getClass().getSimpleName() : message);
            }
            List pool = (List) poolResult.getOrNull();
            if (pool == null) {
               pool = CollectionsKt.emptyList();
            }
            Object power = info != null ? Long.valueOf(info.getPower()) : "?";
            int size = pool.size();
            TaskRequest.logInfo("\u2694\ufe0f 我方战力=" + power + "；好友池 " + size + " 人");
            // At most 12 pool entries are shown, in rows of 4. For example, a pool of 10 gives
            // rows of 4, 4 and 2, labelled [0], [1] and [2].
            ArrayList chunks = (ArrayList) CollectionsKt.chunked(CollectionsKt.take(pool, 12), 4);
            int chunkCount = chunks.size();
            int position = 0;
            while (position < chunkCount) {
               Object chunk = chunks.get(position);
               position++;
               int next = counter + 1;
               // The index guard uses the Kotlin collections helper for index overflow, and the
               // throw after it is never reached.
               if (counter < 0) {
                  Lists.throwIndexOverflow();
                  throw null;
               }
               TaskRequest.logInfo("   \u2694[" + counter + "] "
                     + CollectionsKt.joinToString((List) chunk, " ⋅", "", "", -1, "...", new CommandHandler(2)));
               counter = next;
            }
         }
         return Unit.INSTANCE;
      }
      case 12: {
         ((TaskRequest) o).getClass();
         FriendActionTask scheduler = AutoQqPet.scheduler;
         if (scheduler != null) {
            FriendPolicy store = scheduler.store;
            Logger2 logger = scheduler.logger;
            Session2 session = scheduler.gameSession;
            // checkReady runs before the friend list is filtered. Only the first friend from
            // filterSelfFriends is visited.
            session.checkReady();
            FriendEntry friend = (FriendEntry) CollectionsKt.firstOrNull(scheduler.filterSelfFriends());
            if (friend == null) {
               logger.info("无可用好友");
            } else {
               String uin = friend.uin;
               // The visit happens only if the store grants the "visit" slot with 20. When the
               // slot is refused, nothing is logged.
               if (store.tryAcquire("visit", 20)) {
                  Outcome outcome;
                  try {
                     if (false) {
                        throw (ApiException) null;
                     }
                     String text = ((PetClient) session.friendClient).visitFriend(uin, friend.key);
                     outcome = new Success(text);
                  } catch (ApiException e) {
                     outcome = new ErrorResult(e.code, e.detail);
                  } catch (Throwable t) {
                     String message;
                     outcome = new ExceptionResult((message = t.getMessage()) == null ? t.getClass().getSimpleName()
                           : message);
                  }
                  // Only a Success counts as a success for this uin. Every error form, API or
                  // otherwise, is recorded as a failure.
                  if (outcome instanceof Success) {
                     store.noteSuccess(uin);
                  } else {
                     store.noteFailure(uin);
                  }
                  // This case logs through the scheduler's logger, not TaskRequest.logInfo.
                  logger.info("\ud83c\udfe0 访问 " + friend.displayName() + " → " + outcome.describe());
               }
            }
         } else {
            TaskRequest.logInfo("好友模块未就绪");
         }
         return Unit.INSTANCE;
      }
      case 13: {
         Reward reward = (Reward) o;
         reward.getClass();
         String name = reward.name;
         long amount = reward.amount;
         // A plus sign is added only for non-negative amounts, since negatives already carry a
         // minus. For example, 5 gives "name+5", -3 gives "name-3" and 0 gives "name+0".
         return name + (amount >= 0L ? "+" : "") + amount;
      }
      case 14: {
         Map.Entry entry = (Map.Entry) o;
         entry.getClass();
         Object key = entry.getKey();
         Object value = entry.getValue();
         // Produces "key:value" using each object's string form. Case 17 does the same.
         return key + ":" + value;
      }
      case 15: {
         Pair group = (Pair) o;
         group.getClass();
         String first = (String) group.getFirst();
         // Removes "⋄" and "~" from the second value so the output uses "⋄" only as its separator.
         String cleaned = StringsKt.replace(StringsKt.replace((String) group.getSecond(), "⋄", "", false), "~", "", false);
         // When cleaning leaves a blank string, the first value is repeated. For example, ("123",
         // "~") gives "123⋄123".
         return first + "⋄" + (StringsKt.isBlank(cleaned) ? first : cleaned);
      }
      case 16: {
         SparkEntry spark = (SparkEntry) o;
         spark.getClass();
         String uin = spark.uin;
         // The nick is cleaned the same way as in case 15.
         String cleaned = StringsKt.replace(StringsKt.replace(spark.nick, "⋄", "", false), "~", "", false);
         // Builds a "⋄"-joined record of uin, nick (or uin if the cleaned nick is blank), kind
         // key, days, level, and 1 or 0 for mutual today.
         return CollectionsKt.joinToString(Lists.listOf(uin, StringsKt.isBlank(cleaned) ? spark.uin : cleaned,
               spark.kind.key(), spark.days, spark.level, spark.mutualToday ? 1 : 0), "⋄", "", "", -1, "...", null);
      }
      case 17: {
         Map.Entry entry = (Map.Entry) o;
         entry.getClass();
         Object key = entry.getKey();
         Object value = entry.getValue();
         return key + ":" + value;
      }
      case 18:
         // Forwards the value to every registered listener.
         synchronized (ListenerRegistry.lock) {
            List listeners = ListenerRegistry.listeners;
            // The size is read once, and every listener is invoked while ListenerRegistry.lock is
            // held, in list order.
            int size = listeners.size();
            for (; counter < size; counter++) {
               ((Function1) listeners.get(counter)).invoke(o);
            }
         }
         return Unit.INSTANCE;
      case 19: {
         // Cases 19 to 25, cases 26 to 28 and the default each cast the argument to f81, issue a
         // fixed sequence of calls on it and return Unit.
         f81 path = (f81) o;
         path.getClass();
         IconShapes.circle(path, 12.0F, 12.0F, 8.5F);
         path.f(8.5F, 14.0F);
         path.c(9.6F, 15.6F, 14.4F, 15.6F, 15.5F, 14.0F);
         path.f(9.0F, 9.6F);
         path.g(10.4F);
         path.f(15.0F, 9.6F);
         path.g(10.4F);
         return Unit.INSTANCE;
      }
      case 20: {
         f81 path = (f81) o;
         path.getClass();
         path.f(4.5F, 7.0F);
         path.d(19.5F);
         path.f(9.5F, 7.0F);
         path.g(5.0F);
         path.d(14.5F);
         path.g(7.0F);
         path.f(6.5F, 7.0F);
         path.e(7.5F, 19.5F);
         path.d(16.5F);
         path.e(17.5F, 7.0F);
         return Unit.INSTANCE;
      }
      case 21: {
         f81 path = (f81) o;
         path.getClass();
         path.f(4.0F, 7.5F);
         path.d(12.5F);
         path.f(17.5F, 7.5F);
         path.d(20.0F);
         IconShapes.circle(path, 15.0F, 7.5F, 2.3F);
         path.f(4.0F, 16.5F);
         path.d(6.5F);
         path.f(11.5F, 16.5F);
         path.d(20.0F);
         IconShapes.circle(path, 9.0F, 16.5F, 2.3F);
         return Unit.INSTANCE;
      }
      case 22: {
         f81 path = (f81) o;
         path.getClass();
         path.f(12.0F, 3.5F);
         path.c(9.0F, 7.5F, 6.5F, 10.5F, 6.5F, 14.0F);
         path.a(5.5F, 5.5F, false, false, 11.0F, 0.0F);
         path.c(17.5F, 10.5F, 15.0F, 7.5F, 12.0F, 3.5F);
         path.b();
         return Unit.INSTANCE;
      }
      case 23: {
         f81 path = (f81) o;
         path.getClass();
         path.f(19.0F, 14.5F);
         path.a(7.5F, 7.5F, true, true, -9.5F, -9.5F);
         path.a(6.0F, 6.0F, false, false, 9.5F, 9.5F);
         path.b();
         return Unit.INSTANCE;
      }
      case 24: {
         f81 path = (f81) o;
         path.getClass();
         path.f(8.0F, 8.0F);
         path.d(18.0F);
         path.g(18.0F);
         path.d(8.0F);
         path.b();
         path.f(13.0F, 10.5F);
         path.g(15.5F);
         path.f(10.5F, 13.0F);
         path.d(15.5F);
         path.f(5.0F, 15.0F);
         path.g(5.0F);
         path.d(15.0F);
         return Unit.INSTANCE;
      }
      case 25: {
         f81 path = (f81) o;
         path.getClass();
         path.f(12.0F, 19.5F);
         path.c(7.0F, 16.2F, 4.0F, 13.2F, 4.0F, 9.6F);
         path.c(4.0F, 7.3F, 5.8F, 5.5F, 8.1F, 5.5F);
         path.c(9.7F, 5.5F, 11.1F, 6.4F, 12.0F, 7.8F);
         path.c(12.9F, 6.4F, 14.3F, 5.5F, 15.9F, 5.5F);
         path.c(18.2F, 5.5F, 20.0F, 7.3F, 20.0F, 9.6F);
         path.c(20.0F, 13.2F, 17.0F, 16.2F, 12.0F, 19.5F);
         path.b();
         return Unit.INSTANCE;
      }
      case 26:
         return drawRingIcon(o);
      case 27:
         return drawStoreIcon(o);
      case 28:
         return drawListIcon(o);
      default: {
         // Any case id not matched above, including negative ones, ends up here and issues this
         // path.
         f81 path = (f81) o;
         path.getClass();
         path.f(6.5F, 6.5F);
         path.e(17.5F, 17.5F);
         path.f(17.5F, 6.5F);
         path.e(6.5F, 17.5F);
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * Calls IconShapes.circle twice, with the same centre 12,12 and radii 8.5 and 4.5.
    */
   private final Object drawRingIcon(Object o) {
      f81 path = (f81) o;
      path.getClass();
      IconShapes.circle(path, 12.0F, 12.0F, 8.5F);
      IconShapes.circle(path, 12.0F, 12.0F, 4.5F);
      return Unit.INSTANCE;
   }

   /**
    * The shape calls are followed by three IconShapes.circle calls of radius 0.35 at separate
    * points.
    */
   private final Object drawStoreIcon(Object o) {
      f81 path = (f81) o;
      path.getClass();
      path.f(12.0F, 3.5F);
      path.a(8.5F, 8.5F, true, false, 0.0F, 17.0F);
      path.c(13.4F, 20.5F, 14.0F, 19.6F, 13.5F, 18.4F);
      path.c(13.0F, 17.2F, 13.8F, 16.0F, 15.2F, 16.0F);
      path.d(17.0F);
      path.a(3.5F, 3.5F, false, false, 3.5F, -3.5F);
      path.c(20.5F, 7.6F, 16.7F, 3.5F, 12.0F, 3.5F);
      path.b();
      IconShapes.circle(path, 8.0F, 12.0F, 0.35F);
      IconShapes.circle(path, 9.5F, 8.0F, 0.35F);
      IconShapes.circle(path, 14.0F, 7.5F, 0.35F);
      return Unit.INSTANCE;
   }

   /**
    * One IconShapes.circle call at 12,12 with radius 8.5, followed by four pairs of calls on the
    * path.
    */
   private final Object drawListIcon(Object o) {
      f81 path = (f81) o;
      path.getClass();
      IconShapes.circle(path, 12.0F, 12.0F, 8.5F);
      path.f(12.0F, 3.5F);
      path.g(20.5F);
      path.f(12.0F, 8.0F);
      path.d(19.5F);
      path.f(12.0F, 12.0F);
      path.d(20.5F);
      path.f(12.0F, 16.0F);
      path.d(19.5F);
      return Unit.INSTANCE;
   }
}
