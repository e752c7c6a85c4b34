package unnamed;

import kotlin.jvm.functions.Function1;

/* FunctionHost 搜索时认得的一种行（标题、动作、选项三个函数）；这一版的 TaskCatalog 没有这种行。 */
public final class DialogRequest extends TaskRecord {
    public final Function1 titleFn;
    public final Function1 actionFn;
    public final Function1 itemsFn;

    public DialogRequest(String key, TaskSection group, String title, DrawState icon, Function1 titleFn, Function1 actionFn, Function1 itemsFn) {
        super(key, group, title, icon, new PresetMapper(5));
        this.titleFn = titleFn;
        this.actionFn = actionFn;
        this.itemsFn = itemsFn;
    }
}
