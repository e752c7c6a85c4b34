/*
 * Draws the schedule page and persists edits to it. renderScheduleScreen loads the saved schedule
 * into remembered page state, lists the steps with a per-step menu, and opens stepEditor when a
 * step index and a draft are both set. Copying, deleting and saving from the editor all end in
 * saveSchedule, which sanitizes the schedule, stores it, broadcasts it to the other process,
 * replaces the page's schedule and closes the dialog. moveStep changes only page state and saves
 * nothing. The remember helper backs every piece of page state by composition slot position.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import io.github.welmetix.autoqqpet.pet.GoalType;
import io.github.welmetix.autoqqpet.pet.Schedule;
import io.github.welmetix.autoqqpet.pet.Step;
import io.github.welmetix.autoqqpet.pet.StepKind;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* R8 合并的 App 可组合函数：排班页。 */
public final class PlanScreens {
    private PlanScreens() {
    }

    /**
     * 排班页：页头、一行预览、页内消息；不是排班干活时「改用排班干活」（ContentLambda4 5）；「跑完一轮后」（6）；
     * 各步（点一下编辑，⋯ 打开 编辑/复制一份/删除，ContentLambda4 8）；编辑中的那一步；「添加一步」（7）。
     * 排班放在 planState，编辑中的步骤在 draftState，dialogState 是打开的编辑框（步骤下标）。
     */
    public static void renderScheduleScreen(PetStatusMonitor live, Function0 onBack, Composer composer, int changed) {
        // Every group opened below has to be closed in reverse order before endRestartGroup, or
        // the composition slot table goes out of step.
        ComposerImpl c = ((ComposerImpl) composer).startRestartGroup(-1537264139);
        ColorScheme scheme = PetComposeUtils.currentScheme;
        PrefsHolder prefs = live.uiPrefs;
        // Each remember call takes the next slot in this group, so these calls must stay in the
        // same order and must not be made conditional. Otherwise the states would swap between
        // recompositions.
        LazyValue planState = (LazyValue) remember(c, () -> GameStateKt.mutableStateOf(prefs.loadSchedule()));
        LazyValue draftState = (LazyValue) remember(c, () -> GameStateKt.mutableStateOf(null));
        LazyValue dialogState = (LazyValue) remember(c, () -> GameStateKt.mutableStateOf(null));
        LazyValue menuState = (LazyValue) remember(c, () -> GameStateKt.mutableStateOf(null));
        MessageHost host = (MessageHost) remember(c, MessageHost::new);
        Scope scope = (Scope) remember(c, Scope::new);
        // plan and state are read once per composition for display. The click lambdas below read
        // planState again when they run, so they act on the latest schedule and not on this
        // snapshot.
        Schedule plan = (Schedule) planState.getValue();
        PetState state = (PetState) live.uiState.getValue();

        PetComposeUtils.startLayout(c, ColumnLayouts.columnMeasurePolicy(0f, c, 0), ModifierFactory2.fillWidth(EmptyModifier.Companion, 1f));
        AppScreens.PageHeader("排班", onBack, c);
        PetComposeUtils.startLayout(c, ColumnLayouts.columnMeasurePolicy(4f, c, 0), PaddingKt.padding(EmptyModifier.Companion, 20f, 4f));
        PetComposeUtils.text(c, plan.summary(), scheme.h, 14f, false);
        String message = (String) host.message.getValue();
        // The message is wrapped in its own replace group, which keeps later slots aligned whether
        // or not a message is showing.
        if (message != null) {
            c.startReplaceGroup(1);
            PetComposeUtils.text(c, message, scheme.primary, 14f, true);
            c.endGroup(false);
        }
        // The switch-to-schedule row is visible only while the current mode key is not "custom"
        // and the schedule is usable.
        ListSupport.animatedVisibility(FillModifiers.INSTANCE, !"custom".equals(state.modeKey) && plan.getUsable(), null, null,
                null, null, Illuminants.composableLambda(-1537264140, new ContentLambda4(scope, prefs, live, host, 5), c), c,
                1572870, 30);
        new ContentLambda4(prefs, host, planState, dialogState).invoke(Holder4.INSTANCE, c, 0);
        LayoutHelpers2.DividerRow(c, LayoutHelpers2.height(EmptyModifier.Companion, 8f));

        List<Step> steps = plan.getSteps();
        for (int i = 0; i < steps.size(); i++) {
            Step step = steps.get(i);
            // A copy of i that the click lambdas can capture. It is the step's position at
            // composition time.
            int index = i;
            // This movable group is keyed by step id, so the slots for a step follow that step
            // when the order changes, not its old position.
            c.startMovableGroup(-1537264141, "step_" + step.getId());
            PetComposeUtils.startLayout(c, RowLayouts.rowMeasurePolicy(8f, c, 0), ModifierFactory2.fillWidth(EmptyModifier.Companion, 1f));
            PetComposeUtils.startLayout(c, BoxLayouts.boxMeasurePolicy(c, 0), ClickableKt.clickable(new Modifier.Weight(1f), () -> {
                draftState.setValue(step);
                dialogState.setValue(index);
                return Unit.INSTANCE;
            }));
            PetComposeUtils.text(c, (i + 1) + ". " + step.summary(), scheme.h, 15f, false);
            c.endGroup(true);
            PetComposeUtils.startLayout(c, BoxLayouts.boxMeasurePolicy(c, 0), ClickableKt.clickable(
                    PaddingKt.padding(EmptyModifier.Companion, 8f, 0f), () -> {
                        // Works as a toggle. Tapping ⋯ on the step whose menu is open closes it,
                        // and tapping another step moves the single open menu there, because
                        // menuState holds only one id.
                        menuState.setValue(step.getId().equals(menuState.getValue()) ? null : step.getId());
                        return Unit.INSTANCE;
                    }));
            PetComposeUtils.text(c, "⋯", scheme.h, 18f, true);
            c.endGroup(true);
            c.endGroup(true);
            if (step.getId().equals(menuState.getValue())) {
                c.startReplaceGroup(2);
                Function0 onEdit = () -> {
                    menuState.setValue(null);
                    draftState.setValue(step);
                    dialogState.setValue(index);
                    return Unit.INSTANCE;
                };
                Function0 onCopy = () -> {
                    menuState.setValue(null);
                    Schedule now = (Schedule) planState.getValue();
                    // Works on a new list and a new Schedule built with copy, keeping the current
                    // wrap and rules.
                    ArrayList<Step> list = new ArrayList<>(now.getSteps());
                    HashSet<String> used = new HashSet<>();
                    for (Step s : list) used.add(s.getId());
                    // The copy gets a fresh id drawn from all current ids and goes right after the
                    // original. For example, with s1, s2, s3, copying index 1 inserts s4 at index
                    // 2.
                    Step original = list.get(index);
                    list.add(index + 1, original.copy(PrefsHolder.newId(used), original.getKind(), original.getCareer(),
                            original.getAttr(), original.getSub(), original.getGroupName(), original.getItemName(),
                            original.getGoal(), original.getN()));
                    saveSchedule(prefs, host, dialogState, planState, now.copy(now.getWrap(), list, now.getRules()), "已复制");
                    return Unit.INSTANCE;
                };
                Function0 onDelete = () -> {
                    menuState.setValue(null);
                    Schedule now = (Schedule) planState.getValue();
                    ArrayList<Step> list = new ArrayList<>(now.getSteps());
                    // Removes the position captured when this row was composed.
                    list.remove(index);
                    saveSchedule(prefs, host, dialogState, planState, now.copy(now.getWrap(), list, now.getRules()), "已删除");
                    return Unit.INSTANCE;
                };
                new ContentLambda4(scheme, onEdit, onCopy, onDelete, 8).invoke(Holder4.INSTANCE, c, 0);
                c.endGroup(false);
            } else {
                // An empty replace group keeps the group structure parallel to the menu branch
                // when the menu is closed.
                c.startReplaceGroup(3);
                c.endGroup(false);
            }
            c.endGroup(false);
        }

        Object editing = dialogState.getValue();
        // The editor shows only when dialogState holds an Integer index and draftState holds a
        // Step. Cancel and save both clear one of them, which hides the editor.
        if (editing instanceof Integer && draftState.getValue() instanceof Step) {
            c.startReplaceGroup(4);
            stepEditor((Integer) editing, prefs, host, planState, draftState, dialogState, scheme, c);
            c.endGroup(false);
        } else {
            c.startReplaceGroup(5);
            c.endGroup(false);
        }
        LayoutHelpers2.DividerRow(c, LayoutHelpers2.height(EmptyModifier.Companion, 8f));
        new ContentLambda4(scheme, planState, draftState, dialogState).invoke(Holder4.INSTANCE, c, 0);
        // These close the inner padded column and the outer full-width column opened above.
        c.endGroup(true);
        c.endGroup(true);
        c.endRestartGroup();
    }

