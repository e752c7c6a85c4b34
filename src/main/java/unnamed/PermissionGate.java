/*
 * Holds the consent state as an observable value, seeded from ComposerUtils.isGranted when the
 * gate is constructed, together with a callback to run after consent. openLicense starts the
 * license activity by its explicit component name inside this app's own package. If starting it
 * throws, the error is swallowed and the caller stays on the gate screen.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.functions.Function0;

/*
 * 许可闸：granted 是"用户已在许可页同意"的可观察值（MainActivity.onStart 每次重读）。
 * 未同意时界面打开许可页 ui.LicenseActivity；同意后调用 onGranted（请求通知权限）。
 */
public final class PermissionGate {
    public static final String LICENSE_ACTIVITY = "io.github.welmetix.autoqqpet.ui.LicenseActivity";

    public final Context context;
    public final LiveStateHolder granted;
    public final Function0 onGranted;

    public PermissionGate(Context context, Function0 onGranted) {
        this.context = context;
        this.onGranted = onGranted;
        this.granted = GameStateKt.mutableStateOf(ComposerUtils.isGranted(context));
    }

    /** 打开许可页（与主界面同一任务）。 */
    public void openLicense() {
        // The component is built from getPackageName, so the activity must exist in this same
        // package under the fixed class name.
        Intent intent = new Intent().setComponent(new ComponentName(context.getPackageName(), LICENSE_ACTIVITY));
        try {
            context.startActivity(intent);
        } catch (Throwable ignored) {
            // 许可页不在时留在闸门页
        }
    }
}
