package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/* 主页"各方式的细项"栏（列表项内容）。 */
public final class FocusContent implements Function3<Object, Object, Object, Object> {
    public final PetState state;
    public final boolean isCompact;
    public final PrefsHolder prefs;
    public final PetStatusMonitor monitor;
    public final ColorScheme scheme;
    public final int kind;

    public FocusContent(PetState state, boolean isCompact, PrefsHolder prefs, PetStatusMonitor monitor, ColorScheme scheme, int kind) {
        this.state = state;
        this.isCompact = isCompact;
        this.prefs = prefs;
        this.monitor = monitor;
        this.scheme = scheme;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
