/*
 * Chooses one action for a day from a DayState snapshot. choose returns a feed or bath plan first
 * when stamina or cleanliness is below its floor. Otherwise it picks one study course and scores
 * the open adventures and jobs with studyRate, adventureRate and workRate, damped by
 * diminishFactor and converted by goalRate. It then compares the candidates, applying workFirst
 * and a 1.05 tie-break in favour of study, and falls back to PK or idle when no candidate has a
 * positive rate. All settings are final fields set in the constructor, so a planner holds no state
 * between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/**
 * 每日行动决策：照顾预检 → 学习 / 冒险 / 打工按 rate 比较 → 都没有候选时走 PK 或空闲。
 */
public final class DayPlanner {
    /** 默认目标属性，[priorityOrder] 为空时使用。 */
    public final Attribute priority;
    /** 目标属性的先后顺序；学习候选取第一个有课可上的属性。 */
    public final List priorityOrder;
    /** 交完学费后至少要剩下的金币。 */
    public final int cooldownDays;
    /**
     * When s.hasStamina() is false and stamina is below this floor, choose returns a feed plan
     * before any study, work or adventure is scored.
     */
    public final int staminaFloor;
    /**
     * Works like staminaFloor but for cleanliness and a bath plan. It is checked only after the
     * stamina check has passed.
     */
    public final int cleanlinessFloor;
    /** 没有任何候选时是否走 PK。 */
    public final boolean pkEnabled;
    /** 有打工候选时优先打工。 */
    public final boolean workFirst;
    /** 金币收益折算成属性时的除数。 */
    public final double scaleFactor;
    /** 按冒险 key 覆盖的耗时（分钟）。 */
    public final Map overrides;
    /** 最优调度目标：金币按金币/h、工分按工分/h 比，属性按等效属性 rate 比。 */
    public final RewardType goal;
    /** 学习停课线：今日学工累计分钟到这条线就不再上课。 */
    public final int studyStopMinutes;

    /**
     * Defaults the goal to ATTR and the stop line to Integer.MAX_VALUE. With that stop line, study
     * is blocked only if minutesUsed reaches Integer.MAX_VALUE.
     */
    public DayPlanner(Attribute priority, List priorityOrder, int cooldownDays, int staminaFloor, int cleanlinessFloor, boolean pkEnabled, boolean workFirst, double scaleFactor, Map overrides) {
        this(priority, priorityOrder, cooldownDays, staminaFloor, cleanlinessFloor, pkEnabled, workFirst, scaleFactor, overrides, RewardType.ATTR, Integer.MAX_VALUE);
    }

    /**
     * Stores every argument as passed, so the list and map are kept by reference rather than
     * copied.
     */
    public DayPlanner(Attribute priority, List priorityOrder, int cooldownDays, int staminaFloor, int cleanlinessFloor, boolean pkEnabled, boolean workFirst, double scaleFactor, Map overrides, RewardType goal, int studyStopMinutes) {
        this.priority = priority;
        this.priorityOrder = priorityOrder;
        this.cooldownDays = cooldownDays;
        this.staminaFloor = staminaFloor;
        this.cleanlinessFloor = cleanlinessFloor;
        this.pkEnabled = pkEnabled;
        this.workFirst = workFirst;
        this.scaleFactor = scaleFactor;
        this.overrides = overrides;
        this.goal = goal;
        this.studyStopMinutes = studyStopMinutes;
    }

    /** 按目标换算的 rate：金币目标为每小时金币，工分目标为每小时工分，属性目标照旧。 */
    private double goalRate(double rate, double gold, double points, double minutes) {
        // With no duration the kind's own rate (0) stands, so nothing divides by zero.
        if (goal == RewardType.ATTR || minutes <= 0) {
            // Under the ATTR goal the composite rate from studyRate, adventureRate or workRate is
            // used unchanged.
            return rate;
        }
        // Example: GOLD goal, gold 30, minutes 45 gives 30*60/45 = 40 per hour. Study passes -fee
        // as gold and 0 as points, so under GOLD or POINTS a study rate is never positive unless
        // its fee is negative.
        return (goal == RewardType.GOLD ? gold : points) * 60.0 / minutes;
    }