    /** 编辑框：第几步，做什么（StepKind），怎么算做完（GoalType）；保存放回原位（新步骤接在表尾），取消关掉。 */
    static void stepEditor(int index, PrefsHolder prefs, MessageHost host, LazyValue planState, LazyValue draftState,
            LazyValue dialogState, ColorScheme scheme, ComposerImpl c) {
        // The draft is read once here. Each selector replaces it with a copy that changes one
        // field, so the other fields carry over, and the next composition reads the new draft.
        Step draft = (Step) draftState.getValue();
        PetComposeUtils.startLayout(c, ColumnLayouts.columnMeasurePolicy(6f, c, 0),
                BackgroundKt.background(PaddingKt.padding(ModifierFactory2.fillWidth(EmptyModifier.Companion, 1f), 0f, 8f), scheme.surfaceHigh));
        PetComposeUtils.text(c, "第 " + (index + 1) + " 步", scheme.h, 16f, true);
        ArrayList kinds = new ArrayList();
        // Options pair each enum constant's name with its display label, and the chosen name turns
        // back into a constant through valueOf.
        for (StepKind k : StepKind.values()) kinds.add(new Pair(k.name(), k.getCn()));
        SelectorsKt.OptionSelector(kinds, draft.getKind().name(), name -> {
            draftState.setValue(draft.copy(draft.getId(), StepKind.valueOf((String) name), draft.getCareer(), draft.getAttr(),
                    draft.getSub(), draft.getGroupName(), draft.getItemName(), draft.getGoal(), draft.getN()));
            return Unit.INSTANCE;
        }, null, "做什么", c, 24576);
        ArrayList goals = new ArrayList();
        for (GoalType g : GoalType.values()) goals.add(new Pair(g.name(), g.getCn()));
        SelectorsKt.OptionSelector(goals, draft.getGoal().name(), name -> {
            draftState.setValue(draft.copy(draft.getId(), draft.getKind(), draft.getCareer(), draft.getAttr(),
                    draft.getSub(), draft.getGroupName(), draft.getItemName(), GoalType.valueOf((String) name), draft.getN()));
            return Unit.INSTANCE;
        }, null, "怎么算做完", c, 24576);
        PetComposeUtils.text(c, draft.summary(), scheme.h, 14f, false);
        PetComposeUtils.startLayout(c, RowLayouts.rowMeasurePolicy(8f, c, 0), EmptyModifier.Companion);
        ComposeUtils.button("保存", () -> {
            Schedule now = (Schedule) planState.getValue();
            ArrayList<Step> list = new ArrayList<>(now.getSteps());
            Step edited = (Step) draftState.getValue();
            // An index inside the list replaces that step, and any other index appends. With three
            // steps, index 1 replaces the second step and index 3 adds a fourth.
            if (index < list.size()) list.set(index, edited); else list.add(edited);
            // The draft is cleared here, and saveSchedule clears dialogState, so the editor closes
            // after saving.
            draftState.setValue(null);
            saveSchedule(prefs, host, dialogState, planState, now.copy(now.getWrap(), list, now.getRules()), "已保存");
            return Unit.INSTANCE;
        }, null, ButtonType.PRIMARY, null, false, false, c, 0, 0);
        ComposeUtils.button("取消", () -> {
            // Discards the draft and closes the editor without touching the saved schedule.
            draftState.setValue(null);
            dialogState.setValue(null);
            return Unit.INSTANCE;
        }, null, ButtonType.GHOST, null, false, false, c, 0, 0);
        c.endGroup(true);
        c.endGroup(true);
    }

