/*
 * One Function1 whose behavior is picked by the kind given at construction. invoke switches on
 * kind and casts its argument to match, mostly to FriendSettings or Integer. Some kinds build the
 * one-line summary text shown under a settings row. Others answer a Boolean visibility check read
 * from a stored flag. A few perform an action, such as opening system settings or a page, and
 * return Unit. If the argument's type does not match the kind, the cast throws ClassCastException,
 * and any unlisted kind falls to the default branch, which reads the hire flag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import java.util.List;
import kotlin.jvm.functions.Function1;

/*
 * R8 合并的设置目录函数（new TaskFunction(kind)，TaskCatalog 的说明、判断与动作）。kind 11–29 与首版 StateMapper
 * 的 kind 11–29 是同一批函数（StateMapper 的 kind 0–8 是文本选择的存取，还进不了编译），这里按那里写。
 */
public final class TaskFunction implements Function1 {
    /**
     * Selects the branch in invoke and stays fixed for the life of the object.
     */
    public final int kind;

    public TaskFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 11: {
                FriendSettings s = (FriendSettings) value;
                SharedPreferences prefs = (SharedPreferences) s.storage().prefs;
                long updatedAt = prefs.getLong("work_catalog_at", 0L);
                // A stored time of 0 or less means the work catalog was never saved, so the text
                // says it will appear once automation runs. Otherwise the text shows the career
                // count parsed from the stored catalog and the stored time.
                return updatedAt <= 0L ? "自动维护 · 托管跑起来后自动读到"
                        : "自动维护 · " + io.github.welmetix.autoqqpet.pet.JobCatalog.INSTANCE.careers(TaskCatalog.loadWorkCatalog(prefs)).size()
                        + " 个职业 · 上次更新 " + ScheduleModes.formatClockTime(updatedAt);
            }
            case 12: {
                FriendSettings s = (FriendSettings) value;
                Context context = s.context();
                // On API 31 and later, the exact-alarm permission screen for a fixed package is
                // tried first, with the app details screen as the fallback. Older releases have
                // only the details screen.
                boolean opened = Build.VERSION.SDK_INT >= 31
                        ? tryStart(context, new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", Uri.parse("package:com.tencent.mobileqq")),
                                new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.tencent.mobileqq")))
                        : tryStart(context, new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.tencent.mobileqq")));
                // Neither screen could be started, so the user gets a message with manual steps
                // instead.
                if (!opened) {
                    s.showMessage("打不开系统设置，请手动在 设置 → 应用 → QQ → 闹钟和提醒 里开");
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13:
                return new AlertDialogData("打开强力唤醒？", "唤醒会以“闹钟”的身份排进系统，省电模式不会推迟它。\n\n状态栏会常驻一个闹钟图标，锁屏可能显示“下一个闹钟”的时间。", "打开", null, "先不用", 232);
            case 14:
                // value is a count of minutes from midnight, so 1410 gives "23:30" in the middle
                // of the text.
                return StringBuilderUtils.concat("每天 ", clock((Integer) value), " 开始，本机时间");
            case 15:
            case 18:
                // Kinds 15 and 18 share this check and read the night pause flag, passing the
                // setting's declared default.
                return ((FriendSettings) value).getFlag(AppSettings.nightPauseOn.key, (Boolean) AppSettings.nightPauseOn.defaultValue);
            case 16:
            case 19:
                // Plain HH:mm for a minute count; for example, 450 gives 07:30.
                return clock((Integer) value);
            case 17:
                return StringBuilderUtils.concat("每天 ", clock((Integer) value), " 结束，本机时间");
            case 20:
                return StringBuilderUtils.wrapInt((Integer) value, "踩好友和回踩访客合计 ", " 次");
            case 21: {
                int keepDays = (Integer) value;
                // A value of 1 or less, including 0 and negatives, collapses to the today-only
                // wording.
                return keepDays <= 1 ? "只留今天" : StringBuilderUtils.wrapInt(keepDays, "保留最近 ", " 天，含今天");
            }
            case 22: {
                int reserve = (Integer) value;
                // A reserve of 0 or below takes the wording for keeping nothing back.
                return reserve > 0 ? StringBuilderUtils.withPrefix("交学费后至少还剩 ", reserve) : "不留底，能花就花";
            }
            case 23: {
                FriendSettings s = (FriendSettings) value;
                List steps = s.storage().loadSchedule().getSteps();
                // getString can still yield null, so the next line falls back to auto again.
                String mode = ((SharedPreferences) s.storage().prefs).getString("adv_mode", "auto");
                if (mode == null) mode = "auto";
                // off is mapped to mix before the comparison, so only an exact custom mode counts
                // as using the schedule.
                boolean useCustom = (mode.equals("off") ? "mix" : mode).equals("custom");
                // An empty schedule reports that no steps exist, whatever the mode.
                if (steps.isEmpty()) return "还没有排班";
                return useCustom ? StringBuilderUtils.wrapInt(steps.size(), "正在使用 · ", " 步") : StringBuilderUtils.withSuffix(steps.size(), " 步 · 未使用");
            }
            case 24: {
                int maxSpend = (Integer) value;
                // A limit of 0 or below takes the no-net-spending wording.
                return maxSpend <= 0 ? "一分不亏：属性优先也要保住早上的金币，不够先赚钱"
                        : StringBuilderUtils.wrapInt(maxSpend, "属性优先时，今天最多净花 ", " 金币上课，不为了保住金币先去赚钱");
            }
            case 25:
                return StringBuilderUtils.withSuffix(value, " 次");
            case 27:
                // Passes the hire_list key and a fallback text to TaskCatalog, which builds the
                // summary.
                return TaskCatalog.friendCountText((FriendSettings) value, "hire_list", "不限 · 开工时自动挑最合适的");
            // An action row: it opens the hire page and returns Unit.
            case 28:
                ((FriendSettings) value).openPage("hire");
                return kotlin.Unit.INSTANCE;
            default:
                // 26、29：雇佣好友开着才显示。
                return ((FriendSettings) value).getFlag(AppSettings.hireOn.key, (Boolean) AppSettings.hireOn.defaultValue);
        }
    }

    /**
     * Hours wrap with modulo 24, so a count past midnight still formats; for example, 1500 minutes
     * gives 01:00.
     */
    private static String clock(int minutes) {
        return String.format("%02d:%02d", minutes / 60 % 24, minutes % 60);
    }

    /** 依次试着打开各个界面，打开一个就停；都打不开答 false。 */
    private static boolean tryStart(Context context, Intent... intents) {
        // Each intent gets FLAG_ACTIVITY_NEW_TASK because the Context may not be an Activity. Any
        // Throwable from startActivity, such as ActivityNotFoundException, moves on to the next
        // intent.
        for (Intent intent : intents) {
            try {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            } catch (Throwable ignored) {
            }
        }
        return false;
    }
}
