/*
 * Wraps an a11 value as a ModifierNode. equals and hashCode depend only on the wrapped value, and
 * create builds a g11 from it. update moves an existing g11 onto the current value and gives it a
 * fresh PrefsHolder.
 */
package unnamed;

final class NodeKey extends ModifierNode {
    public final a11 node;

    public NodeKey(a11 a11Var) {
        this.node = a11Var;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof NodeKey) && ComposeUtils2.safeEquals(((NodeKey) obj).node, this.node);
    }

    @Override
    public final Node2 create() {
        return new g11(this.node, null);
    }

    @Override
    public final int hashCode() {
        return this.node.hashCode() * 31;
    }

    @Override
    public final void update(Node2 node2) {
        // Expects the node built by create; any other Node2 type fails here with
        // ClassCastException.
        g11 g11Var = (g11) node2;
        g11Var.s = this.node;
        PrefsHolder prefsHolder = g11Var.t;
        // The old holder is cleared only if it still points back at this g11.
        if (((g11) prefsHolder.a) == g11Var) {
            prefsHolder.a = null;
            prefsHolder.d = null;
            prefsHolder.c = pk.q;
        }
        PrefsHolder prefsHolder2 = new PrefsHolder();
        g11Var.t = prefsHolder2;
        // The new holder is filled only when r is true; otherwise it keeps its defaults.
        if (g11Var.r) {
            prefsHolder2.a = g11Var;
            prefsHolder2.b = null;
            g11Var.u = null;
            prefsHolder2.c = new DispatchCallable(29, g11Var);
            prefsHolder2.d = g11Var.F0();
        }
    }
}
