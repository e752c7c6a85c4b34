/*
 * Runnable whose action is chosen by kind. Kind 0 runs a settings-change recheck tick, and any
 * other kind throws IllegalStateException when run.
 */
package unnamed;

import android.util.Log;

/* R8 合并的 Runnable（new TaskRunnable(kind)）。kind 0：设置变更安静期结束后的复查（TickDriver.recheckTask）。 */
public final class TaskRunnable implements Runnable {
    public final int kind;

    public TaskRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // The debouncer is reset before the enabled check, so its merged count is cleared
                // even when automation is off.
                int merged = TickDriver.debouncer.reset();
                if (!AutoQqPet.autoEnabled) {
                    return;
                }
                Log.i("Autoqqpet/".concat("TickDriver"), "⚡ 设置变更安静期结束（" + merged + " 项）→ 复查一轮");
                TickDriver.tick(0, 6, null, "settings");
                return;
            }
            default:
                throw new IllegalStateException("TaskRunnable kind " + kind);
        }
    }
}
