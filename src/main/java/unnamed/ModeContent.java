package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/* 主页"怎么干活"栏（列表项内容）。 */
public final class ModeContent implements Function3<Object, Object, Object, Object> {
    public final PetState state;
    public final PrefsHolder prefs;
    public final PetStatusMonitor monitor;
    public final ColorScheme scheme;
    public final boolean isCompact;
    public final oa0 onAction;

    public ModeContent(PetState state, PrefsHolder prefs, PetStatusMonitor monitor, ColorScheme scheme, boolean isCompact, oa0 onAction) {
        this.state = state;
        this.prefs = prefs;
        this.monitor = monitor;
        this.scheme = scheme;
        this.isCompact = isCompact;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
