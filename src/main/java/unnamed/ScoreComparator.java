/*
 * Ranks a key 0 when metaByUin contains it and 1 otherwise, so present keys sort first. Two
 * present or two absent keys compare equal, leaving any later key to decide.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

/* 火花踩的先后（FriendActionTask.pokeSparks）的第一键，kind 7：已有火花（好友火花表里有）的先踩。 */
public final class ScoreComparator implements Comparator {
    public final int kind;
    public final Map metaByUin;

    public ScoreComparator(int kind, Map metaByUin) {
        this.kind = kind;
        this.metaByUin = metaByUin;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(metaByUin.containsKey(a) ? 0 : 1, metaByUin.containsKey(b) ? 0 : 1);
    }
}
