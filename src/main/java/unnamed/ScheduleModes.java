/*
 * Holds mode and attribute option lists for a scheduling screen plus Chinese-language time
 * formatters. planModes and priorityModes each pair a key with a display name and description.
 * autoPlanModes is filtered from planModes in the static initializer, which runs after the field
 * initializers above it, so planModes is already built. Each formatter clamps negative input to
 * zero and picks the largest fitting unit.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public abstract class ScheduleModes {
    /**
     * Keys here are what the static initializer matches against when building autoPlanModes.
     */
    public static final List planModes = CollectionsKt.listOf(new ModeInfo[]{
            new ModeInfo("auto", "最优调度", "按下面选的目标算出今天的最优安排，每做完一趟重新算。"), new ModeInfo(
            "mix",
            "学习优先",
            "旧逻辑，疲惫后转冒险。"),
            new ModeInfo(
                    "work",
                    "打工优先",
                    "旧逻辑，疲惫后转冒险。"),
            new ModeInfo(
                    "only",
                    "只冒险",
                    "不学习、不打工，只刷冒险；刷哪个在下面选。"),
            new ModeInfo(
                    "custom",
                    "排班",
                    "按你排好的顺序做，做完一步进下一步。")});
    public static final List priorityModes = CollectionsKt.listOf(new ModeInfo[]{
            new ModeInfo("gold", "金币优先", "今天以攒金币为主，冒险金币也算在内。"),
            new ModeInfo("points", "工分优先", "今天以攒工分为主，但最终金币不能比早上少；按当时折扣算净亏钱的工不排。"),
            new ModeInfo("attr", "属性优先", "今天以练属性为主，但最终金币不能比早上少。")});
    public static final ArrayList autoPlanModes;
    public static final List attributeNames = CollectionsKt.listOf(new String[]{
            "力量",
            "智力",
            "魅力",
            "均衡"});

    /**
     * Converts to whole seconds first. Below 10 s gives "刚刚"; otherwise it uses seconds, minutes,
     * hours or days, truncating. Example: 7,500,000 ms is 7500 s, which falls under 86400 and
     * gives 7500 / 3600 = 2 小时前.
     */
    public static String formatRelativeTime(long millis) {
        long abs = millis / 1000;
        if (abs < 0) {
            abs = 0;
        }
        return abs < 10 ? "刚刚" : abs < 60 ? abs + " 秒前" : abs < 3600 ? abs / 60 + " 分钟前"
                : abs < 86400 ? abs / 3600 + " 小时前" : abs / 86400 + " 天前";
    }

    public static String formatClockTime(long millis) {
        // A new formatter per call means no SimpleDateFormat instance is shared between threads;
        // the JVM default time zone applies.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
        return simpleDateFormat.format(new Date(millis));
    }

    /**
     * Shows hours only when nonzero. Example: 3,725,000 ms becomes 3725 s and gives 1:02:05, while
     * 125,000 ms gives 02:05.
     */
    public static String formatElapsedClock(long millis) {
        long totalSeconds = millis / 1000;
        long clamped = totalSeconds < 0 ? 0 : totalSeconds;
        long hours = clamped / 3600;
        long minutes = (clamped % 3600) / 60;
        long seconds = clamped % 60;
        if (hours > 0) {
            Object[] args = new Object[3];
            args[0] = Long.valueOf(hours);
            args[1] = Long.valueOf(minutes);
            args[2] = Long.valueOf(seconds);
            return String.format("%d:%02d:%02d", Arrays.copyOf(args, 3));
        }
        Object[] args2 = new Object[2];
        args2[0] = Long.valueOf(minutes);
        args2[1] = Long.valueOf(seconds);
        return String.format("%02d:%02d", Arrays.copyOf(args2, 2));
    }

    /**
     * Non-positive input gives "0 分". Example: 135 gives "2 小时 15 分", and 120 drops the minutes to
     * give "2 小时".
     */
    public static String formatHoursMinutes(int minutes) {
        if (minutes <= 0) {
            return "0 分";
        }
        if (minutes < 60) {
            return StringBuilderUtils.concat(minutes, " 分");
        }
        int remainder = minutes % 60;
        if (remainder == 0) {
            return StringBuilderUtils.concat(minutes / 60, " 小时");
        }
        return (minutes / 60) + " 小时 " + remainder + " 分";
    }

    /**
     * Non-positive input falls back to "0 分". Under a minute it shows seconds.
     */
    public static String formatMinutesSeconds(int seconds) {
        if (seconds <= 0) {
            return "0 分";
        }
        if (seconds < 60) {
            return StringBuilderUtils.concat(seconds, " 秒");
        }
        int remainder = seconds % 60;
        // Whole minutes and anything from 600 s up round to the nearest minute and defer to
        // formatHoursMinutes. Example: 630 s gives (630 + 30) / 60 = 11, so "11 分", while 125 s
        // gives "2 分 5 秒".
        if (remainder == 0 || seconds >= 600) {
            return formatHoursMinutes((seconds + 30) / 60);
        }
        return (seconds / 60) + " 分 " + remainder + " 秒";
    }

    /**
     * Each ActivityKind constant has a label; any other value throws NoWhenBranchMatchedException.
     */
    public static String stageLabel(ActivityKind activityKind) {
        switch (activityKind) {
            case STUDY:
                return "学习";
            case WORK:
                return "打工";
            case ADVENTURE:
                return "冒险";
            case CARE:
                return "照顾";
            case REST:
                return "休息";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    static {
        // Keeps planModes order and the same ModeInfo objects, so autoPlanModes holds the auto,
        // only and custom entries.
        List mutableList = CollectionsKt.listOf(new String[]{"auto", "only", "custom"});
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = planModes.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (mutableList.contains(((ModeInfo) next).key)) {
                filtered.add(next);
            }
        }
        autoPlanModes = filtered;
    }
}
