/*
 * Wraps one layout node and its semantics config as a tree node, and works out the tree's shape
 * and geometry from the layout hierarchy. parent() climbs layout ancestors to the nearest one
 * carrying kind-8 nodes, or, with merging on, to one whose config merges descendants. children()
 * and collectAll() flatten layout children down to the next kind-8 nodes through collectChildren.
 * A merging node reports only its nearest merging descendants as children and folds the other
 * descendants' configs into mergedConfig(). Fake children made by fakeChild hang off a real chain
 * through fakeParent and borrow its coordinator, from which all bounds are measured.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DelegateChain {
    public final Node2 node;
    public final boolean mergingEnabled;
    public final ComposeConstants layoutNode;
    public final NodeState config;
    /**
     * Set only by fakeChild; when non-null the chain is fake, parent() returns it directly and
     * collectAll() yields no children.
     */
    public DelegateChain fakeParent;
    /**
     * Read from layoutNode.semanticsId at construction; fakeChild offsets it when building the
     * layout node of a fake child.
     */
    public final int id;

    public DelegateChain(Node2 node, boolean mergingEnabled, ComposeConstants layoutNode, NodeState config) {
        this.node = node;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.config = config;
        this.id = layoutNode.semanticsId;
    }

    /**
     * Decodes flags into a children call: bit 1 set makes ignoreClearing follow !mergingEnabled
     * (otherwise false), and bit 2 clear turns on fake nodes. E.g. flags 0 calls children(false,
     * true), while flags 3 on a merging chain calls children(false, false).
     */
    public static List childrenOf(int flags, DelegateChain chain) {
        return chain.children((flags & 1) != 0 ? !chain.mergingEnabled : false, (flags & 2) == 0);
    }

    /**
     * Returns the bounds of the parent's semantics target relative to coordinator; a chain with no
     * parent gives FloatRect.ZERO.
     */
    public final FloatRect parentBounds(Coordinator coordinator) {
        DelegateChain parent = parent();
        if (parent == null) {
            return FloatRect.ZERO;
        }
        Node2 head = parent.layoutNode.nodes.head;
        Node2 found = null;
        // Finds the parent's first kind-8 node that provides semantics, descending into delegates.
        search:
        if ((head.aggregateChildKindSet & 8) != 0) {
            // Nodes are visited along child links from head, and aggregateChildKindSet lets the
            // walk stop once no later node carries bit 8.
            for (Node2 current = head; current != null; current = current.child) {
                if ((current.kindSet & 8) != 0) {
                    Node2 candidate = current;
                    NodeList stack = null;
                    // Depth-first search through delegates: a single matching delegate replaces
                    // candidate directly, while several are pushed onto a stack created on first
                    // need, together with the one already chosen, and the next candidate comes
                    // from popNode.
                    while (candidate != null) {
                        if (candidate instanceof FocusTarget) {
                            if (((FocusTarget) candidate).providesSemantics()) {
                                found = candidate;
                                break search;
                            }
                        } else if ((candidate.kindSet & 8) != 0 && candidate instanceof DelegatingNode) {
                            Node2 delegate = ((DelegatingNode) candidate).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 8) != 0) {
                                    if (++count == 1) {
                                        candidate = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new NodeList(new Node2[16]);
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate);
                                            candidate = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            // With exactly one kind-8 delegate the loop goes on with it; with none
                            // or several, control falls to popNode for the next pending node.
                            if (count == 1) {
                                continue;
                            }
                        }
                        candidate = ComposeUtils2.popNode(stack);
                    }
                }
                if ((current.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        FocusTarget target = (FocusTarget) found;
        Coordinator targetCoordinator = null;
        if (target != null) {
            targetCoordinator = ComposeUtils2.requireCoordinator(target, 8);
        }
        // Without a target coordinator the call recurses to the parent's own parent, so the result
        // comes from the nearest ancestor that has one, or ZERO past the top.
        if (targetCoordinator == null) {
            return parent.parentBounds(coordinator);
        }
        return targetCoordinator.boundsOf(coordinator, true);
    }

    /**
     * Creates a fake chain whose config starts with merging and clearing off and is then filled in
     * by properties; merging is disabled for the new chain and fakeParent links it back to this
     * one.
     */
    public final DelegateChain fakeChild(NodeRole role, Handler properties) {
        NodeState dp = new NodeState();
        dp.mergeDescendants = false;
        dp.clearingSemantics = false;
        properties.invoke(dp);
        // A role adds 1000000000 to the id and no role adds 2000000000, so id 7 gives 1000000007
        // or 2000000007; with the larger offset the int sum wraps to a negative value once id
        // exceeds 147483647.
        DelegateChain chain = new DelegateChain(new ConfigNode(properties), false, new ComposeConstants(this.id + (role != null ? 1000000000 : 2000000000), true), dp);
        chain.fakeParent = this;
        return chain;
    }

    /**
     * Appends to list, in layout order, a chain for each placed, active descendant of cn that has
     * kind-8 nodes; a descendant without them is passed through by recursing into its children, so
     * the list holds the nearest semantic descendants.
     */
    public final void collectChildren(ComposeConstants cn, ArrayList list) {
        NodeList nodeSet = cn.children();
        Object[] content = nodeSet.content;
        int size = nodeSet.size;
        for (int i = 0; i < size; i++) {
            ComposeConstants child = (ComposeConstants) content[i];
            if (child.isPlaced() && !child.deactivated) {
                if (child.nodes.has(8)) {
                    list.add(Errors.chainFor(child, this.mergingEnabled));
                } else {
                    collectChildren(child, list);
                }
            }
        }
    }

    /**
     * Fake chains use their parent's coordinator, or null without a parent; real ones use the
     * semantics target's coordinator and fall back to the layout node's inner coordinator.
     */
    public final Coordinator coordinator() {
        if (isFake()) {
            DelegateChain parent = parent();
            if (parent != null) {
                return parent.coordinator();
            }
            return null;
        }
        FocusTarget target = semanticsTarget();
        if (target != null) {
            return ComposeUtils2.requireCoordinator(target, 8);
        }
        return this.layoutNode.nodes.innerCoordinator;
    }

    /**
     * Appends this chain's children to arrayList and gathers in arrayList2 the nearest descendants
     * that are merging nodes; non-merging children are searched through unless they clear
     * semantics, in which case their subtree is dropped.
     */
    public final void collectMergingChildren(ArrayList arrayList, ArrayList arrayList2) {
        int size = arrayList.size();
        collectAll(arrayList, false);
        int newSize = arrayList.size();
        // The bound is fixed before recursing, so each level walks only its own children even
        // though the recursive calls keep appending to arrayList.
        for (int i = size; i < newSize; i++) {
            DelegateChain chain = (DelegateChain) arrayList.get(i);
            if (chain.isMergingNode()) {
                arrayList2.add(chain);
            } else if (!chain.config.clearingSemantics) {
                chain.collectMergingChildren(arrayList, arrayList2);
            }
        }
    }

    /**
     * Finds the node that supplies this chain's semantics by searching the layout node's node
     * chain with the same delegate-aware walk used in parentBounds.
     */
    public final FocusTarget semanticsTarget() {
        boolean mergeDescendants = this.config.mergeDescendants;
        ComposeConstants cn = this.layoutNode;
        if (!mergeDescendants) {
            // Without merging, the first node that provides semantics wins.
            Node2 head = cn.nodes.head;
            if ((head.aggregateChildKindSet & 8) != 0) {
                for (Node2 current = head; current != null; current = current.child) {
                    if ((current.kindSet & 8) != 0) {
                        Node2 candidate = current;
                        NodeList stack = null;
                        while (candidate != null) {
                            if (candidate instanceof FocusTarget) {
                                if (((FocusTarget) candidate).providesSemantics()) {
                                    return (FocusTarget) candidate;
                                }
                            } else if ((candidate.kindSet & 8) != 0 && candidate instanceof DelegatingNode) {
                                Node2 delegate = ((DelegatingNode) candidate).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 8) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeList(new Node2[16]);
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate);
                                                candidate = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            candidate = ComposeUtils2.popNode(stack);
                        }
                    }
                    if ((current.aggregateChildKindSet & 8) == 0) {
                        break;
                    }
                }
            }
            return null;
        }
        Node2 head = cn.nodes.head;
        // No node in the chain carries bit 8, so there is no target.
        if ((head.aggregateChildKindSet & 8) == 0) {
            return null;
        }
        // With merging, a node that merges descendants is preferred over the first one found.
        FocusTarget fallback = null;
        for (Node2 current = head; current != null; current = current.child) {
            if ((current.kindSet & 8) != 0) {
                Node2 candidate = current;
                NodeList stack = null;
                while (candidate != null) {
                    if (candidate instanceof FocusTarget) {
                        FocusTarget target = (FocusTarget) candidate;
                        if (target.providesSemantics()) {
                            if (target.mergesDescendants()) {
                                return target;
                            }
                            if (fallback == null) {
                                fallback = target;
                            }
                        }
                    } else if ((candidate.kindSet & 8) != 0 && candidate instanceof DelegatingNode) {
                        Node2 delegate = ((DelegatingNode) candidate).delegate;
                        int count = 0;
                        for (; delegate != null; delegate = delegate.child) {
                            if ((delegate.kindSet & 8) != 0) {
                                if (++count == 1) {
                                    candidate = delegate;
                                } else {
                                    if (stack == null) {
                                        stack = new NodeList(new Node2[16]);
                                    }
                                    if (candidate != null) {
                                        stack.add(candidate);
                                        candidate = null;
                                    }
                                    stack.add(delegate);
                                }
                            }
                        }
                        if (count == 1) {
                            continue;
                        }
                    }
                    candidate = ComposeUtils2.popNode(stack);
                }
            }
            if ((current.aggregateChildKindSet & 8) == 0) {
                break;
            }
        }
        // No merging target was met: this is the first semantics provider found, or null if there
        // was none.
        return fallback;
    }

    /**
     * Bounds relative to the root coordinator; ZERO when there is no coordinator or its tail node
     * is not attached.
     */
    public final FloatRect boundsInRoot() {
        Coordinator coordinator = coordinator();
        if (coordinator != null) {
            if (!coordinator.tailNode().attached) {
                coordinator = null;
            }
            if (coordinator != null) {
                return GameStateKt.findRoot(coordinator).boundsOf(coordinator, true);
            }
        }
        return FloatRect.ZERO;
    }

    /**
     * Same attachment check as boundsInRoot, but the result is in window coordinates.
     */
    public final FloatRect boundsInWindow() {
        Coordinator coordinator = coordinator();
        if (coordinator != null) {
            if (!coordinator.tailNode().attached) {
                coordinator = null;
            }
            if (coordinator != null) {
                return GameStateKt.windowBounds(coordinator, true);
            }
        }
        return FloatRect.ZERO;
    }

    /**
     * A clearing chain has no children unless ignoreClearing is set. A merging node returns only
     * its nearest merging descendants and ignores includeFakeNodes; any other chain returns
     * collectAll's flattened children, with fake nodes when asked.
     */
    public final List children(boolean ignoreClearing, boolean includeFakeNodes) {
        if (!ignoreClearing && this.config.clearingSemantics) {
            return CollectionsKt.emptyList();
        }
        ArrayList arrayList = new ArrayList();
        if (isMergingNode()) {
            ArrayList arrayList2 = new ArrayList();
            collectMergingChildren(arrayList, arrayList2);
            return arrayList2;
        }
        return collectAll(arrayList, includeFakeNodes);
    }

    /**
     * For a merging node, mergeInto folds the descendants' configs into the object returned by
     * config.copy() rather than into this.config; a non-merging node returns its own config.
     */
    public final NodeState mergedConfig() {
        boolean merging = isMergingNode();
        NodeState config = this.config;
        if (merging) {
            NodeState copy = config.copy();
            mergeInto(new ArrayList(), copy);
            return copy;
        }
        return config;
    }

    /**
     * fakeParent wins when set. Otherwise, with merging enabled, the nearest layout ancestor whose
     * collapsed config merges descendants is chosen; if there is none, or merging is off, the
     * nearest ancestor with kind-8 nodes is used, and null comes back at the root.
     */
    public final DelegateChain parent() {
        DelegateChain fakeParent = this.fakeParent;
        if (fakeParent != null) {
            return fakeParent;
        }
        ComposeConstants cn = this.layoutNode;
        boolean mergingEnabled = this.mergingEnabled;
        ComposeConstants ancestor = null;
        if (mergingEnabled) {
            for (ComposeConstants candidate = cn.parent(); candidate != null; candidate = candidate.parent()) {
                NodeState candidateConfig = candidate.collapsedConfig();
                if (candidateConfig != null && candidateConfig.mergeDescendants) {
                    ancestor = candidate;
                    break;
                }
            }
        }
        if (ancestor == null) {
            for (ComposeConstants candidate = cn.parent(); candidate != null; candidate = candidate.parent()) {
                if (candidate.nodes.has(8)) {
                    ancestor = candidate;
                    break;
                }
            }
        }
        if (ancestor == null) {
            return null;
        }
        return Errors.chainFor(ancestor, mergingEnabled);
    }

    /**
     * Without a semantics target the inner coordinator's bounds are used; otherwise the target
     * node's bounds are used, with the second argument true exactly when the config holds a value
     * for ActionKeys.PRIMARY.
     */
    public final FloatRect touchBounds() {
        FocusTarget target = semanticsTarget();
        if (target == null) {
            return this.layoutNode.nodes.innerCoordinator.bounds();
        }
        Node2 targetNode = ((Node2) target).node;
        PropertyKey key = ActionKeys.PRIMARY;
        Object value = this.config.props.getOrNull(key);
        return GameStateKt.nodeBounds(targetNode, value != null, true);
    }

    public final NodeState getConfig() {
        return this.config;
    }

    public final boolean isFake() {
        return this.fakeParent != null;
    }

    /**
     * Needs both merging enabled on the chain and a config that merges descendants.
     */
    public final boolean isMergingNode() {
        return this.mergingEnabled && this.config.mergeDescendants;
    }

    /**
     * Recursively merges into merged the configs of non-merging descendants; a clearing chain adds
     * nothing from below itself, and list collects every chain visited.
     */
    public final void mergeInto(ArrayList list, NodeState merged) {
        if (!this.config.clearingSemantics) {
            int size = list.size();
            collectAll(list, false);
            int newSize = list.size();
            for (int i = size; i < newSize; i++) {
                DelegateChain chain = (DelegateChain) list.get(i);
                // Merging descendants keep their own config and their subtrees are skipped; every
                // other child is merged first and then searched in turn.
                if (!chain.isMergingNode()) {
                    merged.mergeChild(chain.config);
                    chain.mergeInto(list, merged);
                }
            }
        }
    }

    /**
     * Appends this chain's flattened children to arrayList and returns it. With includeFakeNodes,
     * a merging chain that already has real children also gets fake nodes for its role, appended
     * last, and for the first description string, inserted first.
     */
    public final List collectAll(ArrayList arrayList, boolean includeFakeNodes) {
        // A fake chain has no children: it returns an empty list and leaves arrayList unchanged.
        if (isFake()) {
            return CollectionsKt.emptyList();
        }
        collectChildren(this.layoutNode, arrayList);
        if (includeFakeNodes) {
            NodeState dp = this.config;
            ValueStore props = dp.props;
            NodeRole role = (NodeRole) props.getOrNull(PrefConstants.ROLE);
            if (role != null && dp.mergeDescendants && !arrayList.isEmpty()) {
                arrayList.add(fakeChild(role, new IndexedLambda(19, role)));
            }
            PropertyKey descriptionKey = PrefConstants.DESCRIPTION;
            if (props.contains(descriptionKey) && !arrayList.isEmpty() && dp.mergeDescendants) {
                List list = (List) props.getOrNull(descriptionKey);
                String str;
                if (list != null) {
                    str = (String) CollectionsKt.firstOrNull(list);
                } else {
                    str = null;
                }
                if (str != null) {
                    // Inserting at index 0 puts the description child before all others, e.g. [a,
                    // b, role] becomes [desc, a, b, role].
                    arrayList.add(0, fakeChild(null, new TextLambda(8, str)));
                }
            }
        }
        return arrayList;
    }
}
