/*
 * Immutable bundle of automation settings, built by one constructor call and only read afterwards.
 * Most fields copy a constructor argument. maxStartRetry, adventureSettleBufferMs and goldPerAttr
 * are set to constants instead, so they match in every instance. describeMode reduces four mode
 * flags to one label, and describeConfig folds selected fields into a one-line summary with its
 * own fallback rules. equals, hashCode and toString visit the fields in one shared order. Adding a
 * field therefore means updating the constructor and all three methods together, or equality and
 * hashing will disagree.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;


/**
 * No setters exist. To change a setting, construct a new instance with every argument again.
 */
public final class RunnerConfig {

    /**
     * Read by describeConfig only when balancedStudy is false. hashCode calls hashCode on it
     * directly, so it must be non-null whenever a config is hashed.
     */
    public final Attribute targetAttr;
    /**
     * When true, describeConfig prints the balanced label and never reads targetAttr.
     */
    public final boolean balancedStudy;
    /**
     * Declared here before goldReserve, but passed after settleBufferMs in the constructor.
     * Positional callers must follow the constructor's order, not this field order.
     */
    public final int adventureMaxPerDay;

    /**
     * Printed verbatim after the reserve label in describeConfig. Nothing checks its range on
     * construction.
     */
    public final int goldReserve;
    public final int attrLossBudget;
    /**
     * Printed together with cleanFloor as one pair, stamina first. For example, 30 and 20 give
     * 地板=30/20.
     */
    public final int staminaFloor;
    public final int cleanFloor;
    public final boolean feedFullOn;
    /** 固定为 3 */
    public final int maxStartRetry;
    /**
     * Taken from the constructor, unlike adventureSettleBufferMs, which ignores input.
     */
    public final long settleBufferMs;
    /** 固定为 3000 毫秒 */
    public final long adventureSettleBufferMs;
    /**
     * recallMode appears in the summary only when recallEnabled is true. Otherwise the summary
     * prints 关 whatever recallMode holds.
     */
    public final boolean recallEnabled; public final String recallMode;
    // —— 雇佣好友 ——
    public final boolean autoHireFriend;
    public final int hireMaxPerDay;              // <0=不封顶
    public final boolean autoBuySupplies;
    /** 固定为 40.0 */
    public final double goldPerAttr;
    /**
     * adventureOnly outranks every other mode flag in describeMode. adventureOnlyName is compared
     * null-safely in equals.
     */
    public final boolean adventureOnly; public final String adventureOnlyName;
    public final boolean weatherRecallOn;
    /**
     * solverMode labels the mode only when adventureOnly and scheduleMode are both false. autoGoal
     * is hashed by calling hashCode on it, so it must be non-null when hashed.
     */
    public final boolean solverMode; public final RewardType autoGoal;
    /**
     * Only studyBrake among these reaches neither the summary nor any check here. The two prices
     * also appear solely in toString.
     */
    public final int biscuitPrice, soapPrice; public final String studyBrake;
    /**
     * In the summary, a workCareerType above zero prints as type=N, while zero or any negative
     * value prints the automatic label. workFirst is the last flag describeMode checks before
     * falling back to mix.
     */
    public final boolean workFirst; public final long workCareerType; public final boolean hireReminder;
    /**
     * scheduleMode ranks second in describeMode, right after adventureOnly. scheduleJson is stored
     * as given and compared null-safely.
     */
    public final String scheduleJson; public final boolean scheduleMode;
    /**
     * In the summary mailClaimOn wins over mailCheckOn: claim on prints 领 even when check is off,
     * and check alone prints 提醒.
     */
    public final boolean mailCheckOn, checkinFoodOn, mailClaimOn, settleClaimOn;
    public final boolean attrReadOn, expReadOn;
    /**
     * pkMaxPerDay appears in the summary only when pkOn is set, as ≤N/天.
     */
    public final boolean pkOn, settleViewOn, learnRewardsOn, progressOn;
    /**
     * Printed in the summary only when pkOn is true; with pkOn false the PK label is 关 whatever
     * this holds.
     */
    public final int pkMaxPerDay;
    public final int pkMarginPct;
    // —— 火花 ——
    public final boolean sparkOn; public final int sparkMaxPerDay, sparkPerRound;
    /**
     * sparkTonightAtMin is stored, compared and hashed, but describeConfig does not print it.
     */
    public final boolean sparkRemindOn, sparkReturnOn, sparkTonightOn; public final int sparkTonightAtMin;
    public final boolean hiredPollOn, feedPushOn;
    /**
     * Only coinBagOn reaches the summary. The per-day and interval values appear only in toString.
     */
    public final boolean coinBagOn; public final int coinBagMaxPerDay, coinBagEveryMin;
    /**
     * Only friendCareOn reaches the summary. Its per-day cap and floor appear only in toString.
     */
    public final boolean friendCareOn; public final int friendCareMaxPerDay, friendCareFloor;
    public final boolean friendOneClickOn; public final int friendOneClickMaxPerDay;
    public final boolean dailyReportOn;
    /**
     * encourageTimes is printed by describeConfig with a per-trip suffix. taskGapSec is not
     * printed there.
     */
    public final int taskGapSec, encourageTimes;
    /**
     * The night pause bounds are plain ints with no range check here, and nothing in this class
     * relates the start to the end.
     */
    public final boolean screenPauseOn, nightPauseOn; public final int nightPauseStartMin, nightPauseEndMin;