    /**
     * Supplies the attribute label used in study candidate notes; any constant not listed gets the
     * generic label.
     */
    public static String attributeName(Attribute attribute) {
        switch (attribute) {
            case STRENGTH:
                return "力量";
            case INTEL:
                return "智力";
            case CHARM:
                return "魅力";
            case RANDOM:
                return "随机";
            default:
                return "属性";
        }
    }

    /**
     * 边际递减：当日前 480 分钟全价，超出部分按 0.25 计；
     * 复习且全在额度内时只按一半时长全价。
     */
    public static double diminishFactor(int duration, int minutesUsed, boolean isReview) {
        // Example: duration 60 with minutesUsed 450 leaves 30 full-price minutes, so dMult = (30 +
        // 30*0.25)/60 = 0.625. A duration of zero or less returns 1.0 unchanged.
        double dMult = 1.0;
        if (duration > 0) {
            // Minutes left under the 480-minute daily allowance, clamped to the range 0 to
            // duration.
            int healthy = 480 - minutesUsed;
            if (healthy < 0) {
                healthy = 0;
            }
            if (healthy > duration) {
                healthy = duration;
            }
            int effMinutes;
            // The review halving applies only when the whole duration fits under the allowance. A
            // review that runs past the allowance is damped like a normal task.
            if (isReview && healthy >= duration) {
                // Integer division, so duration 45 counts 22 full-price minutes. With duration 60
                // and no minutes used, a review gets (30 + 30*0.25)/60 = 0.625.
                effMinutes = duration / 2;
            } else {
                effMinutes = healthy;
            }
            if (effMinutes < duration) {
                dMult = (effMinutes + (duration - effMinutes) * 0.25) / duration;
            }
        }
        return dMult;
    }

    /** 去掉 null 后用全角逗号拼接。 */
    public static final String joinNonNull(List list) {
        // Null entries are dropped first, so an empty list or an all-null list returns "".
        ArrayList nonNull = new ArrayList<>();
        for (Object o : list) {
            if (o != null) {
                nonNull.add(o);
            }
        }
        if (nonNull.isEmpty()) {
            return "";
        }
        // Uses "，" as the separator with no prefix, postfix or truncation limit, and applies the
        // given lambda to each element.
        return CollectionsKt.joinToString(nonNull, "，", "", "", -1, "...", new LambdaGroup(17, (byte) 0));
    }

    /** 奇遇综合 rate；durationSec>0 时按秒折算分钟。 */
    public final double adventureRate(Adventure adventure) {
        // The duration in seconds takes precedence when positive. For example, 90 seconds becomes
        // 1.5 minutes.
        double durMin;
        if (adventure.durationSec > 0L) {
            durMin = adventure.durationSec / 60.0;
        } else {
            durMin = adventure.durationMin;
        }
        Double override = (Double) overrides.get(adventure.key);
        if (override != null) {
            // The override replaces the duration only when it is greater than zero. A zero,
            // negative or NaN override is ignored.
            if (!(override > 0.0)) {
                override = null;
            }
            if (override != null) {
                durMin = override;
            }
        }
        // Returning 0 here avoids dividing by zero, and choose then drops the adventure because
        // only positive rates become candidates.
        if (durMin <= 0.0) {
            return 0.0;
        }
        double income;
        if (adventure.coinsKnown) {
            // Coins are converted into attribute-equivalent units by dividing by scaleFactor.
            // Unknown coins count as no income.
            income = adventure.coins / scaleFactor;
        } else {
            income = 0.0;
        }
        double reward = income + adventure.attrGain;
        // Example: coins 100 with scaleFactor 50 gives 2, attrGain 3 and pointGain 10 give 2 + 3 +
        // 2 = 7, and over 30 minutes that is 7*60/30 = 14. The 0.5 floor keeps a tiny reward from
        // rating near zero before costs.
        double perHour = Math.max(adventure.pointGain * 0.2 + reward, 0.5) * 60.0 / durMin;
        // Costs are subtracted once and are not scaled by duration. With attrCost 5 and
        // staminaCost 10 the example above drops to 14 - (0.2 + 1) = 12.8.
        return perHour - (adventure.attrCost * 0.04 + adventure.staminaCost * 0.1);
    }

