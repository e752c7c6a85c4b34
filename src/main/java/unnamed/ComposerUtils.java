package unnamed;

import android.content.Context;

/* R8 合并的静态成员：同意闸的读取等。 */
public final class ComposerUtils {
    /** 用户是否已在协议页同意（界面设置 notice_seen，只由 AgreeClickListener 写入）。 */
    public static boolean isGranted(Context context) {
        return context.getSharedPreferences("autoqqpet_ui", Context.MODE_PRIVATE).getBoolean("notice_seen", false);
    }
}
