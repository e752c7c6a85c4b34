/*
 * One-argument function whose behaviour is fixed by the kind given at construction, serving the
 * settings catalog. Some kinds return row text, some perform an action and return Unit, kind 11
 * answers true, and kinds 27 and 28 clean QQ-number roster entries. Every kind not handled returns
 * null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/*
 * R8 合并的一参 lambda（new SettingsFunction(kind)）。
 * 设置目录（参数多是 FriendSettings）：各 kind 的函数体不在树里，这里只按调用方要的类型给出最少的答：说明文字 null
 * （行下不显示说明），动作不做事，判断 true；kind 6 是“刷新好友列表”：发 CMD roster 给 QQ；kind 10 是“学习/打工鼓励次数”的数值说明（数字加这一行的单位“次”）。
 * 黑名单（0 说明：几人；1 打开名单 blacklist）、互动范围（2、3：whitelist）；“让它在后台一直跑”（12 说明，13 打开系统的
 * 电池优化设置，QQ 与本应用都不受限才能常驻，打不开时提示手动去开）。
 * 火花好友池（FriendActionTask.pokeSparks）的名册清洗：kind 27：QQ 号去空白；kind 28：留下非空的。
 */
public final class SettingsFunction implements Function1 {
    public final int kind;

    public SettingsFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 10:
                // Appends the unit to any value, e.g. 3 gives "3 次"; a null argument gives "null
                // 次".
                return obj + " 次";
            case 11:
                return Boolean.TRUE;
            case 6: {
                // 刷新好友列表：请 QQ 现读名册并交主存（指令 roster）
                android.content.Context context = ((FriendSettings) obj).getContext();
                context.sendBroadcast(new android.content.Intent("io.github.welmetix.autoqqpet.CMD")
                        .setPackage("com.tencent.mobileqq").putExtra("action", "roster"));
                return kotlin.Unit.INSTANCE;
            }
            case 0:
                return TaskCatalog.friendCountText((FriendSettings) obj, "blacklist", "还没有人");
            case 2:
                return TaskCatalog.friendCountText((FriendSettings) obj, "whitelist", "不限 · 所有好友");
            case 1:
            case 3:
                ((FriendSettings) obj).updateRoster(kind == 1 ? "blacklist" : "whitelist");
                return kotlin.Unit.INSTANCE;
            case 12:
                return "把 QQ 和本应用设为不受电池优化限制";
            case 13: {
                FriendSettings s = (FriendSettings) obj;
                try {
                    // FLAG_ACTIVITY_NEW_TASK lets the settings screen start from a non-Activity
                    // context.
                    s.getContext().startActivity(new android.content.Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS")
                            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (RuntimeException e) {
                    s.showMessage("打不开系统设置，请手动在 设置 → 电池 里把 QQ 和本应用设为不受限制");
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7:
                return kotlin.Unit.INSTANCE;
            case 27:
                // Trims only leading and trailing whitespace, e.g. " 12345 " becomes "12345";
                // inner spaces stay.
                return ((String) obj).trim();
            case 28:
                // A string of only spaces is non-empty and passes here unless it was trimmed
                // first.
                return ((String) obj).length() > 0;
            default:
                return null;
        }
    }
}