    /**
     * 保存排班：钳制后写进 UI prefs 的 schedule_json（AutoqqpetApplication 把它带进主存并交给 QQ），页上的排班
     * 换成它，关掉打开的框，在页里说一声 message；也直接交给 QQ（CMD action=schedule json=整份，没有步骤时
     * op=clear）。
     */
    public static void saveSchedule(PrefsHolder prefs, MessageHost host, LazyValue dialogState, LazyValue listState,
            Schedule updated, String message) {
        // Sanitized once, so the stored copy, the broadcast copy and the copy shown on the page
        // are the same value.
        Schedule clean = updated.sanitized();
        ((SharedPreferences) prefs.prefs).edit().putString(Schedule.PREF_KEY, Schedule.Companion.encode(clean)).apply();
        // Bumps the change counter so that screens which depend on preferences recompose.
        prefs.notifyChanged();
        // Any failure in the broadcast is swallowed. The local save, the page update and the
        // message still happen.
        try {
            Intent cmd = new Intent("io.github.welmetix.autoqqpet.CMD").setPackage("com.tencent.mobileqq").putExtra("action", "schedule");
            // A usable schedule is sent whole as JSON. Otherwise the command asks for the schedule
            // to be cleared.
            if (clean.getUsable()) cmd.putExtra("json", Schedule.Companion.encode(clean)); else cmd.putExtra("op", "clear");
            ((Context) prefs.context).sendBroadcast(cmd);
        } catch (Throwable ignored) {
        }
        listState.setValue(clean);
        dialogState.setValue(null);
        host.post(message);
    }

