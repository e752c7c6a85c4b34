/*
 * Runs the pet's bath and feeding actions through the game client, and records failures so that
 * later rounds can skip blocked actions. Each action reads its stock and buys 10 when the stock is
 * empty and autoBuy is set. It then performs the action and counts it as working only if the
 * re-read stat rises above the value the caller passed in. A success resets that action's failure
 * count and clears its ban-tracker entry. A failure goes to recordFailure, which either starts a
 * doubling cool-down when the message matches a ban pattern or bumps a count. isBathBlocked and
 * isFeedBlocked read those same stored values, and bath and feed do not check them themselves.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * 养宠（洗澡/喂食）。用完时可按 [autoBuy] 自动购买；用后数值上涨才算生效。
 * 失败按 key 计数，满 3 次当天跳过；被服务端临时禁止写请求时按指数退避冷却。
 */
public final class PetCareTask {

    /**
     * petService serves the counts, purchases and actions, and petServiceRaw serves the stat reads
     * after an action.
     */
    public final Session2 api;
    /** 持久化失败计数 */
    public final DailyStore store;
    /** 用完时是否自动购买 */
    public final boolean autoBuy;
    /**
     * Receives every progress line as a String.
     */
    public final Function1 log;
    /**
     * Receives only ban cool-down notices and the one-time give-up notice from recordFailure.
     */
    public final Function1 alerts;
    /**
     * Scales the gold recorded for a successful soap purchase: with multiplier 2, buying 10 soaps
     * adds 20.
     */
    public final int multiplier;
    /**
     * Shares the store with the failure counts, so cool-down timestamps are kept beside them under
     * "<key>-ban-until".
     */
    public final BanTracker banTracker;

    public PetCareTask(
        Session2 api,
        DailyStore store,
        boolean autoBuy,
        Function1 log,
        Function1 alerts,
        int multiplier
    ) {
        this.api = api;
        this.store = store;
        this.autoBuy = autoBuy;
        this.log = log;
        this.alerts = alerts;
        this.multiplier = multiplier;
        banTracker = new BanTracker(4, store);
    }