    /**
     * Assigns arguments without checking them, so nulls and out-of-range numbers are stored as
     * given. No parameter exists for the three fields set to constants.
     */
    public RunnerConfig(Attribute targetAttr, boolean balancedStudy, int goldReserve, int attrLossBudget,
            int staminaFloor, int cleanFloor, boolean feedFullOn, long settleBufferMs,
         int adventureMaxPerDay, boolean recallEnabled,
            String recallMode, boolean autoHireFriend, int hireMaxPerDay, boolean autoBuySupplies, 
            boolean adventureOnly, String adventureOnlyName, boolean weatherRecallOn, boolean solverMode, RewardType autoGoal, int biscuitPrice, int soapPrice, String studyBrake, 
            boolean workFirst, long workCareerType, boolean hireReminder, String scheduleJson, 
            boolean scheduleMode, boolean pkOn, int pkMaxPerDay, boolean settleViewOn, boolean learnRewardsOn, boolean progressOn, 
            boolean mailCheckOn, boolean checkinFoodOn, boolean mailClaimOn, boolean settleClaimOn, 
            boolean attrReadOn, boolean expReadOn,
            int pkMarginPct, boolean sparkOn, int sparkMaxPerDay, int sparkPerRound, boolean sparkRemindOn,
            boolean sparkReturnOn, boolean sparkTonightOn, int sparkTonightAtMin, boolean hiredPollOn, boolean feedPushOn,
            boolean coinBagOn, int coinBagMaxPerDay, int coinBagEveryMin,
            boolean friendCareOn, int friendCareMaxPerDay, int friendCareFloor, boolean friendOneClickOn, int friendOneClickMaxPerDay,
            boolean dailyReportOn, int taskGapSec, int encourageTimes, boolean screenPauseOn, boolean nightPauseOn,
            int nightPauseStartMin, int nightPauseEndMin) {
        this.targetAttr = targetAttr; this.balancedStudy = balancedStudy; this.goldReserve = goldReserve; this.attrLossBudget = attrLossBudget;
        this.staminaFloor = staminaFloor; this.cleanFloor = cleanFloor; this.feedFullOn = feedFullOn;
        // maxStartRetry is fixed rather than taken as an argument. Because it never varies, its
        // term in equals and hashCode never separates two instances.
        this.maxStartRetry = 3; this.settleBufferMs = settleBufferMs;
        // Fixed at 3000 for every instance, whatever settleBufferMs is set to.
        this.adventureSettleBufferMs = 3000L; this.adventureMaxPerDay = adventureMaxPerDay;
        this.recallEnabled = recallEnabled; this.recallMode = recallMode;
        this.autoHireFriend = autoHireFriend; this.hireMaxPerDay = hireMaxPerDay;
        // goldPerAttr is fixed at 40.0, so every instance carries the same value.
        this.autoBuySupplies = autoBuySupplies; this.goldPerAttr = 40.0;
        this.adventureOnly = adventureOnly; this.adventureOnlyName = adventureOnlyName; this.weatherRecallOn = weatherRecallOn;
        this.solverMode = solverMode; this.autoGoal = autoGoal;
        this.biscuitPrice = biscuitPrice; this.soapPrice = soapPrice; this.studyBrake = studyBrake; this.workFirst = workFirst;
        this.workCareerType = workCareerType; this.hireReminder = hireReminder; this.scheduleJson = scheduleJson;
        this.scheduleMode = scheduleMode; this.pkOn = pkOn; this.pkMaxPerDay = pkMaxPerDay; this.settleViewOn = settleViewOn;
        this.learnRewardsOn = learnRewardsOn; this.progressOn = progressOn;
        this.mailCheckOn = mailCheckOn; this.checkinFoodOn = checkinFoodOn; this.mailClaimOn = mailClaimOn; this.settleClaimOn = settleClaimOn;
        this.attrReadOn = attrReadOn; this.expReadOn = expReadOn;
        this.pkMarginPct = pkMarginPct; this.sparkOn = sparkOn; this.sparkMaxPerDay = sparkMaxPerDay; this.sparkPerRound = sparkPerRound; this.sparkRemindOn = sparkRemindOn;
        this.sparkReturnOn = sparkReturnOn; this.sparkTonightOn = sparkTonightOn; this.sparkTonightAtMin = sparkTonightAtMin; this.hiredPollOn = hiredPollOn; this.feedPushOn = feedPushOn;
        this.coinBagOn = coinBagOn; this.coinBagMaxPerDay = coinBagMaxPerDay; this.coinBagEveryMin = coinBagEveryMin;
        this.friendCareOn = friendCareOn; this.friendCareMaxPerDay = friendCareMaxPerDay; this.friendCareFloor = friendCareFloor; this.friendOneClickOn = friendOneClickOn; this.friendOneClickMaxPerDay = friendOneClickMaxPerDay;
        this.dailyReportOn = dailyReportOn;
        this.taskGapSec = taskGapSec; this.encourageTimes = encourageTimes; this.screenPauseOn = screenPauseOn;
        this.nightPauseOn = nightPauseOn; this.nightPauseStartMin = nightPauseStartMin; this.nightPauseEndMin = nightPauseEndMin;
    }

