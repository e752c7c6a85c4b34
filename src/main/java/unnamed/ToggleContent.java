/*
 * Composable content for the toggle row. It keeps one SettingsActionHandler in the composer's
 * remembered slot and passes state.enabled and that handler to ComposeUtils.renderContent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/*
 * 主页"托管"栏（列表项内容）。kind 3：托管开关行 ComposeUtils.renderContent，开关交给
 * SettingsActionHandler kind 1（设置或监视器换了实例才重建）。
 */
public final class ToggleContent implements Function3<Object, Object, Object, Object> {
    public final PetState state;
    public final PrefsHolder prefs;
    public final PetStatusMonitor monitor;
    public final int kind;

    public ToggleContent(PetState state, PrefsHolder prefs, PetStatusMonitor monitor, int kind) {
        this.state = state;
        this.prefs = prefs;
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // The non-short-circuit | makes changedInstance run for both prefs and monitor, so the
        // composer records both on every pass.
        boolean keep = c.changedInstance(prefs) | c.changedInstance(monitor);
        Object onChange = c.rememberedValue();
        // A new handler is made on first composition, when the slot is still empty, or when either
        // dependency changed. Otherwise the remembered handler is reused, so the callback keeps
        // the same identity.
        if (keep || onChange == ComposeEmpty.EMPTY) {
            onChange = new SettingsActionHandler(prefs, monitor, 1);
            c.updateRememberedValue(onChange);
        }
        ComposeUtils.renderContent(state.enabled, (Function1) onChange, null, c, 0);
        return Unit.INSTANCE;
    }
}
