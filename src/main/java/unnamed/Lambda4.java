/*
 * Callback for kind 7 that takes the chosen wrap name and builds a copy of the current Schedule
 * with that Wrap and the same steps and rules. It then hands the copy to PlanScreens.saveSchedule
 * together with the prefs, host and states.
 */
package unnamed;

import io.github.welmetix.autoqqpet.pet.Schedule;
import io.github.welmetix.autoqqpet.pet.Wrap;
import kotlin.jvm.functions.Function1;

/* R8 合并的 lambda：kind 7 =「跑完一轮后」选了一项——按选中的名字换掉排班的循环方式并保存。 */
public final class Lambda4 implements Function1 {
    public final LazyValue planState;
    public final PrefsHolder prefs;
    public final MessageHost host;
    public final LazyValue dialogState;
    public final int kind;

    public Lambda4(LazyValue planState, PrefsHolder prefs, MessageHost host, LazyValue dialogState, int kind) {
        this.planState = planState;
        this.prefs = prefs;
        this.host = host;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name) {
        if (kind != 7) throw new UnsupportedOperationException("Lambda4 kind " + kind + " is not in the build yet");
        Schedule plan = (Schedule) planState.getValue();
        // Wrap.valueOf throws IllegalArgumentException when the name matches no constant, and a
        // non-String argument fails the cast. In either case saveSchedule is never reached and
        // nothing is stored.
        Schedule updated = plan.copy(Wrap.valueOf((String) name), plan.getSteps(), plan.getRules());
        PlanScreens.saveSchedule(prefs, host, dialogState, planState, updated, "已保存");
        return kotlin.Unit.INSTANCE;
    }
}
