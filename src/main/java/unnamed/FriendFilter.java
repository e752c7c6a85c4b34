/*
 * A predicate over friend uins that keeps only candidates still open today. It drops the own uin,
 * blacklisted uins, uins already poked, and uins already skipped, plus friends whose spark entry
 * says both sides continued today.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/*
 * 火花好友池的筛选（FriendActionTask.pokeSparks，kind 5）：不是自己、不在火花黑名单、今天还没踩、今天没被跳过，
 * 且今天还没互相续上火花（好友火花表里 mutualToday）。
 */
public final class FriendFilter implements Function1 {
    public final String myUin;
    public final Set blacklist;
    public final Set poked;
    public final Set skipped;
    public final Map metaByUin;
    public final int kind;

    public FriendFilter(String myUin, Set blacklist, Set poked, Set skipped, Map metaByUin, int kind) {
        this.myUin = myUin;
        this.blacklist = blacklist;
        this.poked = poked;
        this.skipped = skipped;
        this.metaByUin = metaByUin;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        String uin = (String) arg;
        // A uin with no entry in metaByUin is still kept. Only an entry marked mutualToday
        // excludes it.
        SparkEntry meta = (SparkEntry) metaByUin.get(uin);
        // The checks short-circuit in order, so a uin equal to myUin never reaches the set
        // lookups. All four sets and myUin must be non-null.
        return !uin.equals(myUin) && !blacklist.contains(uin) && !poked.contains(uin) && !skipped.contains(uin)
                && (meta == null || !meta.mutualToday);
    }
}
