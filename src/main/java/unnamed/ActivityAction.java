package unnamed;

import io.github.welmetix.autoqqpet.ui.MainActivity;
import kotlin.jvm.functions.Function0;

/* R8 合并的 Function0，捕获主界面。kind 5：退出（finishAffinity）；kind 6：请求通知权限（权限闸放行后）。 */
public final class ActivityAction implements Function0 {
    public final MainActivity activity;
    public final int kind;

    public ActivityAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                return MainActivity.finishApp(activity);
            case 6:
                return MainActivity.requestNotifPermission(activity);
            default:
                throw new IllegalStateException("ActivityAction kind " + kind);
        }
    }
}
