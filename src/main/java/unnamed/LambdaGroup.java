package unnamed;

import kotlin.jvm.functions.Function1;

/** R8 合并的 joinToString 变换（DayPlanner）：16 候选一项，17 原样。 */
public final class LambdaGroup implements Function1 {
    public final int kind;

    public LambdaGroup(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o) {
        switch (kind) {
            case 16: { // one candidate in the top list: kind name rate
                Candidate c = (Candidate) o;
                return c.getKind() + " " + c.name + " " + String.format("%.1f", c.getRate());
            }
            default: // 17: the note as is
                return String.valueOf(o);
        }
    }
}
