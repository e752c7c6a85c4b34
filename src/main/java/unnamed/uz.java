/*
 * Single-argument visitor that applies one of three behaviours to each visited value, chosen by e,
 * and records results in the shared qf1 flag. Kind 0 answers SkipSubtreeAndContinueTraversal for
 * wz nodes whose r is false, and for the others clears t and continues. Kind 1 answers
 * CancelTraversal at the first rf0 whose u is set, also setting flag.e to false. Any other kind
 * sets flag.e to false when a nested string is non-empty and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class uz implements Function1 {
    public final int e;
    public final qf1 f;

    /**
     * Ignores source and target and always selects kind 0.
     */
    public uz(k02 source, wz target, qf1 flag) {
        e = 0;
        this.f = flag;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.e;
        qf1 flag = this.f;
        switch (kind) {
            case 0:
                {
                    wz node = (wz) value;
                    u62 action;
                    if (!node.r) {
                        action = u62.SkipSubtreeAndContinueTraversal;
                    } else {
                        // A leftover t is reported through vh0.b before being cleared.
                        if (node.t != null) {
                            vh0.b("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                        }
                        node.t = null;
                        flag.e = flag.e;
                        action = u62.ContinueTraversal;
                    }
                    return action;
                }
            case 1:
                {
                    u62 action;
                    if (((rf0) value).u) {
                        flag.e = false;
                        action = u62.CancelTraversal;
                    } else {
                        action = u62.ContinueTraversal;
                    }
                    return action;
                }
            default:
                if (((zm1) value).f.a.a.f.length() > 0) {
                    flag.e = false;
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * kind selects the branch in invoke; any value other than 0 and 1 takes the default branch,
     * which returns Unit rather than a u62.
     */
    public uz(qf1 flag, int kind) {
        e = kind;
        f = flag;
    }
}
