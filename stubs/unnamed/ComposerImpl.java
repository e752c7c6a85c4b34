// Stand-in for androidx.compose.runtime.ComposerImpl: runs every composable body (it always answers that work is
// needed), keeps remembered values per group and position so state survives recomposition, and builds a tree of
// LayoutNodes from the createNode/useNode/set calls. Method names: the renamed spellings the files use
// (shouldExecute = shouldRun, rememberedValue = nextSlot, updateRememberedValue = updateSlot,
// skipToGroupEnd = skipGroup).
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;

public class ComposerImpl implements Composer {
    /** One group of the slot table: its remembered values in call order and its child groups. */
    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int slotCursor;
        int childCursor;
        ScopeUpdate scope;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    private final Group root = new Group(0, null);
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<LayoutNode> nodes = new ArrayDeque<>();

    /** Nodes are built anew on every pass, so the code always takes its createNode branch. */
    public boolean inserting = true;
    public long compositeKeyHash;

    /** Starts a pass that builds its nodes under {@code rootNode}. */
    public void startComposition(LayoutNode rootNode) {
        groups.clear();
        nodes.clear();
        root.slotCursor = 0;
        root.childCursor = 0;
        groups.push(root);
        nodes.push(rootNode);
        compositeKeyHash = 0;
    }

    public void endComposition() {
        trim(root);
        groups.clear();
        nodes.clear();
    }

    private static void trim(Group g) {
        while (g.children.size() > g.childCursor) g.children.remove(g.children.size() - 1);
        while (g.slots.size() > g.slotCursor) g.slots.remove(g.slots.size() - 1);
    }

    private void startGroup(int key, Object dataKey) {
        Group parent = groups.peek();
        Group found = null;
        for (int i = parent.childCursor; i < parent.children.size(); i++) {
            Group c = parent.children.get(i);
            if (c.key == key && Objects.equals(c.dataKey, dataKey)) {
                found = c;
                parent.children.remove(i);
                break;
            }
        }
        if (found == null) found = new Group(key, dataKey);
        parent.children.add(parent.childCursor++, found);
        found.slotCursor = 0;
        found.childCursor = 0;
        groups.push(found);
        compositeKeyHash = Long.rotateLeft(compositeKeyHash, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode());
    }

    private Group endGroupInternal() {
        Group g = groups.pop();
        trim(g);
        compositeKeyHash = Long.rotateRight(compositeKeyHash ^ g.key ^ (g.dataKey == null ? 0 : g.dataKey.hashCode()), 3);
        return g;
    }

    public boolean shouldExecute(int forced, boolean needsWork) {
        return true;
    }

    public boolean shouldRun(int forced, boolean needsWork) {
        return shouldExecute(forced, needsWork);
    }

    public void skipToGroupEnd() {
        Group g = groups.peek();
        g.slotCursor = g.slots.size();
        g.childCursor = g.children.size();
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    public Object rememberedValue() {
        Group g = groups.peek();
        if (g.slotCursor < g.slots.size()) {
            return g.slots.get(g.slotCursor++);
        }
        g.slots.add(ComposeEmpty.EMPTY);
        g.slotCursor++;
        return ComposeEmpty.EMPTY;
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public void updateRememberedValue(Object value) {
        Group g = groups.peek();
        g.slots.set(g.slotCursor - 1, value);
    }

    public void updateSlot(Object value) {
        updateRememberedValue(value);
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == ComposeEmpty.EMPTY || !Objects.equals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public ComposerImpl startRestartGroup(int key) {
        startGroup(key, null);
        return this;
    }

    public ScopeUpdate endRestartGroup() {
        Group g = endGroupInternal();
        if (g.scope == null) g.scope = new ScopeUpdate();
        return g.scope;
    }

    public void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    /** Ends the innermost group; {@code true} when it is a node group (startReusableNode). */
    public void endGroup(boolean isNode) {
        if (isNode) nodes.pop();
        endGroupInternal();
    }

    public void startReusableNode() {
        startGroup(125, null);
    }

    public void createNode(Object factory) {
        LayoutNode node = (LayoutNode) ((kotlin.jvm.functions.Function0<?>) factory).invoke();
        nodes.peek().children.add(node);
        nodes.push(node);
    }

    public void useNode() {
        createNode(ComposeConstants.NODE_FACTORY);
    }

    /** The node the next ComposeWriter.set call applies to. */
    public LayoutNode currentNode() {
        return nodes.peek();
    }

    /** The width (dp) the current node offers its content: the screen's width less the open nodes' side paddings. */
    public long contentWidthDp() {
        float width = ((android.content.Context) hostContext).getResources().getConfiguration().screenWidthDp;
        for (LayoutNode n : nodes) {
            for (Modifier m : n.modifier.elements()) {
                if (m instanceof Modifier.Padding) width -= ((Modifier.Padding) m).start + ((Modifier.Padding) m).end;
            }
        }
        return (long) width;
    }

    /** currentCompositionLocalMap: the stand-in provides no locals. */
    public LocalMap currentParentHolder() {
        return LocalMap.EMPTY;
    }

    public LocalMap currentLocalMap() {
        return currentParentHolder();
    }

    /** compoundKeyHash (the key hash under another spelling): the nodes take no key hash here, so a fixed 0. */
    public long compoundKeyHash;

    public void end(boolean isNode) {
        endGroup(isNode);
    }

    // ---- the obfuscated member spellings (lb0 and ComposerImpl casts alike) ----

    /** compositeKeyHash (T): the nodes take no key hash here, so a fixed 0. */
    public long T;
    /** inserting (S): nodes are built anew on every pass. */
    public boolean S = true;

    public boolean N(int forced, boolean needsWork) {
        return shouldExecute(forced, needsWork);
    }

    public void Q() {
        skipToGroupEnd();
    }

    public m91 l() {
        return m91.EMPTY;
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

    public void V(int key) {
        startReplaceGroup(key);
    }

    /** changed(Object) under its obfuscated spelling (f). */
    public boolean f(Object value) {
        return changed(value);
    }

    // ---- further spellings (ModeSelector, AttributePickerLambda, ContentLambda4) ----

    /** changedInstance under its obfuscated spelling (h). */
    public boolean h(Object value) {
        return changedInstance(value);
    }

    /** rememberedValue under its obfuscated spelling (K). */
    public Object K() {
        return rememberedValue();
    }

    /** updateRememberedValue under its obfuscated spelling (f0). */
    public void f0(Object value) {
        updateRememberedValue(value);
    }

    /** changed(Int) under its obfuscated spelling (d). */
    public boolean d(int value) {
        return changed(Integer.valueOf(value));
    }

    /** currentCompositionLocalMap: the stand-in provides no locals. */
    public LocalMap getCurrentCompositionLocalMap() {
        return currentParentHolder();
    }

    /** The host view's context, set by ComposeHostView before each pass (AndroidLocals.LocalContext). */
    public Object hostContext;

    /** CompositionLocal.current: the stand-in provides LocalContext only. */
    public Object consume(Object local) {
        return local == AndroidLocals.LocalContext ? hostContext : null;
    }
}
