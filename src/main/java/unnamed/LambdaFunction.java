package unnamed;

import io.github.welmetix.autoqqpet.hook.ApplicationHook;
import kotlin.jvm.functions.Function1;

/*
 * R8 合并的一参 lambda（new LambdaFunction(kind)）。
 * kind 4：信箱提醒的一次性清理，已关掉的提醒（EventLogger.muted，键 id|eventKey）里挑出信箱的（id "mail"，与 incidents.remove("mail") 同一个 id）；
 * kind 18：QQ 启动续跑的 tick 结果 → ApplicationHook.logInit；kind 19：换 ClassLoader 重建后的复查 → ApplicationHook.logHeal。
 */
public final class LambdaFunction implements Function1 {
    public final int kind;

    public LambdaFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 4:
                return "mail".equals(arg) || ((String) arg).startsWith("mail|");
            case 18:
                return ApplicationHook.logInit((String) arg);
            case 19:
                return ApplicationHook.logHeal((String) arg);
            default:
                throw new IllegalStateException("LambdaFunction kind " + kind);
        }
    }
}
