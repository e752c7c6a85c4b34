package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Drag callback that reorders plan steps in a lazy list. Each drag delta is added to the shared
 * offset, and the dragged step's visible item is found by its "step_" key. When the item's center
 * crosses an adjacent step's center, the two are swapped in the step list through
 * PlanScreens.moveStep. The offset is then corrected by the distance the item jumped, currentStep
 * records the index the item should reach, and onComplete is triggered.
 */
public final class StepMover implements Function1 {
    public final ListState petNode;
    public final Scope onComplete;
    public final FloatHolder offset;
    public final Request target;
    public final StoreLock currentStep;
    public final LazyValue steps;

    public StepMover(ListState petNode, Scope onComplete, FloatHolder offset, Request target, StoreLock currentStep, LazyValue steps) {
        this.petNode = petNode;
        this.onComplete = onComplete;
        this.offset = offset;
        this.target = target;
        this.currentStep = currentStep;
        this.steps = steps;
    }

    @Override
    public final Object invoke(Object object0) {
        float drag = ((Number) object0).floatValue();
        PlanConfig config = PlanScreens.config;
        // 拖动跟手：累加偏移
        this.offset.setFloat(this.offset.getFloat() + drag);
        Iterable sections = this.petNode.layoutInfo().visibleItems;
        String id = this.target.id;
        Iterator hostNode = sections.iterator();
        Object hit = null;
        while (hostNode.hasNext()) {
            Object element = hostNode.next();
            // Keys are compared with equals, so only the key "step_" plus the target id matches.
            // If that item is out of view, the drag is still accumulated but nothing moves.
            if (((ItemInfo) element).key.equals("step_" + id)) {
                hit = element;
                break;
            }
        }

        ItemInfo current = (ItemInfo) hit;
        if (current == null) {
            return Unit.INSTANCE;
        }
        int curH = current.size, curIndex = current.index;
        StoreLock dropped = this.currentStep;
        // After a swap the list may still report the old index. Until the dragged item shows up at
        // the recorded index, events only add to the offset.
        if (dropped.getInt() >= 0 && curIndex != dropped.getInt()) {
            return Unit.INSTANCE;
        }
        // 进入拖动：清除记录的 step 序号
        dropped.setInt(-1);
        // Center of the item as drawn; for example, position 100, offset 60 and size 50 give 185.
        float center = current.position + this.offset.getFloat() + curH / 2.0f;

        LazyValue from = this.steps;
        // fromIndex is the target's position in the step list by id, or -1 when the id is absent.
        int fromIndex = -1;
        int listIdx = 0;
        for (Object req : (List<Request>) ((StepList) from.getValue()).items) {
            if (!Intrinsics.areEqual(((Request) req).id, id)) {
                listIdx++;
                continue;
            }
            fromIndex = listIdx;
            break;
        }

        Iterator nextHit = sections.iterator();
        Object nextMatch = null;
        while (nextHit.hasNext()) {
            Object e = nextHit.next();
            ItemInfo hostNextNode = (ItemInfo) e;
            if (hostNextNode.index != curIndex + 1) {
                continue;
            }
            Object key = hostNextNode.key;
            if (key instanceof String && ((String) key).startsWith("step_")) {
                nextMatch = e;
                break;
            }
        }

        ItemInfo next = (ItemInfo) nextMatch;
        Iterator prevHit = sections.iterator();
        Object prevMatch = null;
        while (prevHit.hasNext()) {
            Object e = prevHit.next();
            ItemInfo hostPrevNode = (ItemInfo) e;
            if (hostPrevNode.index != curIndex - 1) {
                continue;
            }
            Object key = hostPrevNode.key;
            if (key instanceof String && ((String) key).startsWith("step_")) {
                prevMatch = e;
                break;
            }
        }

        ItemInfo prev = (ItemInfo) prevMatch;
        Scope onChanged = this.onComplete;
        if (next != null) {
            int nextH = next.size;
            float nextCenter = next.position + nextH / 2.0f;
            // Swap down example: a next item at 150 with size 60 has center 180, so a center of
            // 185 crosses it. The offset then drops by 210 minus 150, from 60 to 0, and the item
            // is still drawn at 160.
            if (center > nextCenter && fromIndex < CollectionsKt.getLastIndex(((StepList) from.getValue()).items)) {
                // 向下：越过下一项中心 → 与下一项交换
                PlanScreens.moveStep(from, fromIndex, fromIndex + 1);
                this.offset.setFloat(this.offset.getFloat() - (next.position + nextH - (current.position + curH)));
                currentStep.setInt(curIndex + 1);
                onChanged.trigger();
                return Unit.INSTANCE;
            }
        }
        if (prev != null) {
            float prevCenter = prev.position + prev.size / 2.0f;
            if (center < prevCenter && fromIndex > 0) {
                PlanScreens.moveStep(from, fromIndex, fromIndex - 1);
                // Swap up example: at position 200 with offset -50, against a previous item at
                // 150, the offset grows by 50 to 0, and the item is still drawn at 150.
                this.offset.setFloat(this.offset.getFloat() + (current.position - prev.position));
                currentStep.setInt(curIndex - 1);
                onChanged.trigger();
            }
        }
        return Unit.INSTANCE;
    }
}
