package unnamed;

import java.util.ArrayList;

/* 底栏导航状态：当前页（可观察）与返回栈；主页与设置是根页，其余页压栈、返回时回到来处。 */
public final class AppNavigator implements NavController {
    public final LiveStateHolder current = GameStateKt.mutableStateOf(Screen.HOME);
    private final ArrayList<Screen> stack = new ArrayList<>();

    @Override
    public Screen getCurrent() {
        return (Screen) current.getValue();
    }

    /** 底栏选根页：清空返回栈。 */
    @Override
    public void select(Screen root) {
        stack.clear();
        current.setValue(root);
    }

    @Override
    public void push(Screen screen) {
        if (screen == getCurrent()) return;
        stack.add(getCurrent());
        current.setValue(screen);
    }

    /** 返回上一页；已在根页时返回 false。 */
    @Override
    public boolean back() {
        if (!stack.isEmpty()) {
            current.setValue(stack.remove(stack.size() - 1));
            return true;
        }
        if (getCurrent() != Screen.HOME) {
            current.setValue(Screen.HOME);
            return true;
        }
        return false;
    }
}