    /** 学习综合 rate。 */
    public final double studyRate(StudyCourse course, double dMult) {
        // A non-positive duration rates 0, which keeps the course out of the candidates.
        if (course.durationMin <= 0) {
            return 0.0;
        }
        double gainPerMin = course.gain * dMult;
        // Example: gain 4, dMult 0.625 and 30 minutes give 2.5*60/30 = 5 per hour, before
        // attrCost*0.04 and staminaCost*0.1 are subtracted.
        return gainPerMin * 60.0 / course.durationMin - (course.attrCost * 0.04 + course.staminaCost * 0.1);
    }

    /** 可做但交完学费后金币低于下限的课程数。 */
    public final int countBlockedStudies(DayState s) {
        // This reads s.courses and s.skipped, and leaves out any course whose id has been skipped.
        List<StudyCourse> all = new ArrayList<>();
        for (Object receiver : s.courses) {
            StudyCourse it = (StudyCourse) receiver;
            if (!s.skipped.contains(it.id)) {
                all.add(it);
            }
        }
        if (all.isEmpty()) {
            return 0;
        }
        int count = 0;
        for (StudyCourse it : all) {
            // A course counts when it is doable and has a duration but would leave fewer than
            // cooldownDays coins after paying the fee. The ++count < 0 test only trips if the int
            // count wraps.
            if (it.available && it.durationMin > 0 && s.coins - it.fee < cooldownDays && ++count < 0) {
                CollectionsKt.throwCountOverflow();
            }
        }
        return count;
    }

