package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* appContent 重组作用域的 lambda：按原参数重放。 */
public final class AppContentUpdate implements Function2<Object, Object, Object> {
    private final PetStatusMonitor live;
    private final AppNavigator navigator;
    private final PermissionGate gate;
    private final Function0 onFinish;
    private final int changed;

    public AppContentUpdate(PetStatusMonitor live, AppNavigator navigator, PermissionGate gate, Function0 onFinish, int changed) {
        this.live = live;
        this.navigator = navigator;
        this.gate = gate;
        this.onFinish = onFinish;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        PetComposeUtils.appContent(live, navigator, gate, onFinish, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
