/*
 * Modifier element carrying a node key, an offset and a mode. create builds a NodeImpl with a
 * BoundsAnimation delegate and with offset and content providers made from NodeLambda callbacks
 * bound to that node. update copies new values into an existing NodeImpl and rebuilds the
 * providers only when the key object changed. It then always tells the animation to update its
 * offset.
 */
package unnamed;

public final class NodeElement2 extends ModifierNode {

    public final NodeKey node;
    public final long offset;
    public final ModeKind mode;

    public NodeElement2(NodeKey node, long offset, ModeKind mode) {
        this.node = node;
        this.offset = offset;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NodeElement2)) return false;
        NodeElement2 that = (NodeElement2) other;
        // node and mode are compared by reference and offset by value; hashCode combines the same
        // three fields.
        if (this.node != that.node) return false;
        if (this.offset != that.offset) return false;
        if (this.mode != that.mode) return false;
        return true;
    }

    @Override
    public final Node2 create() {
        NodeImpl nodeImpl = new NodeImpl();
        // The fields are set first because the providers below read nodeImpl.node.
        nodeImpl.node = this.node;
        nodeImpl.offset = this.offset;
        nodeImpl.mode = this.mode;

        ActionCallback actionCallback = new ActionCallback(4, nodeImpl);
        SharedHandler handler = EventDefaults.INSTANCE;
        BoundsAnimation animation = new BoundsAnimation(null, null, actionCallback);
        // The animation is both registered as a delegate and kept in lazyAnimation, so that update
        // can reach it later.
        nodeImpl.delegate(animation);
        nodeImpl.lazyAnimation = animation;

        NodeKey node = nodeImpl.node;
        NodeLambda callback = new NodeLambda(nodeImpl, 2);
        NodeLambda positionFn = new NodeLambda(nodeImpl, 3);
        nodeImpl.offsetProvider = new OffsetProvider(callback, positionFn, node);
        NodeLambda content = new NodeLambda(nodeImpl, 0);
        NodeLambda offsetFn = new NodeLambda(nodeImpl, 1);
        nodeImpl.contentProvider = new ContentProvider(content, node, offsetFn);

        return nodeImpl;
    }

    @Override
    public final void update(Node2 node) {
        NodeImpl nodeImpl = (NodeImpl) node;
        NodeKey currentNode = nodeImpl.node;
        NodeKey node$this = this.node;
        // This is an identity test, so an equal but distinct key object still counts as a change
        // and rebuilds both providers.
        boolean sameNode = node$this == currentNode;

        nodeImpl.node = node$this;
        nodeImpl.offset = this.offset;
        nodeImpl.mode = this.mode;

        if (!sameNode) {
            NodeLambda callback = new NodeLambda(nodeImpl, 2);
            NodeLambda positionFn = new NodeLambda(nodeImpl, 3);
            nodeImpl.offsetProvider = new OffsetProvider(callback, positionFn, node$this);
            NodeLambda content = new NodeLambda(nodeImpl, 0);
            NodeLambda offsetFn = new NodeLambda(nodeImpl, 1);
            nodeImpl.contentProvider = new ContentProvider(content, node$this, offsetFn);
        }

        // Runs on every update, even when nothing changed, so the animation always sees the latest
        // offset.
        nodeImpl.lazyAnimation.updateOffset();
    }

    @Override
    public final int hashCode() {
        // The hash is ((offsetHash * 31 + nodeHash) * 31) + modeHash.
        int result = Long.hashCode(this.offset) * 31;
        result = (this.node.hashCode() + result) * 31;
        return this.mode.hashCode() + result;
    }
}
