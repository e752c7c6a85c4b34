package unnamed;

import kotlin.jvm.functions.Function1;

/*
 * 设置目录的一行（TaskCatalog.tasks 的元素；FilterRequest / SetOptionRequest / TimeRangeRequest 与 TaskEntry /
 * ActionEntry / ColorEntry 的共同父类，首版里也叫 SettingRequest、BaseRequest、TaskItem）：键、分组、标题、图标，
 * 以及决定这一行显不显示的判断（参数是 FriendSettings，答 Boolean）。
 */
public abstract class TaskRecord {
    public final String key;
    /** 这一行改的设置键（FunctionHost 搜索时按它查 AppSettings 的标题和说明）。 */
    public final String settingKey;
    public final TaskSection group;
    public final String title;
    public final DrawState icon;
    public final Function1 predicate;

    public TaskRecord(String key, TaskSection group, String title, DrawState icon, Function1 predicate) {
        this.key = key;
        this.settingKey = key;
        this.group = group;
        this.title = title;
        this.icon = icon;
        this.predicate = predicate;
    }
}
