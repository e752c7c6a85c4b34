// Stand-in for androidx.compose.runtime.ComposerImpl under its obfuscated name (lb0): the same composer as
// ComposerImpl, with the obfuscated member spellings (N = shouldExecute, Q = skipToGroupEnd, T = compositeKeyHash,
// l = currentCompositionLocalMap, Y = startReusableNode, S = inserting, k = createNode, i0 = useNode, p = endGroup).
package unnamed;

public class lb0 extends ComposerImpl implements vp {
    /** compositeKeyHash: the nodes take no key hash here, so a fixed 0. */
    public long T;
    public boolean S = true;

    public boolean N(int forced, boolean needsWork) {
        return shouldExecute(forced, needsWork);
    }

    public void Q() {
        skipToGroupEnd();
    }

    public ParentHolder l() {
        return currentParentHolder();
    }

    public void Y() {
        startReusableNode();
    }

    public void k(Object factory) {
        createNode(factory);
    }

    public void i0() {
        useNode();
    }

    public void p(boolean isNode) {
        endGroup(isNode);
    }
}
