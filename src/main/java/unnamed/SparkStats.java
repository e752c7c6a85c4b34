/*
 * Counts today's spark progress from a roster, a blacklist, a poked collection and the own uin,
 * returning the pair (done, due).
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.Pair;

/** 今日火花踩的进度：名册里该踩的人（去掉黑名单和自己）中今天已踩了几人。 */
public final class SparkStats {
    private SparkStats() {
    }

    /** (今天已踩人数, 该踩总人数)；名册里重复的 uin 只算一次。 */
    public static Pair countToday(Iterable roster, Collection blacklist, Collection poked, String selfUin) {
        // The set drops repeated uins, e.g. roster [a, a, b, self] with b blacklisted gives due
        // {a}, and if a is poked the result is (1, 1).
        LinkedHashSet<Object> due = new LinkedHashSet<>();
        for (Object uin : roster) {
            if (!blacklist.contains(uin) && !uin.equals(selfUin)) {
                due.add(uin);
            }
        }
        int done = 0;
        for (Object uin : due) {
            if (poked.contains(uin)) {
                done++;
            }
        }
        return new Pair(done, due.size());
    }
}
