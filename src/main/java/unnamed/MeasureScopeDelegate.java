package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Measure scope used during subcomposition. subcompose composes or reuses the slot for a key
 * through the shared SubcomposeState and returns that slot's measurables. The density, layout
 * direction and unit-conversion methods forward to the state's LayoutMeasureScope. subcompose
 * reads and updates the state's currentIndex, approachIndex, approachSlotIds and its key maps,
 * which the rest of the subcompose machinery also uses.
 */
public final class MeasureScopeDelegate implements SubcomposeScope, MeasureContext {
    public final SubcomposeState state;
    public final LayoutMeasureScope measureScope;

    public MeasureScopeDelegate(SubcomposeState state) {
        this.state = state;
        this.measureScope = state.scope;
    }

    @Override
    public final List subcompose(Function2 function2, Object key) {
        SubcomposeState state = this.state;
        TreeNode node = state.root;
        KeyMap active = state.activeNodes;
        TreeNode cached = (TreeNode) active.get(key);
        // Fast path: an active node for this key that sits before currentIndex among the root's
        // children was already composed in this pass. Its measurables are returned without
        // touching the approach bookkeeping.
        if (cached != null && ((ObjectArrayList) ((ChildList) node.getChildren()).backing).indexOf(cached) < state.currentIndex) {
            return cached.getMeasurables();
        }
        KeyMap composedBySubcompose = state.composedResults;
        KeyMap approached = state.approachNodes;
        ObjectArrayList idsRemaining = state.approachSlotIds;
        // approachIndex must not exceed the number of recorded slot ids; if it does, the id list
        // and the index are out of step.
        if (idsRemaining.size < state.approachIndex) {
            StateChecks.fail("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }
        TreeNode existing = (TreeNode) active.get(key);
        int size = idsRemaining.size;
        int index = state.approachIndex;
        // Records the key at the current approach position, appending when the index is at the end
        // and overwriting otherwise. For example, with 3 ids and index 1 the key replaces the
        // second id and the index becomes 2.
        if (size == index) {
            idsRemaining.add(key);
        } else {
            Object[] content = idsRemaining.content;
            Object previous = content[index];
            content[index] = key;
        }
        state.approachIndex++;
        boolean v = approached.containsKey(key);
        // A key with neither an approach node nor an active node gets a fresh composition and a
        // handle in composedResults.
        if (!v && existing == null) {
            state.compose(key, function2, false);
            composedBySubcompose.put(key, state.createHandle(key));
        } else {
            // For a key that is active but not yet in approach use, the node is moved to the end
            // of the root's children and transferred from the active map to the approach map. It
            // is given a handle, and an attached root is invalidated.
            if (!v && existing != null) {
                state.move(((ObjectArrayList) ((ChildList) node.getChildren()).backing).indexOf(existing), ((ObjectArrayList) ((ChildList) node.getChildren()).backing).size);
                state.movedCount++;
                active.remove(key);
                approached.put(key, existing);
                composedBySubcompose.put(key, state.createHandle(key));
                if (node.isAttached()) {
                    state.invalidate();
                }
            }
            TreeNode implementation = (TreeNode) approached.get(key);
            SlotNodeState nodeState;
            if (implementation != null) {
                nodeState = (SlotNodeState) state.nodeStates.get(implementation);
            } else {
                nodeState = null;
            }
            // Nodes flagged for forced recomposition are recomposed with the current content
            // before their measurables are read.
            if (nodeState != null && nodeState.forceRecompose) {
                state.recompose(implementation, key, false, function2);
            }
            PlaceableRef placeable = nodeState != null ? nodeState.placeable : null;
            if (placeable != null) {
                state.settle(nodeState, true);
            }
        }
        // Each lookahead child measurable is marked dirty before the list is returned. When no
        // approach node exists for the key, an empty list is returned.
        TreeNode composed = (TreeNode) approached.get(key);
        if (composed != null) {
            List result = composed.layoutDelegate.lookaheadDelegate.getChildMeasurables();
            ChildList children = (ChildList) result;
            int count = ((ObjectArrayList) children.backing).size;
            for (int i = 0; i < count; i++) {
                ((MeasurableItem) children.get(i)).measureState.dirty = true;
            }
            return result;
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public final TextLayoutInput layoutWithRulers(int i, int i1, Map map, Function1 function1, Function1 function2) {
        return this.measureScope.layoutWithRulers(i, i1, map, function1, function2);
    }

    @Override
    public final float getDensity() {
        return this.measureScope.density;
    }

    @Override
    public final Callback getLayoutDirection() {
        return this.measureScope.layoutDirection;
    }

    @Override
    public final float getFontScale() {
        return this.measureScope.fontScale;
    }

    @Override
    public final boolean isLookingAhead() {
        return this.measureScope.isLookingAhead();
    }

    @Override
    public final int roundToPx(float f) {
        return this.measureScope.roundToPx(f);
    }

    @Override
    public final float unitToPx(long j) {
        return this.measureScope.unitToPx(j);
    }

    @Override
    public final long pxToSp(float f) {
        return this.measureScope.pxToSp(f);
    }

    @Override
    public final long sizeToDpSize(long j) {
        return this.measureScope.sizeToDpSize(j);
    }

    @Override
    public final float intToDp(int i) {
        return this.measureScope.intToDp(i);
    }

    @Override
    public final long dpSizeToSize(long j) {
        return this.measureScope.dpSizeToSize(j);
    }

    @Override
    public final float unitToDp(long j) {
        return this.measureScope.unitToDp(j);
    }

    @Override
    public final float dpToPx(float f) {
        // Multiplies by density: at density 2.5, 10 dp gives 25 px.
        return this.measureScope.getDensity() * f;
    }

    @Override
    public final long dpToSp(float dp) {
        return this.measureScope.dpToSp(dp);
    }

    @Override
    public final float pxToDp(float sp) {
        // The inverse of dpToPx, dividing by density: 25 px at density 2.5 gives 10.
        return sp / this.measureScope.getDensity();
    }

    @Override
    public final TextLayoutInput layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        // Same as layoutWithRulers with no rulers block.
        return this.measureScope.layoutWithRulers(width, height, alignmentLines, null, placementBlock);
    }
}
