/*
 * A modifier element that carries TopInsets. create makes a ValueNode holding them. update copies
 * new insets into an existing node and calls onInsetsChanged only when they differ by equals.
 */
package unnamed;

final class ValueNodeElement extends ModifierNode {
    public final TopInsets insets;

    public ValueNodeElement(TopInsets insets) {
        this.insets = insets;
    }

    /**
     * Equality and hash follow the insets alone, so two elements with equal insets are treated as
     * interchangeable.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValueNodeElement)) {
            return false;
        } else {
            return ((ValueNodeElement) other).insets.equals(this.insets);
        }
    }

    @Override
    public final Node2 create() {
        ValueNode node = new ValueNode();
        node.insets = this.insets;
        return node;
    }

    @Override
    public final void update(Node2 target) {
        // The target must be a ValueNode, or ClassCastException is thrown.
        ValueNode node = (ValueNode) target;
        TopInsets current = node.insets;
        TopInsets insets = this.insets;
        // Equal insets leave the node as it is, and onInsetsChanged is not called.
        if (!insets.equals(current)) {
            node.insets = insets;
            node.onInsetsChanged();
        }
    }

    @Override
    public final int hashCode() {
        return this.insets.hashCode();
    }
}
