package unnamed;

import kotlin.Unit;

/*
 * R8 合并的可组合 lambda（prefs, monitor, kind）：kind 0 = ModeSelector 里"只打工"的面板，kind 1 = "优先什么"选工分时的面板
 * （ContentLambda4 case 3 叫它 Lambda14，形状相同）。两块面板的内容不在树里（设职业走 TaskRunner2 默认分支，
 * 它的弹窗也不在），这里先不组任何东西。
 */
public final class HostLambda implements ta0 {
    public final PrefsHolder prefs;
    public final PetStatusMonitor monitor;
    public final int kind;

    public HostLambda(PrefsHolder prefs, PetStatusMonitor monitor, int kind) {
        this.prefs = prefs;
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public Object f(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
