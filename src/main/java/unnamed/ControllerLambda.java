/*
 * Back callback: every invocation calls back() on the captured controller and returns Unit,
 * whatever kind holds.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/* R8 合并的 Function0，捕获导航。kind 0：返回（各页的 onBack）。 */
public final class ControllerLambda implements Function0 {
    public final NavController navController;
    public final int kind;

    public ControllerLambda(NavController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        navController.back();
        return kotlin.Unit.INSTANCE;
    }
}