    /** 拖动排序中把一步从 from 挪到 to（只改页上的排班）。 */
    public static void moveStep(LazyValue state, int from, int to) {
        Schedule now = (Schedule) state.getValue();
        ArrayList<Step> list = new ArrayList<>(now.getSteps());
        // The target index is read after the removal. For example, [a,b,c] moved from 0 to 2 gives
        // [b,c] and then [b,c,a]. An out-of-range index throws IndexOutOfBoundsException.
        list.add(to, list.remove(from));
        state.setValue(now.copy(now.getWrap(), list, now.getRules()));
    }

    /** 「更多操作」里的一项：整行可点，文字用给的颜色（图标替身不画）。 */
    public static void actionItem(DrawState icon, String label, long color, Function0 onClick, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // The whole padded, full-width row is the click target, and each click calls onClick once.
        PetComposeUtils.startLayout(c, BoxLayouts.boxMeasurePolicy(c, 0), ClickableKt.clickable(
                PaddingKt.padding(ModifierFactory2.fillWidth(EmptyModifier.Companion, 1f), 28f, 8f), () -> {
                    onClick.invoke();
                    return Unit.INSTANCE;
                }));
        PetComposeUtils.text(c, label, color, 15f, false);
        c.endGroup(true);
    }

    /** remember { init() }：本组这个位置记住的值，第一次时算出并记住（设置页也用）。 */
    static Object remember(ComposerImpl c, kotlin.jvm.functions.Function0<Object> init) {
        Object v = c.rememberedValue();
        // EMPTY marks a slot that has never been written, so init runs only on the first
        // composition. After that the stored value is returned even if init would now give
        // something else.
        if (v == ComposeEmpty.EMPTY) {
            v = init.invoke();
            c.updateRememberedValue(v);
        }
        return v;
    }
}
