/*
 * A no-argument job chosen by kind that runs one friend step through FriendActionTask, using the
 * fetcher's RunnerConfig. It returns a short progress string, or null when the step did nothing.
 * Kind 0 reads the spark list, 1 pokes sparks, 2 cares for friends, and 3 collects coin bags.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function0;

/*
 * R8 合并的杂事 lambda（MailFetcher.collectTasks 的好友几项，Function0：返回进展文字，没有进展为 null）。
 * new FriendTask(fetcher, client)：读火花列表（存进 sparks，3 小时一次；火花快清零提醒随之挂或撤）；new FriendTask(client, fetcher, kind)：
 * kind 1 踩火花（每轮人数、每日上限、回踩、火花池，同命令 spark）；kind 2 好友代照顾/一键照顾；kind 3 领福袋（同命令 coinbag）。
 */
public final class FriendTask implements Function0 {
    public final FriendActionTask client;
    public final MailFetcher fetcher;
    public final int kind;

    public FriendTask(MailFetcher fetcher, FriendActionTask client) {
        // The two-argument constructor creates kind 0, the spark-list read.
        this(client, fetcher, 0);
    }

    public FriendTask(FriendActionTask client, MailFetcher fetcher, int kind) {
        this.client = client;
        this.fetcher = fetcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        RunnerConfig c = fetcher.settings;
        switch (kind) {
            case 0: {
                java.util.List sparks = client.fetchSparkList();
                // A null list skips the spark-clear check. An empty list still runs the check but
                // reports null.
                if (sparks != null) fetcher.checkSparkClear(sparks);
                return sparks != null && !sparks.isEmpty() ? "火花列表 " + sparks.size() + " 个" : null;
            }
            case 1: {
                // A missing stored sparks value becomes "" before parsing, so parseEntries never
                // receives null.
                String stored = ((SharedPreferences) client.store.prefs).getString("sparks", "");
                // Each case reports only when its count is positive; zero or a negative count
                // yields null.
                int n = FriendActionTask.pokeSparks(client, c.sparkPerRound, c.sparkMaxPerDay, c.sparkReturnOn,
                        Proto.parseEntries(stored != null ? stored : ""), c.sparkOn);
                return n > 0 ? "火花踩 " + n + " 人" : null;
            }
            case 2: {
                // When friend care is switched off, a cap of 0 is passed instead of the configured
                // daily maximum.
                int n = FriendActionTask.careFriends(client, c.friendCareFloor, c.friendCareOn ? c.friendCareMaxPerDay : 0,
                        c.friendOneClickOn, c.friendOneClickMaxPerDay, null, c.feedPushOn, 0x10);
                return n > 0 ? "好友照顾 " + n + " 次" : null;
            }
            case 3: {
                // The coin bag daily maximum is passed to runFriendCare, and the result is
                // reported as a number of bags.
                int n = client.runFriendCare(c.coinBagMaxPerDay, 6);
                return n > 0 ? "福袋 " + n + " 个" : null;
            }
            default:
                throw new IllegalStateException("FriendTask kind " + kind);
        }
    }
}
