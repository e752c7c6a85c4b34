/*
 * Settings record with three function slots: title, action and items. Both constructors pass key,
 * group, title and icon to TaskRecord; they differ in where those values come from and in what is
 * passed as the base's last argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/*
 * FunctionHost 搜索时认得的一种行（标题、动作、选项三个函数）；这一版的 TaskCatalog 没有这种行，火花页的设置
 * （LocalProvider 26，首版里叫 CustomSetting）有一行：今晚熄灭提醒的时间（键 spark_tonight_at），今晚熄灭提醒开着才显示。
 */
public final class DialogRequest extends TaskRecord {
    public final Function1 titleFn;
    public final Function1 actionFn;
    public final Function1 itemsFn;

    public DialogRequest(String key, TaskSection group, String title, DrawState icon, Function1 titleFn, Function1 actionFn, Function1 itemsFn) {
        // This form always hands TaskRecord a new PresetMapper of kind 5 and fills all three slots
        // from its parameters.
        super(key, group, title, icon, new PresetMapper(5));
        this.titleFn = titleFn;
        this.actionFn = actionFn;
        this.itemsFn = itemsFn;
    }

    /**
     * 火花页的时间行：分组、图标、五个函数与显示判断。titleFn（TimeLambda 4）是设好的时刻，第五位（ActionLambda 25）
     * 给可选的时刻（Info：分钟数、"HH:mm"），GroupContent 把它们排成一排点选；其余三个（TimeLambda 14/16/17）的函数体不在树里。
     */
    public DialogRequest(TaskSection group, DrawState icon, Function1 titleFn, Function1 textFn, Function1 actionFn,
            Function1 valueFn, Function1 labelFn, Function1 predicate) {
        // Key and title come from AppSettings.sparkTonightAt and predicate goes to the base. The
        // actionFn field stays null while the parameter named actionFn fills itemsFn.
        super(AppSettings.sparkTonightAt.key, group, AppSettings.sparkTonightAt.title, icon, predicate);
        this.titleFn = titleFn;
        this.actionFn = null;
        this.itemsFn = actionFn;
    }
}