    /** 核心选择：预检 → 学 vs 打 vs 冒险 rate 比较 → PK 兜底。 */
    public final DayPlan choose(DayState s) {
        boolean economyFull = s.coinsFull;
        int loopDays = s.coins;
        int cleanliness = s.cleanliness;
        int stamina = s.stamina;
        Set studied = s.studied;
        int minutesUsed = s.minutesUsed;
        List adventures = s.adventures;
        List<StudyCourse> courses = new ArrayList<>();
        // Courses are filtered by id and jobs by subEventType against skippedIds, so skipped
        // entries are never scored.
        for (Object o : s.availableCourses()) {
            StudyCourse course = (StudyCourse) o;
            if (!s.skippedIds().contains(course.id())) {
                courses.add(course);
            }
        }
        List<JobInfo> works = new ArrayList<>();
        for (Object o : s.availableJobs()) {
            JobInfo work = (JobInfo) o;
            if (!s.skippedIds().contains(work.subEventType)) {
                works.add(work);
            }
        }

        // 资源触底预检
        if (!s.hasStamina() && stamina < staminaFloor) {
            return new DayPlan(ActivityType2.FEED, "biscuit", Strings.fill(stamina, "体力", "<地板，先喂"), 0L, Strings.fillLabeled("照顾优先：体力", stamina, "<地板", staminaFloor, "（未参比较学工）"), "照顾·体力", 8);
        }
        if (!s.hasCleanliness() && cleanliness < cleanlinessFloor) {
            return new DayPlan(ActivityType2.BATH, "soap", Strings.fill(cleanliness, "清洁", "<地板，先洗"), 0L, Strings.fillLabeled("照顾优先：清洁", cleanliness, "<地板", cleanlinessFloor, "（未参比较学工）"), "照顾·清洁", 8);
        }

        // 可做、有时长且交得起学费的课程
        List<StudyCourse> affordable = new ArrayList<>();
        for (StudyCourse course : courses) {
            // Example: coins 120, fee 30 and cooldownDays 100 leave 90 < 100, so the course is
            // excluded. Once minutesUsed reaches studyStopMinutes, every course is excluded.
            if (course.available && course.durationMin > 0 && loopDays - course.fee >= cooldownDays && minutesUsed < studyStopMinutes) {
                affordable.add(course);
            }
        }

        // 按属性优先序取第一个有课的属性
        List order = priorityOrder.isEmpty() ? CollectionsKt.listOf(priority) : priorityOrder;
        List targeted = null;
        // The first attribute in order that has any affordable course wins. Courses of later
        // attributes are ignored even if they would rate higher.
        for (Object o : order) {
            Attribute attribute = (Attribute) o;
            List<StudyCourse> matching = new ArrayList<>();
            for (StudyCourse course : affordable) {
                if (course.attribute == attribute) {
                    matching.add(course);
                }
            }
            if (!matching.isEmpty()) {
                targeted = matching;
                break;
            }
        }
        if (targeted == null) {
            targeted = CollectionsKt.emptyList();
        }
        List pool;
        // If no attribute in the order has an affordable course, only RANDOM-attribute courses are
        // scored. If there are none of those either, the pool is empty and no study candidate is
        // made.
        if (targeted.isEmpty()) {
            List<StudyCourse> random = new ArrayList<>();
            for (StudyCourse course : affordable) {
                if (course.attribute == Attribute.RANDOM) {
                    random.add(course);
                }
            }
            pool = random;
        } else {
            pool = targeted;
        }

        StudyCourse best = null;
        double bestRate = 0.0;
        // The first course is always taken, even with a negative rate. Double.compare with strict
        // < keeps the earlier course on a tie.
        for (Object o : pool) {
            StudyCourse course = (StudyCourse) o;
            // A course whose id is in studied counts as a review for diminishFactor.
            double rate = studyRate(course, diminishFactor(course.durationMin, minutesUsed, studied.contains(course.id())));
            if (best == null || Double.compare(bestRate, rate) < 0) {
                best = course;
                bestRate = rate;
            }
        }

        List<Candidate> candidates = new ArrayList<>();
        if (best != null) {
            int dur = best.durationMin;
            // The best course is rescored under the goal. Only this one course can become a study
            // candidate.
            double rate = goalRate(studyRate(best, diminishFactor(dur, minutesUsed, studied.contains(best.id()))), -best.fee, 0, dur);
            if (rate > 0.0) {
                candidates.add(new Candidate(ActivityType2.STUDY, best.name, rate, "+" + best.gainPoints() + attributeName(best.attribute) + " " + dur + "min 学费" + best.fee, 0, best.id()));
            }
        }
        // Adventures are skipped entirely when no adventures remain today or the coin store is
        // full.
        if (s.remainingAdventures() > 0 && !economyFull) {
            List<Adventure> openAdventures = new ArrayList<>();
            for (Object o : adventures) {
                Adventure adventure = (Adventure) o;
                if (adventure.available) {
                    openAdventures.add(adventure);
                }
            }
            for (Adventure adventure : openAdventures) {
                // For the goal conversion, gold is the raw coin amount (0 when unknown) and points
                // is pointGain, spread over durationMinutes().
                double arate = goalRate(adventureRate(adventure), adventure.coinsKnown ? adventure.coins : 0, adventure.pointGain, adventure.durationMinutes());
                if (arate > 0.0) {
                    String title = adventure.title();
                    Object coins;
                    if (adventure.coinsKnown()) {
                        coins = adventure.coins();
                    } else {
                        coins = "?";
                    }
                    int attrPlus = adventure.attrPlus();
                    int points = adventure.points();
                    long seconds = adventure.durationSec;
                    String adur;
                    // Durations from 1 to 299 seconds are shown in seconds; all others are shown
                    // in minutes.
                    if (1L <= seconds && seconds < 300L) {
                        adur = seconds + "s";
                    } else {
                        adur = Strings.numberWithSuffix(adventure.durationMinutes(), "min");
                    }
                    // A remaining count of Integer.MAX_VALUE stands for no limit and is shown as
                    // 不限.
                    Object quota = s.remainingAdventures() == Integer.MAX_VALUE ? "不限" : Integer.valueOf(s.remainingAdventures());
                    candidates.add(new Candidate(ActivityType2.ADVENTURE, title, arate, "金币" + coins + " 属性+" + attrPlus + " 点" + points + " " + adur + " 今日剩余=" + quota, 1, adventure.id()));
                }
            }
        }
        List<JobInfo> openJobs = new ArrayList<>();
        for (JobInfo work : works) {
            if (work.canDo) {
                openJobs.add(work);
            }
        }
        for (JobInfo work : openJobs) {
            // Jobs are damped like study, and a job whose subEventType is in studied counts as a
            // review.
            double dMult = diminishFactor(work.durationMin, minutesUsed, studied.contains(work.subEventType));
            // The gold and points fed to the goal conversion are scaled by the same dMult as the
            // composite rate.
            double wrate = goalRate(workRate(work, dMult), work.incomeKnown ? work.income * dMult : 0, work.points * dMult, work.durationMin);
            if (wrate > 0.0) {
                String title = work.name;
                Object coins = work.incomeKnown ? Integer.valueOf(work.income) : "?";
                int workPoints = work.points;
                int duration = work.durationMin;
                candidates.add(new Candidate(ActivityType2.WORK, title, wrate, "金币" + coins + " 工分" + workPoints + " " + duration + "min", 2, work.subEventType));
            }
        }

        // 诊断摘要：各类读了多少、为何被滤、多少进池
        Object summaryResult;
        // The summary is diagnostic only. Any throwable turns it into a Failure, which becomes an
        // empty string, so the plan is still returned.
        try {
            int courseCount = s.availableCourses().size();
            int demotedCourses = 0;
            int lockedCourses = 0;
            for (Object o : s.availableCourses()) {
                StudyCourse course = (StudyCourse) o;
                if (s.skippedIds().contains(course.id())) {
                    demotedCourses++;
                }
                if (!course.available) {
                    lockedCourses++;
                }
            }
            int unaffordable = countBlockedStudies(s);
            String studyNotes = joinNonNull(CollectionsKt.listOf(new String[]{
                    demotedCourses > 0 ? "降效" + demotedCourses : null,
                    lockedCourses > 0 ? "不可做" + lockedCourses : null,
                    unaffordable > 0 ? "学费不够" + unaffordable : null,
                    minutesUsed >= studyStopMinutes ? "到停课线" + minutesUsed + "min" : null}));
            int affordableCount = affordable.size();
            int poolCount = pool.size();
            int targetedCount = targeted.size();
            int jobCount = s.availableJobs().size();
            int demotedJobs = 0;
            int lockedJobs = 0;
            for (Object o : s.availableJobs()) {
                JobInfo work = (JobInfo) o;
                if (s.skippedIds().contains(work.subEventType)) {
                    demotedJobs++;
                }
                if (!work.canDo) {
                    lockedJobs++;
                }
            }
            String workNotes = joinNonNull(CollectionsKt.listOf(new String[]{
                    demotedJobs > 0 ? "降效" + demotedJobs : null,
                    lockedJobs > 0 ? "不可做" + lockedJobs : null}));
            int workPoolCount = 0;
            int advPoolCount = 0;
            for (Candidate candidate : candidates) {
                if (candidate.getKind() == ActivityType2.WORK) {
                    workPoolCount++;
                }
                if (candidate.getKind() == ActivityType2.ADVENTURE) {
                    advPoolCount++;
                }
            }
            // The extra note appears only when there are no available and no unlocked jobs.
            String workNote = s.availableJobs().isEmpty() && s.unlockedJobs().isEmpty() ? "（目录没给岗位：职业未解锁或读取失败）" : "";
            int adventureCount = adventures.size();
            String capNote = economyFull ? "金币已达上限" : null;
            String usedUpNote = s.remainingAdventures() <= 0 ? "今日次数用完" : null;
            int lockedAdventures = 0;
            for (Object o : adventures) {
                if (!((Adventure) o).available) {
                    lockedAdventures++;
                }
            }
            String lockedNote = lockedAdventures > 0 ? "不可做" + lockedAdventures : null;
            // The leading null is a slot that joinNonNull drops.
            String advNotes = joinNonNull(CollectionsKt.listOf(new String[]{null, capNote, usedUpNote, lockedNote}));
            summaryResult = "学习 读" + courseCount + "门" + studyNotes + "→可负担" + affordableCount
                    + "→进池" + poolCount + "（目标属性" + targetedCount
                    + "门） 打工 读" + jobCount + "档" + workNotes + "→进池" + workPoolCount
                    + workNote + " 冒险 读" + adventureCount + "个" + advNotes + "→进池" + advPoolCount
                    + " 剩余=" + String.valueOf(s.remainingAdventures() == Integer.MAX_VALUE ? "不限"
                    : (Object) Integer.valueOf(s.remainingAdventures())) + " ｜ 金币" + loopDays + " 体力" + stamina
                    + " 清洁" + cleanliness;
        } catch (Throwable e) {
            summaryResult = ResultKt.createFailure(e);
        }
        String summary = (String) (summaryResult instanceof Result.Failure ? "" : summaryResult);

        // 有学工候选时冒险不参与比较
        List<Candidate> nonAdventure = new ArrayList<>();
        for (Candidate candidate : candidates) {
            if (candidate.getKind() != ActivityType2.ADVENTURE) {
                nonAdventure.add(candidate);
            }
        }
        // Adventures enter the final comparison only when no study or work candidate exists, or
        // with the gold goal (adventure gold counts too).
        List<Candidate> choices = nonAdventure.isEmpty() || goal == RewardType.GOLD ? candidates : nonAdventure;
        // With no candidates the plan is PK when pkEnabled, otherwise idle. The reason label is
        // 目录全空 when courses, jobs and adventures are all empty, 降效剔尽 when items were skipped, and
        // otherwise 无划算项.
        if (choices.isEmpty()) {
            String why;
            if (!s.skippedIds().isEmpty()) {
                why = Strings.fill(s.skippedIds().size(), "本日能做的学工档位都被削（已跳过 ", " 项），只去冒险");
            } else {
                why = "学工冒险均不可用/不划算";
            }
            boolean allEmpty = s.availableCourses().isEmpty() && s.availableJobs().isEmpty() && adventures.isEmpty();
            String detail = summary + " ⇒ 三边都无进池候选（" + why + "）";
            String reason;
            if (allEmpty) {
                reason = "目录全空";
            } else if (!s.skippedIds().isEmpty()) {
                reason = "降效剔尽";
            } else {
                reason = "无划算项";
            }
            if (pkEnabled) {
                return new DayPlan(ActivityType2.PK, "", why.concat("，走 PK 赚金币"), 0L, detail, reason, 8);
            }
            return new DayPlan(ActivityType2.IDLE, "", why.concat("，无事可做"), 0L, detail, reason, 8);
        }

        // choices is non-empty here, so top is never null. Ties keep the earliest candidate.
        Candidate top = null;
        for (Candidate candidate : choices) {
            if (top == null || Double.compare(top.getRate(), candidate.getRate()) < 0) {
                top = candidate;
            }
        }
        // bestStudy and bestWork are taken from all candidates, not only from choices.
        Candidate bestStudy = null;
        for (Candidate candidate : candidates) {
            if (candidate.getKind() == ActivityType2.STUDY && (bestStudy == null || Double.compare(bestStudy.getRate(), candidate.getRate()) < 0)) {
                bestStudy = candidate;
            }
        }
        Candidate bestWork = null;
        for (Candidate candidate : candidates) {
            if (candidate.getKind() == ActivityType2.WORK && (bestWork == null || Double.compare(bestWork.getRate(), candidate.getRate()) < 0)) {
                bestWork = candidate;
            }
        }

        // 工作优先；否则学习在最高 rate 的 1.05 倍以内也胜出
        boolean workFirst = this.workFirst;
        Candidate chosen;
        // With workFirst set, any work candidate wins regardless of rate. Otherwise study wins
        // within 5%: a study at 9.6 beats a top of 10 because 9.6*1.05 = 10.08.
        if (workFirst && bestWork != null) {
            chosen = bestWork;
        } else if (bestStudy != null && bestStudy.getRate() * 1.05 >= top.getRate()) {
            chosen = bestStudy;
        } else {
            chosen = top;
        }
        // The note lists the first three candidates after sorting with ComparatorGroup(13).
        String topList = Strings.concat(" ｜ 候选[",
                CollectionsKt.joinToString(CollectionsKt.take(CollectionsKt.sortedWith(candidates, new ComparatorGroup(13)), 3), " | ", "", "", -1, "...", new LambdaGroup(16, (byte) 0)), "]");
        // The skip note says only adventures remain when items were skipped and neither study nor
        // work survived, and says unskipped items come first when some did. Without skips it marks
        // work priority when that rule applies.
        String skipNote = !s.skippedIds().isEmpty() && bestWork == null && bestStudy == null
                ? Strings.fill(s.skippedIds().size(), "[已跳过被削档 ", " 项，只剩冒险] ")
                : !s.skippedIds().isEmpty()
                ? Strings.fill(s.skippedIds().size(), "[已跳过被削档 ", " 项，先做没被削的] ")
                : workFirst && bestWork != null ? "[工作优先] " : "";
        String reason;
        // The reasons are checked in order: adventure as fallback, then work priority, then the
        // study tie-break, and otherwise highest rate.
        if (nonAdventure.isEmpty() && chosen.getKind() == ActivityType2.ADVENTURE) {
            reason = "学工无可用收益，冒险兜底";
        } else if (workFirst && chosen == bestWork) {
            reason = "工作优先";
        } else if (chosen == bestStudy && bestStudy != top) {
            reason = "学习靠 tie-break 上位";
        } else {
            reason = "rate 最高";
        }

        Object detailResult;
        try {
            ActivityType2 type = chosen.getKind();
            String name = chosen.name;
            String rateText = String.format("%.1f", chosen.getRate());
            String studyText = bestStudy != null ? String.format("%.1f", bestStudy.getRate()) : "无";
            String workText = bestWork != null ? String.format("%.1f", bestWork.getRate()) : "无";
            Double bestAdventure = null;
            for (Candidate candidate : candidates) {
                if (candidate.getKind() == ActivityType2.ADVENTURE) {
                    // The best adventure rate is reported even when adventures were left out of
                    // choices.
                    bestAdventure = bestAdventure == null ? candidate.getRate() : Math.max(bestAdventure, candidate.getRate());
                }
            }
            String adventureText = bestAdventure != null ? String.format("%.1f", bestAdventure.doubleValue()) : "无";
            detailResult = summary + " ⇒ 选 " + type + "「" + name + "」rate=" + rateText + "（" + reason
                    + "） 学习=" + studyText + " 打工=" + workText + " 冒险=" + adventureText;
        } catch (Throwable e) {
            detailResult = ResultKt.createFailure(e);
        }
        String detail = (String) (detailResult instanceof Result.Failure ? "" : detailResult);
        // The rate unit in the note follows the goal: gold per hour, points per hour or equivalent
        // attribute per hour.
        String note = skipNote + " rate=" + String.format("%.1f", chosen.getRate())
                + (goal == RewardType.GOLD ? "金币/h ｜ " : goal == RewardType.POINTS ? "工分/h ｜ " : "等效属性/h ｜ ") + chosen.getNote() + topList;
        return new DayPlan(chosen.getKind(), chosen.name, note, chosen.getSub(), detail, reason);
    }

    /** 打工净 rate。 */
    public final double workRate(JobInfo work, double dMult) {
        // A non-positive duration rates 0, which keeps the job out of the candidates.
        if (work.durationMin <= 0) {
            return 0.0;
        }
        // Example: income 60 with scaleFactor 20 gives 3. Adding 10 points*0.2 makes 5, which over
        // 30 minutes with dMult 1 is 10 per hour before cleanCost*0.04 and staminaCost*0.1 are
        // subtracted.
        double incomePerMin = work.incomeKnown ? work.income / scaleFactor : 0.0;
        double netGainPerMin = work.points * 0.2 + incomePerMin;
        return netGainPerMin * dMult * 60.0 / work.durationMin - (work.cleanCost * 0.04 + work.staminaCost * 0.1);
    }
}
