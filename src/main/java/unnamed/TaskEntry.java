package unnamed;

import kotlin.jvm.functions.Function1;

/*
 * 设置目录里通往另一页的一行（排班、火花、运行诊断、关于、许可协议、打工目录）：点一下打开 target 页；
 * labelFn（参数 FriendSettings）给出行下的一句说明，可为 null。首版 FunctionHost 里叫 LabelRequest。
 * flags：32 不要说明，64 判断取默认（总显示）。
 */
public final class TaskEntry extends TaskRecord {
    public final Screen target;
    public final Function1 labelFn;

    public TaskEntry(String key, TaskSection group, String title, DrawState icon, Screen target, Function1 labelFn, int flags) {
        super(key, group, title, icon, new PresetMapper(5));
        this.target = target;
        this.labelFn = (flags & 32) != 0 ? null : labelFn;
    }
}
