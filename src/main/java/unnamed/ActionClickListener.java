/*
 * Click handler whose behavior is picked by kind. Kind 1 casts target to an Activity and finishes
 * it together with the activities below it in the task. Any other kind throws
 * IllegalStateException.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/* R8 合并的点击回调：按 kind 分派。 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                // 协议页“不同意（退出）”：整个任务一起退出
                ((Activity) target).finishAffinity();
                return;
            default:
                throw new IllegalStateException("ActionClickListener kind " + kind);
        }
    }
}
