/*
 * Immutable value holder for a rows list, four int counts, a blacklist set and a readAt time,
 * compared and hashed field by field.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class FriendStats {
    public static final int ZERO;
    public final List rows;
    public final int lit;
    public final int rekindle;
    public final int pokedToday;
    public final int target;
    public final Set blacklist;
    public final long readAt;

    static {
        // Static initialisers run in textual order, so this block runs before SCHEMA's initializer
        // and SCHEMA reads 0. Neither field is a compile-time constant.
        ZERO = 0;
    }

    public FriendStats(List rows, int lit, int rekindle, int pokedToday, int target, Set blacklist, long readAt) {
        this.rows = rows;
        this.lit = lit;
        this.rekindle = rekindle;
        this.pokedToday = pokedToday;
        this.target = target;
        this.blacklist = blacklist;
        this.readAt = readAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FriendStats) {
                FriendStats other = (FriendStats) o;
                // rows uses list equality, so element order matters. blacklist uses set equality,
                // so order does not. Both must be non-null, because they are dereferenced.
                if (rows.equals(other.rows)
                        && lit == other.lit
                        && rekindle == other.rekindle
                        && pokedToday == other.pokedToday
                        && target == other.target
                        && blacklist.equals(other.blacklist)
                        && readAt == other.readAt) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded with factor 31 in the same order that equals checks them. readAt is
        // added last without a further multiply.
        int result = rows.hashCode() * 31;
        int withLit = StringBuilderUtils.hashInt(this.lit, result, 31);
        int withRekindle = StringBuilderUtils.hashInt(rekindle, withLit, 31);
        int withPoked = StringBuilderUtils.hashInt(pokedToday, withRekindle, 31);
        int withTarget = StringBuilderUtils.hashInt(target, withPoked, 31);
        int withBlacklist = (blacklist.hashCode() + withTarget) * 31;
        return Long.hashCode(readAt) + withBlacklist;
    }

    @Override
    public final String toString() {
        // The printed label is SparkModel rather than the class name.
        StringBuilder builder = new StringBuilder("SparkModel(rows=");
        builder.append(rows);
        builder.append(", lit=");
        builder.append(lit);
        builder.append(", rekindle=");
        StringBuilderUtils.appendIntPair(builder, rekindle, ", pokedToday=", pokedToday, ", target=");
        return builder.append(target).append(", blacklist=").append(blacklist).append(", readAt=").append(readAt).append(")").toString();
    }

    /** ZERO 在 MessageFactory 里的叫法。 */
    public static final int SCHEMA = ZERO;
}
