/*
 * Describes a modifier that builds and refreshes an IntrinsicWidthModifier node from one state
 * key, with expandToMin always set to true. Equality and hashing depend only on that key, so two
 * elements holding the same key are interchangeable.
 */
package unnamed;

final class IntrinsicWidthModifierElement extends ModifierNode {
    public final StateKey stateKey;

    public IntrinsicWidthModifierElement(StateKey state) {
        this.stateKey = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        IntrinsicWidthModifierElement other = obj instanceof IntrinsicWidthModifierElement ? (IntrinsicWidthModifierElement)obj : null;
        // Keys are compared by identity, not equals(), so two distinct but equal keys make the
        // elements unequal.
        return other != null && this.stateKey == other.stateKey;
    }

    @Override
    public final Node2 create() {
        Node2 node = new IntrinsicWidthModifier();
        IntrinsicWidthModifier mod = (IntrinsicWidthModifier) node;
        mod.intrinsicSize = this.stateKey;
        mod.expandToMin = true;
        return node;
    }

    @Override
    public final void update(Node2 node) {
        // Rewrites both fields on an existing node instead of building a new one; the cast assumes
        // the node was produced by create().
        IntrinsicWidthModifier mod = (IntrinsicWidthModifier) node;
        mod.intrinsicSize = this.stateKey;
        mod.expandToMin = true;
    }

    @Override
    public final int hashCode() {
        // The constant true term matches the fixed expandToMin flag, so the hash varies only with
        // the key, in step with equals.
        return Boolean.hashCode(true) + this.stateKey.hashCode() * 31;
    }
}
