/*
 * Navigation callback that opens the screen it is given, as a Screen or as its name. HOME and
 * SETTINGS are selected as root pages and every other screen is pushed; kind is stored but never
 * consulted.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/* R8 合并的 Function1，捕获导航。kind 0/1/2：打开参数给的页（Screen，或其名字）；主页与设置为根页。 */
public final class ControllerAction implements Function1<Object, Object> {
    public final NavController navigator;
    public final int kind;

    public ControllerAction(NavController navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        // Any non-Screen argument goes through valueOf on its string form, so an unknown name
        // throws IllegalArgumentException.
        Screen screen = target instanceof Screen ? (Screen) target : Screen.valueOf(String.valueOf(target));
        if (screen == Screen.HOME || screen == Screen.SETTINGS) navigator.select(screen);
        else navigator.push(screen);
        return kotlin.Unit.INSTANCE;
    }
}
