package unnamed;

/* 项目的点击动作（run），ComposeUtils.button 点一下时调用；ServiceStarter、ExpandAction 是它。 */
public interface Action {
    Object run();
}