    /**
     * Returns the fixed 3000; no constructor argument reaches it.
     */
    public long getAdventureSettleBufferMs() { return adventureSettleBufferMs; }
    public boolean isBalancedStudy() { return balancedStudy; }
    public int getEncourageTimes() { return encourageTimes; }
    /**
     * Returns the fixed 3.
     */
    public int getMaxStartRetry() { return maxStartRetry; }
    /** 模式标签：只冒险 / 排课 / 求解 / 打工优先，其余为混合 */
    public String describeMode() { return adventureOnly ? "only" : (scheduleMode ? "custom" : (solverMode ? "auto" : (workFirst ? "work" : "mix"))); }
    public long getSettleBufferMs() { return settleBufferMs; }
    public boolean isWeatherRecallOn() { return weatherRecallOn; }
    /** 配置摘要文本 */
    public String describeConfig() {
        // The ternary reads targetAttr only in its false branch, so a null targetAttr is harmless
        // here when balancedStudy is true.
        var tgt = balancedStudy ? "均衡" : targetAttr.toString();
        // describeMode checks adventureOnly, scheduleMode, solverMode and workFirst in that order,
        // and the first true one wins. For example, scheduleMode and workFirst both true give
        // custom, and all four false give mix.
        var modeLbl = describeMode();
        // recall shows recallMode itself when enabled, so a null recallMode prints as null in the
        // summary.
        String cType = workCareerType > 0 ? ("type=" + workCareerType) : "自动"; var recall = recallEnabled ? recallMode : "关";
        // There are three cases: off when autoHireFriend is false, unlimited when hireMaxPerDay is
        // negative, and a cap otherwise. So a cap of 0 prints 开≤0 次/天 rather than unlimited.
        var hire = !autoHireFriend ? "关" : (hireMaxPerDay < 0 ? "开·不限" : ("开≤" + hireMaxPerDay + " 次/天"));
        var pk = pkOn ? ("≤" + pkMaxPerDay + "/天") : "关"; var mail = mailClaimOn ? "领" : (mailCheckOn ? "提醒" : "关");
        // Example: sparkOn true, sparkPerRound 5 and sparkMaxPerDay 0 give 全部好友 5人/轮 with no daily
        // part. sparkMaxPerDay 10 appends ≤10/天.
        var spark = !sparkOn ? "关" : ("全部好友 " + sparkPerRound + "人/轮" + (sparkMaxPerDay > 0 ? (" ≤" + sparkMaxPerDay + "/天") : ""));
        // Booleans such as settleViewOn and checkinFoodOn are concatenated as true or false,
        // untranslated. pkMarginPct gets a percent sign. Prices and night pause bounds are left
        // out.
        return ("目标=" + tgt + " 模式=" + modeLbl + " 打工方向=" + cType + " 预留=" + goldReserve
                + " 地板=" + staminaFloor + "/" + cleanFloor + " 召回=" + recall + " 雇佣=" + hire + " PK=" + pk
                + " 结算明细=" + settleViewOn + " 实收校准=" + learnRewardsOn + " 信箱=" + mail + " 签到=" + checkinFoodOn
                + " 福袋=" + coinBagOn + " 代照顾=" + friendCareOn + " 一键照顾=" + friendOneClickOn
                + " 火花=" + spark + " 回踩=" + sparkReturnOn + " PK余量=" + pkMarginPct + "% 查被雇=" + hiredPollOn + " 鼓励=" + encourageTimes + "次/趟");
    }

