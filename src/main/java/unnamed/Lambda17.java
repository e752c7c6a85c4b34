/*
 * Callback for kind 1 that starts adding a step: it puts a fresh WORK step into the draft state
 * and points the dialog state at the index just past the plan's last step.
 */
package unnamed;

import io.github.welmetix.autoqqpet.pet.Schedule;
import io.github.welmetix.autoqqpet.pet.StepKind;
import kotlin.jvm.functions.Function0;

/* R8 合并的 lambda：kind 1 =「添加一步」——草稿是一个新步骤，编辑框打开在表尾（下标 = 现有步数）。 */
public final class Lambda17 implements Function0 {
    public final LazyValue planState;
    public final LazyValue draftState;
    public final LazyValue dialogState;
    public final int kind;

    public Lambda17(LazyValue planState, LazyValue draftState, LazyValue dialogState, int kind) {
        this.planState = planState;
        this.draftState = draftState;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) throw new UnsupportedOperationException("Lambda17 kind " + kind + " is not in the build yet");
        draftState.setValue(Schedule.Companion.newStep(StepKind.WORK));
        // Example: with three steps the dialog index becomes 3, one past the last valid index 2,
        // so the editor works on a new slot and does not edit an existing step.
        dialogState.setValue(((Schedule) planState.getValue()).getSteps().size());
        return kotlin.Unit.INSTANCE;
    }
}
