/*
 * Maps a SparkEntry to a SparkFriend. The name is the nick unless that is null or empty, in which
 * case it is the uin. Each poke flag is true when the entry is marked mutual today or its uin is
 * in the matching set.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function1;

/*
 * 今晚火花核对（kind 14）：火花列表的一项 → SparkFriend。我踩过 = 今天踩过的号（spark_poked）里有它；对方踩过 = 今天的
 * 被踩明细里有它；火花表标了今天已互续的两边都算。名字取火花昵称，没有时用号。
 */
public final class SparkMapper implements Function1 {
    public final Set myPoked;
    public final Set pokedMe;
    public final Set friendIds;
    public final int kind;

    public SparkMapper(Set myPoked, Set pokedMe, Set friendIds, int kind) {
        this.myPoked = myPoked;
        this.pokedMe = pokedMe;
        this.friendIds = friendIds;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o) {
        SparkEntry e = (SparkEntry) o;
        String name = e.nick != null && e.nick.length() > 0 ? e.nick : e.uin;
        // mutualToday overrides both sets: an entry missing from myPoked but marked mutual still
        // counts as poked by me.
        return new SparkFriend(e.uin, name, e.mutualToday || myPoked.contains(e.uin),
                e.mutualToday || pokedMe.contains(e.uin));
    }
}