    // ── 洗澡 ───────────────────────────────────────────────────────────
    public final boolean bath(double stat1) {
        // stat1 is the clean value before bathing, and the result must beat it for the bath to
        // count.
        Session2 api = this.api;
        FetchResult totalResult;
        try {
            // 使 ApiException 的 catch 可达
            if (false) {
                throw (ApiException) null;
            }
            // Every service call is wrapped the same way, and no exception leaves the method: an
            // ApiException keeps its code and reason, and any other Throwable keeps its message or
            // class name.
            Long result = ((PetClient) api.petService).soapCount();
            totalResult = new FetchSuccess(result);
        } catch (ApiException e) {
            totalResult = new ErrorResult(e.code, e.reason);
        } catch (Throwable e) {
            String m = e.getMessage();
            totalResult = new FailureResult(m == null ? e.getClass().getSimpleName() : m);
        }
        Long total = (Long) totalResult.getValue();
        long remaining;
        // An unreadable soap count is treated as 0, so a failed read also leads to a purchase when
        // autoBuy is on.
        if (total != null) {
            remaining = total;
        } else {
            remaining = 0L;
        }
        DailyStore dr = store;
        Function1 log = this.log;
        boolean success = true;
        Long measured = null;

        // ① 香皂用完时购买一次，再重新读取库存
        if (remaining <= 0L && autoBuy) {
            log.invoke("🧼 香皂用完，自动购买 10 个…");
            FetchResult buyResult;
            try {
                if (false) {
                    throw (ApiException) null;
                }
                String r = ((PetClient) api.petService).buySoap(10, "1");
                buyResult = new FetchSuccess(r);
            } catch (ApiException e) {
                buyResult = new ErrorResult(e.code, e.reason);
            } catch (Throwable e) {
                String m = e.getMessage();
                buyResult = new FailureResult(m == null ? e.getClass().getSimpleName() : m);
            }
            log.invoke("  买香皂 → ".concat(buyResult.describe()));
            String t = (String) buyResult.getValue();
            Long code;
            if (t != null) {
                // Only a reply carrying "result=1" counts as bought, and only then is gold added
                // to the store.
                Pattern pp = Pattern.compile("result=(\\d+)");
                Matcher mm2 = pp.matcher(t);
                MatchResult match = new Regex(mm2.pattern()).find(t, 0);
                if (match != null) {
                    String rv = match.getGroupValues().get(1);
                    if (rv != null) {
                        code = StringsKt.toLongOrNull(rv);
                    } else {
                        code = null;
                    }
                } else {
                    code = null;
                }
            } else {
                code = null;
            }
            if (code != null && code.longValue() == 1L && dr != null) {
                dr.addSelfGold(multiplier * 10);
            }
            // The count is read again whatever the purchase outcome, because only the fresh stock
            // decides whether the bath goes ahead.
            FetchResult recheck;
            try {
                if (false) {
                    throw (ApiException) null;
                }
                Long result = ((PetClient) api.petService).soapCount();
                recheck = new FetchSuccess(result);
            } catch (ApiException e) {
                recheck = new ErrorResult(e.code, e.reason);
            } catch (Throwable e) {
                String m = e.getMessage();
                recheck = new FailureResult(m == null ? e.getClass().getSimpleName() : m);
            }
            Long after = (Long) recheck.getValue();
            if (after != null) {
                remaining = after;
            } else {
                remaining = 0L;
            }
        }
        // ② 仍无库存 → 跳过洗澡，记一次失败（满 3 次当天不再先洗）
        if (remaining <= 0L) {
            log.invoke("🛁 无香皂(购买未成功)，跳过洗澡");
            recordFailure("bath-fail", "洗澡", "无香皂(购买未成功)");
            return false;
        }

        // ③ 洗澡；优先用应答里的数值，读不到再查询状态
        FetchResult wr;
        try {
            if (false) {
                throw (ApiException) null;
            }
            byte[] result = ((PetClient) api.petService).sendRawRequest("", "");
            wr = new FetchSuccess(result);
        } catch (ApiException e) {
            wr = new ErrorResult(e.code, e.reason);
        } catch (Throwable e) {
            String m = e.getMessage();
            wr = new FailureResult(m == null ? e.getClass().getSimpleName() : m);
        }
        byte[] response = (byte[]) wr.getValue();
        // Field 1 of the reply is used as the new clean value only when it is above 0; an empty or
        // zero reply falls back to a stats query after a 700 ms pause.
        if (response != null) {
            if (response.length != 0) {
                long value = ProtoParser.getLong(ProtoParser.parse(response), 1);
                Long boxed = value;
                if (value > 0L) {
                    measured = boxed;
                }
            }
        }
        double end;
        if (measured != null) {
            end = measured.longValue();
        } else {
            try {
                Thread.sleep(700L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            end = PetClient.fetchDefaultStats((PetClient) api.petServiceRaw, 1).clean;
        }
        // 生效判据：洗后数值比洗前高
        if (!(end > stat1)) {
            success = false;
        }
        // The values are truncated for the message only (45.7 shows as 45), and the comparison
        // above uses the full doubles.
        int start = (int) stat1;
        int now = (int) end;
        String message;
        if (success) {
            message = Strings.formatChange(start, now, "🛁 洗澡 ", "→");
        } else {
            String detail = wr.describe();
            message = Strings.startChange("🛁 洗澡无效(", start, "→", now, ")：").append(detail).toString();
        }
        log.invoke(message);
        // Success clears both the streak count and the cool-down, so a later isBathBlocked returns
        // false.
        if (success) {
            if (dr != null) {
                dr.setCount(0, "bath-fail");
            }
            this.banTracker.clear("bath-fail");
        } else {
            recordFailure("bath-fail", "洗澡", wr.describe());
        }
        return success;
    }

    /**
     * Returns true when the "bath-fail" count has reached 3 or the stored ban-until time is still
     * ahead. A missing store counts as 0 for both, so with count 2 and no timestamp the result is
     * false.
     */
    public final boolean isBathBlocked() {
        DailyStore dr = this.store;
        if ((dr != null ? dr.getCount("bath-fail") : 0) < FAIL_STREAK_BAN) {
            long now = System.currentTimeMillis();
            DailyStore trackerStore = (DailyStore) banTracker.store;
            if ((trackerStore != null ? ((SharedPreferences) trackerStore.prefs).getLong("bath-fail".concat("-ban-until"), 0L) : 0L)
                    <= now) {
                return false;
            }
        }
        return true;
    }

    // ── 喂食 ───────────────────────────────────────────────────────────
    public final boolean feed(double stat1) {
        Session2 api = this.api;
        FetchResult totalResult;
        try {
            if (false) {
                throw (ApiException) null;
            }
            Long result = ((PetClient) api.petService).cookieCount();
            totalResult = new FetchSuccess(result);
        } catch (ApiException e) {
            totalResult = new ErrorResult(e.code, e.reason);
        } catch (Throwable e) {
            String m = e.getMessage();
            totalResult = new FailureResult(m == null ? e.getClass().getSimpleName() : m);
        }
        Long total = (Long) totalResult.getValue();
        // An unreadable cookie count is taken as 0, which triggers the purchase when autoBuy is
        // on.
        long rem = (total != null) ? total.longValue() : 0L;
        DailyStore dr = store;
        boolean success = true;
        Function1 log = this.log;

        // ① 饼干用完时补货一次
        if (rem <= 0L && autoBuy) {
            log.invoke("🍪 饼干用完，自动补货 10 个…");
            FetchResult buyResult;
            try {
                if (false) {
                    throw (ApiException) null;
                }
                String r = ((PetClient) api.petService).buyCookies(10);
                buyResult = new FetchSuccess(r);
            } catch (ApiException e) {
                buyResult = new ErrorResult(e.code, e.reason);
            } catch (Throwable e) {
                String m = e.getMessage();
                buyResult = new FailureResult(m == null ? e.getClass().getSimpleName() : m);
            }
            log.invoke("  买饼干 → ".concat(buyResult.describe()));
            String s = (String) buyResult.getValue();
            if (s != null) {
                // The "cost=N" value from the reply is added as gold unscaled. No recount follows,
                // and feeding proceeds even if the purchase failed.
                Pattern p = Pattern.compile("cost=(\\d+)");
                Matcher m = p.matcher(s);
                MatchResult match = new Regex(m.pattern()).find(s, 0);
                if (match != null) {
                    String group = match.getGroupValues().get(1);
                    if (group != null) {
                        Number mc = StringsKt.toIntOrNull(group);
                        if (mc != null) {
                            int cost = mc.intValue();
                            if (dr != null) {
                                dr.addSelfGold(cost);
                            }
                        }
                    }
                }
            }
        }
        // ② 喂食，稍候再查询状态
        FetchResult raw;
        try {
            if (false) {
                throw (ApiException) null;
            }
            String result = ((PetClient) api.petService).sendFeedRequest();
            raw = new FetchSuccess(result);
        } catch (ApiException e) {
            raw = new ErrorResult(e.code, e.reason);
        } catch (Throwable e) {
            String m = e.getMessage();
            raw = new FailureResult(m == null ? e.getClass().getSimpleName() : m);
        }
        // Feeding always waits 700 ms and then reads hunger from the stats, because the feed reply
        // is not parsed for a value.
        try {
            Thread.sleep(700L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        double end = PetClient.fetchDefaultStats((PetClient) api.petServiceRaw, 1).hunger;
        // 生效判据：喂后数值比喂前高
        if (!(end > stat1)) {
            success = false;
        }
        int start = (int) stat1;
        int now = (int) end;
        String message;
        if (success) {
            message = Strings.formatChange(start, now, "🍖 喂食 ", "→");
        } else {
            String detail = raw.describe();
            message = Strings.startChange("🍖 喂食无效(", start, "→", now, ")：").append(detail).toString();
        }
        log.invoke(message);
        if (success) {
            if (dr != null) {
                dr.setCount(0, "feed-fail");
            }
            banTracker.clear("feed-fail");
        } else {
            recordFailure("feed-fail", "喂食", raw.describe());
        }
        return success;
    }

    /**
     * Uses the same rule as isBathBlocked, applied to "feed-fail" and its ban-until time.
     */
    public final boolean isFeedBlocked() {
        DailyStore dr = this.store;
        if ((dr != null ? dr.getCount("feed-fail") : 0) < FAIL_STREAK_BAN) {
            long now = System.currentTimeMillis();
            DailyStore trackerStore = (DailyStore) banTracker.store;
            if ((trackerStore != null ? ((SharedPreferences) trackerStore.prefs).getLong("feed-fail".concat("-ban-until"), 0L) : 0L)
                    <= now) {
                return false;
            }
        }
        return true;
    }

    // ── 失败处理：命中禁止写请求的提示 → 冷却（15 分钟起翻倍，上限 6 小时）；否则计数，满 3 次当天不再重试 ──
    public final void recordFailure(String key, String label, String msg) {
        DailyStore dr = store;
        if (dr != null) {
            List patterns = BanPatterns.patterns;
            Function1 alerts = this.alerts;
            Function1 log = this.log;
            if (patterns == null || !patterns.isEmpty()) {
                Iterator iterator = patterns.iterator();
                while (iterator.hasNext()) {
                    if (StringsKt.contains(msg, (String) iterator.next(), true)) {
                        long now = System.currentTimeMillis();
                        BanTracker tracker = this.banTracker;
                        DailyStore it = (DailyStore) tracker.store;
                        // Base cool-down of 15 minutes in milliseconds; 21600000 is the 6-hour
                        // cap.
                        long m = 900000L;
                        if (it != null) {
                            // The level is read before it is incremented, so the first ban gets 15
                            // minutes, the second 30 and the third 60. The sixth would be 480
                            // minutes but is capped at 360.
                            int level = it.getCount(key.concat("-ban"));
                            it.setCount(level + 1, key.concat("-ban"));
                            int times = RangesKt.coerceIn(level, 0, 10);
                            for (int i = 0; i < times; i++) {
                                m *= 2L;
                                if (m > 21600000L) {
                                    m = 21600000L;
                                }
                            }
                            if (m > 21600000L) {
                                m = 21600000L;
                            }
                            // Without a tracker store no timestamp is written, yet the base 15
                            // minutes is still reported.
                            it.setBanUntil(key, now + m);
                        }
                        // Rounds up to whole minutes: 900000 ms gives 15, and 900001 ms would give
                        // 16.
                        long mins = (m + 59999L) / 60000L;
                        log.invoke(Strings.builderOf("🚫 ", label, "被服务端临时禁止写请求（", StringsKt.take(msg, 60), "），先冷却 ")
                                .append(mins)
                                .append(" 分钟，冷却结束会自动再试；再撞上会延长冷却")
                                .toString());
                        alerts.invoke(label + "被服务端临时禁止写请求，冷却 " + mins + " 分钟，到期自动重试。");
                        return;
                    }
                }
            }
            // Below 3 failures, each attempt is logged with its number and msg cut to 90
            // characters.
            int n = dr.getCount(key) + 1;
            dr.setCount(n, key);
            if (n < FAIL_STREAK_BAN) {
                log.invoke("⚠️ " + label + "第 " + n + " 次未生效（满 3 次当天跳过）：" + StringsKt.take(msg, 90));
                return;
            }
            // 每个 key 只通告一次
            if (dr.getCount(key.concat("-announced")) == 0) {
                dr.incrementCount(key.concat("-announced"));
                String announce = label + "被服务端拒绝（" + StringsKt.take(msg, 60) + "），今天不再重试；已绕过照顾，继续学工/冒险。";
                log.invoke("🚫 ".concat(announce));
                alerts.invoke(announce);
            }
        }
    }

    /**
     * The streak at which an action counts as blocked and recordFailure stops logging each
     * attempt.
     */
    private static final int FAIL_STREAK_BAN = 3;

    /**
     * Defaults alerts to a DefaultLogger(2) and sets multiplier to 2.
     */
    public PetCareTask(Session2 api, DailyStore store, boolean autoBuy, Function1 log) {
        this(api, store, autoBuy, log, new DefaultLogger(2), 2);
    }
}