    /**
     * Final and exact. Enum fields compare by identity, goldPerAttr by Double.compare, string
     * fields through Intrinsics.areEqual, and everything else with ==.
     */
    @Override
    public final boolean equals(Object o) {
        // Identity shortcut that skips the field walk when both references are the same object.
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false before the cast.
        if (!(o instanceof RunnerConfig)) return false;
        RunnerConfig other = (RunnerConfig) o;
        // The && chain stops at the first differing field. Any field listed here must also feed
        // hashCode, because equal configs must produce equal hashes.
        return targetAttr == other.targetAttr && balancedStudy == other.balancedStudy && goldReserve == other.goldReserve
                && attrLossBudget == other.attrLossBudget && staminaFloor == other.staminaFloor && cleanFloor == other.cleanFloor
                && feedFullOn == other.feedFullOn && maxStartRetry == other.maxStartRetry && settleBufferMs == other.settleBufferMs
                && adventureSettleBufferMs == other.adventureSettleBufferMs && adventureMaxPerDay == other.adventureMaxPerDay
                && recallEnabled == other.recallEnabled && Intrinsics.areEqual(recallMode, other.recallMode)
                && autoHireFriend == other.autoHireFriend && hireMaxPerDay == other.hireMaxPerDay
                && autoBuySupplies == other.autoBuySupplies && Double.compare(goldPerAttr, other.goldPerAttr) == 0
                && adventureOnly == other.adventureOnly && Intrinsics.areEqual(adventureOnlyName, other.adventureOnlyName)
                && weatherRecallOn == other.weatherRecallOn && solverMode == other.solverMode && autoGoal == other.autoGoal
                && biscuitPrice == other.biscuitPrice && soapPrice == other.soapPrice && Intrinsics.areEqual(studyBrake, other.studyBrake)
                && workFirst == other.workFirst && workCareerType == other.workCareerType && hireReminder == other.hireReminder
                && Intrinsics.areEqual(scheduleJson, other.scheduleJson) && scheduleMode == other.scheduleMode && pkOn == other.pkOn
                && pkMaxPerDay == other.pkMaxPerDay && settleViewOn == other.settleViewOn && learnRewardsOn == other.learnRewardsOn
                && progressOn == other.progressOn && mailCheckOn == other.mailCheckOn && checkinFoodOn == other.checkinFoodOn
                && mailClaimOn == other.mailClaimOn && settleClaimOn == other.settleClaimOn && attrReadOn == other.attrReadOn
                && expReadOn == other.expReadOn && pkMarginPct == other.pkMarginPct && sparkOn == other.sparkOn
                && sparkMaxPerDay == other.sparkMaxPerDay && sparkPerRound == other.sparkPerRound
                && sparkRemindOn == other.sparkRemindOn && sparkReturnOn == other.sparkReturnOn
                && sparkTonightOn == other.sparkTonightOn && sparkTonightAtMin == other.sparkTonightAtMin
                && hiredPollOn == other.hiredPollOn && feedPushOn == other.feedPushOn && coinBagOn == other.coinBagOn
                && coinBagMaxPerDay == other.coinBagMaxPerDay && coinBagEveryMin == other.coinBagEveryMin
                && friendCareOn == other.friendCareOn && friendCareMaxPerDay == other.friendCareMaxPerDay
                && friendCareFloor == other.friendCareFloor && friendOneClickOn == other.friendOneClickOn
                && friendOneClickMaxPerDay == other.friendOneClickMaxPerDay && dailyReportOn == other.dailyReportOn
                && taskGapSec == other.taskGapSec && encourageTimes == other.encourageTimes
                && screenPauseOn == other.screenPauseOn && nightPauseOn == other.nightPauseOn
                && nightPauseStartMin == other.nightPauseStartMin && nightPauseEndMin == other.nightPauseEndMin;
    }

