/*
 * One-argument function over SparkFriend chosen by kind: kind 4 filters pairs not yet done both
 * ways, kind 5 returns the uin as a dedup key, and any other kind throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/* R8 合并的一参 lambda（new SparkLambdas(kind)），今晚火花核对：kind 4：还没互踩完的；kind 5：按号去重的键。 */
public final class SparkLambdas implements Function1 {
    public final int kind;

    public SparkLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o) {
        SparkFriend f = (SparkFriend) o;
        switch (kind) {
            case 4:
                // True when either side is missing, e.g. iPoked true and theyPoked false gives
                // true.
                return !(f.iPoked && f.theyPoked);
            case 5:
                return f.uin;
            default:
                throw new IllegalStateException("SparkLambdas kind " + kind);
        }
    }
}
