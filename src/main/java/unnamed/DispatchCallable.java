/*
 * No-argument callback chosen by kind. Kind 5 applies a late restore for the captured preferences,
 * and kind 6 reports whether QQ can be launched on this device. Any other kind throws
 * IllegalStateException.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;

/* R8 合并的 Function0。kind 5：主存回信晚到时按恢复后的设置重建（ApplicationHook.applyLateRestore）；kind 6：界面设置是否就绪（isReady 的惰性来源）——本机装了 QQ 才就绪。 */
public final class DispatchCallable implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                // Hands the captured SharedPreferences to applyLateRestore and returns whatever
                // that call returns.
                return io.github.welmetix.autoqqpet.hook.ApplicationHook.applyLateRestore((android.content.SharedPreferences) target);
            case 6: {
                // target must be a PrefsHolder whose context is a Context; otherwise the casts
                // throw outside the try block.
                Context context = (Context) ((PrefsHolder) target).context;
                try {
                    // Ready means the package manager has a launch intent for
                    // com.tencent.mobileqq; any Throwable from the lookup gives false instead of
                    // propagating.
                    return context.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq") != null;
                } catch (Throwable e) {
                    return false;
                }
            }
            default:
                throw new IllegalStateException("DispatchCallable kind " + kind);
        }
    }
}
