package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * R8 合并的 lambda（kind 5）：火花池里这轮可以踩的好友 uin——非空、不是自己、不在火花黑名单、
 * 今天还没踩过、今天没被跳过，且火花记录里今天还没互踩（与回踩名单的条件相同，多一条互踩）。
 */
public final class FriendFilter implements Function1 {
    public final String selfUin;
    public final Set blacklist;
    public final Set poked;
    public final Set skipped;
    public final Map sparksByUin;
    public final int kind;

    public FriendFilter(String selfUin, Set blacklist, Set poked, Set skipped, Map sparksByUin, int kind) {
        this.selfUin = selfUin;
        this.blacklist = blacklist;
        this.poked = poked;
        this.skipped = skipped;
        this.sparksByUin = sparksByUin;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        String uin = (String) p1;
        SparkEntry spark = (SparkEntry) sparksByUin.get(uin);
        return uin.length() > 0 && !uin.equals(selfUin) && !blacklist.contains(uin) && !poked.contains(uin)
                && !skipped.contains(uin) && (spark == null || !spark.mutualToday);
    }
}
