/*
 * Describes one action row in the settings list. It extends TaskRecord with a text function and an
 * action function, next to the key, group, title, icon and visibility predicate. The shorter
 * constructor passes new PresetMapper(5) as the predicate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/*
 * 设置目录里的一个动作行（后台运行说明、QQ 的精确闹钟、雇佣名单、黑名单、互动范围、刷新好友列表）：textFn 给出行下
 * 说明，actionFn 是点一下做的事，predicate 决定显不显示（不给就总显示）。参数都是 FriendSettings。
 * 首版 FunctionHost 里叫 TextRequest。
 */
public final class ActionEntry extends TaskRecord {
    public final Function1 textFn;
    public final Function1 actionFn;

    public ActionEntry(String key, TaskSection group, String title, DrawState icon, Function1 textFn, Function1 actionFn, Function1 predicate) {
        super(key, group, title, icon, predicate);
        this.textFn = textFn;
        this.actionFn = actionFn;
    }

    public ActionEntry(String key, TaskSection group, String title, DrawState icon, Function1 textFn, Function1 actionFn) {
        this(key, group, title, icon, textFn, actionFn, new PresetMapper(5));
    }
}
