package unnamed;

import android.content.SharedPreferences;

/** R8 合并的顶层函数：随机数区间的报错文字（kotlin.random boundsErrorMessage），设置 → 引擎配置。 */
public final class GameStateKt {
    public static String emptyRangeMessage(Object from, Object until) {
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    /** 按设置登记表读出引擎配置（干活方式 adv_mode 决定 only / custom / auto / work / mix）。 */
    public static RunnerConfig loadSettings(SharedPreferences p) {
        String attr = AppSettings.readString(p, AppSettings.attrMode);
        Attribute target = attr.equals("智力") ? Attribute.INTEL : attr.equals("魅力") ? Attribute.CHARM : Attribute.STRENGTH;
        String mode = AppSettings.readString(p, AppSettings.advMode);
        String goal = AppSettings.readString(p, AppSettings.autoGoal);
        RewardType autoGoal = goal.equals("gold") ? RewardType.GOLD : goal.equals("points") ? RewardType.POINTS : RewardType.ATTR;
        return new RunnerConfig(target, attr.equals("均衡"),
                AppSettings.readInt(p, AppSettings.goldFloor), AppSettings.readInt(p, AppSettings.dailyLossLimit),
                AppSettings.readInt(p, AppSettings.feedThreshold), AppSettings.readInt(p, AppSettings.cleanThreshold),
                AppSettings.readBool(p, AppSettings.feedWhenHungry), AppSettings.readInt(p, AppSettings.settleWait) * 1000L,
                AppSettings.readInt(p, AppSettings.advMax), AppSettings.readBool(p, AppSettings.recallOn),
                AppSettings.readString(p, AppSettings.recallMode), AppSettings.readBool(p, AppSettings.hireOn),
                AppSettings.readInt(p, AppSettings.hireMax), AppSettings.readBool(p, AppSettings.autoRestock),
                mode.equals("only"), AppSettings.readString(p, AppSettings.advOnlyName),
                AppSettings.readBool(p, AppSettings.skyRecall), mode.equals("auto"), autoGoal,
                AppSettings.readInt(p, AppSettings.biscuitPrice), AppSettings.readInt(p, AppSettings.soapPrice),
                AppSettings.readString(p, AppSettings.studyStopLine), mode.equals("work"),
                AppSettings.readLong(p, AppSettings.workCareer), AppSettings.readBool(p, AppSettings.recallAlertOn),
                AppSettings.readString(p, AppSettings.scheduleJson), mode.equals("custom"),
                AppSettings.readBool(p, AppSettings.pkOn), AppSettings.readInt(p, AppSettings.pkMax),
                AppSettings.readBool(p, AppSettings.readSettleDetails), AppSettings.readBool(p, AppSettings.calibrateIncome),
                AppSettings.readBool(p, AppSettings.liveNarrative), AppSettings.readBool(p, AppSettings.mailCheckOn),
                AppSettings.readBool(p, AppSettings.dailySignIn), AppSettings.readBool(p, AppSettings.mailboxClaim),
                AppSettings.readBool(p, AppSettings.claimOnDue), AppSettings.readBool(p, AppSettings.readAttributes),
                AppSettings.readBool(p, AppSettings.readDailyExp), AppSettings.readInt(p, AppSettings.pkMargin),
                AppSettings.readBool(p, AppSettings.sparkOn), AppSettings.readInt(p, AppSettings.sparkMax),
                AppSettings.readInt(p, AppSettings.sparkPerRound), AppSettings.readBool(p, AppSettings.sparkRemindOn),
                AppSettings.readBool(p, AppSettings.sparkReturnOn), AppSettings.readBool(p, AppSettings.sparkTonightOn),
                AppSettings.readInt(p, AppSettings.sparkTonightAt), AppSettings.readBool(p, AppSettings.checkHired),
                AppSettings.readBool(p, AppSettings.feedNotify), AppSettings.readBool(p, AppSettings.coinbagOn),
                AppSettings.readInt(p, AppSettings.coinbagMax), AppSettings.readInt(p, AppSettings.coinbagEveryMin),
                AppSettings.readBool(p, AppSettings.friendCareOn), AppSettings.readInt(p, AppSettings.friendCareMax),
                AppSettings.readInt(p, AppSettings.friendCareFloor), AppSettings.readBool(p, AppSettings.friendOneclickOn),
                AppSettings.readInt(p, AppSettings.friendOneclickMax), AppSettings.readBool(p, AppSettings.dailyReport),
                AppSettings.readInt(p, AppSettings.taskInterval), AppSettings.readInt(p, AppSettings.encourageCount),
                AppSettings.readBool(p, AppSettings.pauseScreenOff), AppSettings.readBool(p, AppSettings.nightPauseOn),
                AppSettings.readInt(p, AppSettings.nightPauseStart), AppSettings.readInt(p, AppSettings.nightPauseEnd));
    }
}
