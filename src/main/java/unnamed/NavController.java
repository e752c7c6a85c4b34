package unnamed;

/* 页面导航（androidx 的 NavController 名）：App 的 AppNavigator 就是它——当前页、选根页、压栈、返回。 */
public interface NavController {
    Screen getCurrent();

    void select(Screen root);

    void push(Screen screen);

    boolean back();
}