    /**
     * Folds fields in the same order as equals, starting from targetAttr's hash times 31. Each
     * step passes the running result and 31 to a helper.
     */
    @Override
    public final int hashCode() {
        // A null targetAttr throws NullPointerException here. balancedStudy is folded in by the
        // same call.
        int result = ValueOutlines.hashBoolean(targetAttr.hashCode() * 31, 31, balancedStudy);
        // Helper argument order differs: hashInt and hashDouble take the value first, while
        // hashLong, hashBoolean and hashString take it last.
        result = NumberOutlines.hashInt(goldReserve, result, 31);
        result = NumberOutlines.hashInt(attrLossBudget, result, 31);
        result = NumberOutlines.hashInt(staminaFloor, result, 31);
        result = NumberOutlines.hashInt(cleanFloor, result, 31);
        result = ValueOutlines.hashBoolean(result, 31, feedFullOn);
        result = NumberOutlines.hashInt(maxStartRetry, result, 31);
        result = NumberOutlines.hashLong(result, 31, settleBufferMs);
        result = NumberOutlines.hashLong(result, 31, adventureSettleBufferMs);
        result = NumberOutlines.hashInt(adventureMaxPerDay, result, 31);
        result = ValueOutlines.hashBoolean(result, 31, recallEnabled);
        result = ValueOutlines.hashString(result, 31, recallMode);
        result = ValueOutlines.hashBoolean(result, 31, autoHireFriend);
        result = NumberOutlines.hashInt(hireMaxPerDay, result, 31);
        result = ValueOutlines.hashBoolean(result, 31, autoBuySupplies);
        // goldPerAttr is always 40.0, so this step contributes the same for every instance.
        result = ValueOutlines.hashDouble(goldPerAttr, result, 31);
        result = ValueOutlines.hashBoolean(result, 31, adventureOnly);
        result = ValueOutlines.hashString(result, 31, adventureOnlyName);
        result = ValueOutlines.hashBoolean(result, 31, weatherRecallOn);
        result = ValueOutlines.hashBoolean(result, 31, solverMode);
        // autoGoal is folded inline rather than through a helper. Like targetAttr, it must be
        // non-null here.
        result = (autoGoal.hashCode() + result) * 31;
        result = NumberOutlines.hashInt(biscuitPrice, result, 31);
        result = NumberOutlines.hashInt(soapPrice, result, 31);
        result = ValueOutlines.hashString(result, 31, studyBrake);
        result = ValueOutlines.hashBoolean(result, 31, workFirst);
        result = NumberOutlines.hashLong(result, 31, workCareerType);
        result = ValueOutlines.hashBoolean(result, 31, hireReminder);
        result = ValueOutlines.hashString(result, 31, scheduleJson);
        result = ValueOutlines.hashBoolean(result, 31, scheduleMode);
        result = ValueOutlines.hashBoolean(result, 31, pkOn);
        result = NumberOutlines.hashInt(pkMaxPerDay, result, 31);
        result = ValueOutlines.hashBoolean(result, 31, settleViewOn);
        result = ValueOutlines.hashBoolean(result, 31, learnRewardsOn);
        result = ValueOutlines.hashBoolean(result, 31, progressOn);
        result = ValueOutlines.hashBoolean(result, 31, mailCheckOn);
        result = ValueOutlines.hashBoolean(result, 31, checkinFoodOn);
        result = ValueOutlines.hashBoolean(result, 31, mailClaimOn);
        result = ValueOutlines.hashBoolean(result, 31, settleClaimOn);
        result = ValueOutlines.hashBoolean(result, 31, attrReadOn);
        result = ValueOutlines.hashBoolean(result, 31, expReadOn);
        result = NumberOutlines.hashInt(pkMarginPct, result, 31);
        result = ValueOutlines.hashBoolean(result, 31, sparkOn);
        result = NumberOutlines.hashInt(sparkMaxPerDay, result, 31);
        result = NumberOutlines.hashInt(sparkPerRound, result, 31);
        result = ValueOutlines.hashBoolean(result, 31, sparkRemindOn);
        result = ValueOutlines.hashBoolean(result, 31, sparkReturnOn);
        result = ValueOutlines.hashBoolean(result, 31, sparkTonightOn);
        result = NumberOutlines.hashInt(sparkTonightAtMin, result, 31);
        result = ValueOutlines.hashBoolean(result, 31, hiredPollOn);
        result = ValueOutlines.hashBoolean(result, 31, feedPushOn);
        result = ValueOutlines.hashBoolean(result, 31, coinBagOn);
        result = NumberOutlines.hashInt(coinBagMaxPerDay, result, 31);
        result = NumberOutlines.hashInt(coinBagEveryMin, result, 31);
        result = ValueOutlines.hashBoolean(result, 31, friendCareOn);
        result = NumberOutlines.hashInt(friendCareMaxPerDay, result, 31);
        result = NumberOutlines.hashInt(friendCareFloor, result, 31);
        result = ValueOutlines.hashBoolean(result, 31, friendOneClickOn);
        result = NumberOutlines.hashInt(friendOneClickMaxPerDay, result, 31);
        result = ValueOutlines.hashBoolean(result, 31, dailyReportOn);
        result = NumberOutlines.hashInt(taskGapSec, result, 31);
        result = NumberOutlines.hashInt(encourageTimes, result, 31);
        result = ValueOutlines.hashBoolean(result, 31, screenPauseOn);
        result = ValueOutlines.hashBoolean(result, 31, nightPauseOn);
        result = NumberOutlines.hashInt(nightPauseStartMin, result, 31);
        // The last field is added without a further multiply by 31.
        return Integer.hashCode(nightPauseEndMin) + result;
    }

