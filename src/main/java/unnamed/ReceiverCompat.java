/*
 * Registers a receiver through whichever Context.registerReceiver overload the running API level
 * has, always with no Handler, and returns whatever that call returns.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/** 按系统版本注册广播接收端（flags：1 对免安装应用可见，2 导出，4 不导出）。 */
public final class ReceiverCompat {
    public static final int[] SEED = new int[8];
    public static final int[] MASK = new int[7];

    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission,
            int flags) {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, permission, null, flags);
        }
        // From API 26 to 32 only the lowest flag bit is passed, so flags 3 becomes 1 and flags 2
        // or 4 become 0; below 26 flags are dropped entirely.
        if (Build.VERSION.SDK_INT >= 26) {
            return context.registerReceiver(receiver, filter, permission, null, flags & 1);
        }
        return context.registerReceiver(receiver, filter, permission, null);
    }
}
