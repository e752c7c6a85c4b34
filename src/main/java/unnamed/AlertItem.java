package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/*
 * 主页"提醒"栏（列表项内容；SummaryScreenBuilder 里写作 AlertContent，与通知文案记录 AlertContent 同名不同物）。
 * QQ 离线且带原因时显示原因，否则不占地方。
 */
public final class AlertItem implements Function3<Object, Object, Object, Object> {
    public final PetStatusMonitor monitor;
    public final PetState state;
    public final PrefsHolder prefs;
    public final MessageHost messages;
    public final Function1 onAction;
    public final Counter navigator;
    public final LazyValue dialogState;

    public AlertItem(PetStatusMonitor monitor, PetState state, PrefsHolder prefs, MessageHost messages, Function1 onAction,
            Counter navigator, LazyValue dialogState) {
        this.monitor = monitor;
        this.state = state;
        this.prefs = prefs;
        this.messages = messages;
        this.onAction = onAction;
        this.navigator = navigator;
        this.dialogState = dialogState;
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        String reason = state.offlineReason;
        if (state.syncState == SyncState.OFFLINE && reason != null && !reason.isEmpty()) {
            c.startReplaceGroup(1);
            PetComposeUtils.startLayout(c, ColumnLayouts.columnMeasurePolicy(0f, c, 0), PaddingKt.padding(EmptyModifier.Companion, 20f, 4f));
            PetComposeUtils.text(c, reason, PetComposeUtils.currentScheme.h, 14f, false);
            c.endGroup(true);
            c.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
