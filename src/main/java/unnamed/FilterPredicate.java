/*
 * A one-argument predicate selected by kind. Kind 10 keeps spark entries whose uin is neither the
 * own id nor in the excluded set.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function1;

/* R8 合并的一参 lambda（new FilterPredicate(kind, ...)）。kind 10：今晚火花核对只看不是自己、不在火花黑名单里的火花（SparkEntry）。 */
public final class FilterPredicate implements Function1 {
    public final int kind;
    public final String selfId;
    public final Set excluded;

    public FilterPredicate(int kind, String selfId, Set excluded) {
        this.kind = kind;
        this.selfId = selfId;
        this.excluded = excluded;
    }

    @Override
    public Object invoke(Object o) {
        switch (kind) {
            case 10: {
                String uin = ((SparkEntry) o).uin;
                // Entries must carry a non-null uin. A null selfId matches no entry, so nothing is
                // dropped as self.
                return !uin.equals(selfId) && !excluded.contains(uin);
            }
            default:
                throw new IllegalStateException("FilterPredicate kind " + kind);
        }
    }
}