    /**
     * Writes name=value for each field, with the class name and parentheses around them. Some runs
     * go through helpers that also write the label of the next field.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RunnerConfig(targetAttr=");
        builder.append(targetAttr);
        builder.append(", balancedStudy=");
        builder.append(balancedStudy);
        builder.append(", goldReserve=");
        // appendInts writes goldReserve, the attrLossBudget label and value, then the staminaFloor
        // label, which is why the next line starts with a bare value. Labels passed here must
        // match the field that follows.
        NumberOutlines.appendInts(builder, goldReserve, ", attrLossBudget=", attrLossBudget, ", staminaFloor=");
        NumberOutlines.appendInts(builder, staminaFloor, ", cleanFloor=", cleanFloor, ", feedFullOn=");
        builder.append(feedFullOn);
        builder.append(", maxStartRetry=");
        builder.append(maxStartRetry);
        builder.append(", settleBufferMs=");
        builder.append(settleBufferMs);
        // appendLong writes its label, the long and the next label, so adventureMaxPerDay is
        // appended bare afterwards.
        ValueOutlines.appendLong(builder, ", adventureSettleBufferMs=", adventureSettleBufferMs, ", adventureMaxPerDay=");
        builder.append(adventureMaxPerDay);
        builder.append(", recallEnabled=");
        builder.append(recallEnabled);
        builder.append(", recallMode=");
        builder.append(recallMode);
        builder.append(", autoHireFriend=");
        builder.append(autoHireFriend);
        builder.append(", hireMaxPerDay=");
        builder.append(hireMaxPerDay);
        builder.append(", autoBuySupplies=");
        builder.append(autoBuySupplies);
        builder.append(", goldPerAttr=");
        builder.append(goldPerAttr);
        builder.append(", adventureOnly=");
        builder.append(adventureOnly);
        builder.append(", adventureOnlyName=");
        builder.append(adventureOnlyName);
        builder.append(", weatherRecallOn=");
        builder.append(weatherRecallOn);
        builder.append(", solverMode=");
        builder.append(solverMode);
        builder.append(", autoGoal=");
        builder.append(autoGoal);
        // appendLabeledInts starts with a label and ends with a value, unlike appendInts, so the
        // studyBrake label follows directly.
        NumberOutlines.appendLabeledInts(builder, ", biscuitPrice=", biscuitPrice, ", soapPrice=", soapPrice);
        builder.append(", studyBrake=");
        builder.append(studyBrake);
        builder.append(", workFirst=");
        builder.append(workFirst);
        ValueOutlines.appendLong(builder, ", workCareerType=", workCareerType, ", hireReminder=");
        builder.append(hireReminder);
        builder.append(", scheduleJson=");
        builder.append(scheduleJson);
        builder.append(", scheduleMode=");
        builder.append(scheduleMode);
        builder.append(", pkOn=");
        builder.append(pkOn);
        builder.append(", pkMaxPerDay=");
        builder.append(pkMaxPerDay);
        builder.append(", settleViewOn=");
        builder.append(settleViewOn);
        builder.append(", learnRewardsOn=");
        builder.append(learnRewardsOn);
        builder.append(", progressOn=");
        builder.append(progressOn);
        builder.append(", mailCheckOn=");
        builder.append(mailCheckOn);
        builder.append(", checkinFoodOn=");
        builder.append(checkinFoodOn);
        builder.append(", mailClaimOn=");
        builder.append(mailClaimOn);
        builder.append(", settleClaimOn=");
        builder.append(settleClaimOn);
        builder.append(", attrReadOn=");
        builder.append(attrReadOn);
        builder.append(", expReadOn=");
        builder.append(expReadOn);
        builder.append(", pkMarginPct=");
        builder.append(pkMarginPct);
        builder.append(", sparkOn=");
        builder.append(sparkOn);
        builder.append(", sparkMaxPerDay=");
        // The sparkMaxPerDay label was appended just above, so this call starts with the value and
        // ends with the sparkRemindOn label.
        NumberOutlines.appendInts(builder, sparkMaxPerDay, ", sparkPerRound=", sparkPerRound, ", sparkRemindOn=");
        builder.append(sparkRemindOn);
        builder.append(", sparkReturnOn=");
        builder.append(sparkReturnOn);
        builder.append(", sparkTonightOn=");
        builder.append(sparkTonightOn);
        builder.append(", sparkTonightAtMin=");
        builder.append(sparkTonightAtMin);
        builder.append(", hiredPollOn=");
        builder.append(hiredPollOn);
        builder.append(", feedPushOn=");
        builder.append(feedPushOn);
        builder.append(", coinBagOn=");
        builder.append(coinBagOn);
        builder.append(", coinBagMaxPerDay=");
        builder.append(coinBagMaxPerDay);
        builder.append(", coinBagEveryMin=");
        builder.append(coinBagEveryMin);
        builder.append(", friendCareOn=");
        builder.append(friendCareOn);
        builder.append(", friendCareMaxPerDay=");
        NumberOutlines.appendInts(builder, friendCareMaxPerDay, ", friendCareFloor=", friendCareFloor, ", friendOneClickOn=");
        // The remaining fields are chained in one expression, ending with the closing parenthesis.
        return builder.append(friendOneClickOn).append(", friendOneClickMaxPerDay=").append(friendOneClickMaxPerDay)
                .append(", dailyReportOn=").append(dailyReportOn)
                .append(", taskGapSec=").append(taskGapSec).append(", encourageTimes=").append(encourageTimes)
                .append(", screenPauseOn=").append(screenPauseOn).append(", nightPauseOn=").append(nightPauseOn)
                .append(", nightPauseStartMin=").append(nightPauseStartMin)
                .append(", nightPauseEndMin=").append(nightPauseEndMin).append(")").toString();
    }

}
