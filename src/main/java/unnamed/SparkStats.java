package unnamed;

import java.util.List;
import java.util.Set;

/** 火花当日进度（FriendActionTask.pokeSparks 的收尾日志）：名册里可踩的好友（不是自己、不在黑名单）中今天已踩几个、共几个。 */
public final class SparkStats {
    private SparkStats() {}

    public static CareerGroup countToday(List rosterUins, Set blacklist, Set poked, String myUin) {
        int total = 0;
        int done = 0;
        for (Object o : rosterUins) {
            String uin = (String) o;
            if (uin.equals(myUin) || blacklist.contains(uin)) {
                continue;
            }
            total++;
            if (poked.contains(uin)) {
                done++;
            }
        }
        return new CareerGroup(done, total);
    }
}
