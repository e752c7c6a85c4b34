package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.github.welmetix.autoqqpet.pet.GoalType;
import io.github.welmetix.autoqqpet.pet.Schedule;
import io.github.welmetix.autoqqpet.pet.Step;
import io.github.welmetix.autoqqpet.pet.StepKind;
import io.github.welmetix.autoqqpet.pet.Wrap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The engine's daily decision: care pre-check first, then the best-rated study / job. */
@RunWith(RobolectricTestRunner.class)
public class DayPlannerTest {
    private final DayPlanner planner = new DayPlanner(Attribute.STRENGTH, Collections.emptyList(), 100, 30, 30,
            true, false, 10.0, new HashMap());

    private static DayState day(int stamina, StudyCourse course, JobInfo job) {
        ArrayList jobs = new ArrayList(Arrays.asList(job));
        return new DayState(500, false, stamina, 80, 3, 3, Arrays.asList(course), jobs, new ArrayList(),
                Arrays.asList("厨师"), new HashSet(), new HashSet(), 0, Integer.MAX_VALUE, false, false);
    }

    private static final StudyCourse COURSE = new StudyCourse(6101L, "体能课", Attribute.STRENGTH, 6, 50, 60, true, 5, 20);
    private static final JobInfo JOB = new JobInfo("洗碗", 1L, 6401L, 100, true, 5, 20, 5, 60, 3600L, 0, true, false, 0);

    @Test
    public void feedsFirstWhenStaminaIsBelowTheFloor() {
        DayPlan plan = planner.choose(day(10, COURSE, JOB));
        assertEquals(ActivityType2.FEED, plan.activity);
        assertEquals("biscuit", plan.label);
        assertEquals("照顾·体力", plan.reason);
    }

    @Test
    public void bathesFirstBelowTheCleanFloorUnlessBathingIsBlockedToday() {
        DayState dirty = new DayState(500, false, 60, 10, 3, 0, Arrays.asList(COURSE), new ArrayList(Arrays.asList(JOB)),
                new ArrayList(), Arrays.asList("厨师"), new HashSet(), new HashSet(), 0, Integer.MAX_VALUE, false, false);
        assertEquals(ActivityType2.BATH, planner.choose(dirty).activity);
        DayState blocked = new DayState(500, false, 60, 10, 3, 0, Arrays.asList(COURSE), new ArrayList(Arrays.asList(JOB)),
                new ArrayList(), Arrays.asList("厨师"), new HashSet(), new HashSet(), 0, Integer.MAX_VALUE, false, true);
        assertEquals(ActivityType2.WORK, planner.choose(blocked).activity);
    }

    /** Study-first (mix) and the solver keep a course within 5 % of the best job; work-first (work) takes the job. */
    @Test
    public void aCourseNearlyAsGoodWinsUnlessWorkComesFirst() {
        // study 12/h - 2.2 = 9.8; job (5*0.2 + 102/10)/h - 1.2 = 10.0, within 5 % of the course
        StudyCourse course = new StudyCourse(6101L, "体能课", Attribute.STRENGTH, 12, 50, 60, true, 5, 20);
        JobInfo job = new JobInfo("洗碗", 1L, 6401L, 102, true, 5, 10, 5, 60, 3600L, 0, true, false, 0);
        DayPlan plan = planner.choose(day(60, course, job));
        assertEquals(ActivityType2.STUDY, plan.activity);
        assertEquals("学习靠 tie-break 上位", plan.reason);
        DayPlanner workFirst = new DayPlanner(Attribute.STRENGTH, Collections.emptyList(), 100, 30, 30, true, true, 10.0,
                new HashMap());
        assertEquals(ActivityType2.WORK, workFirst.choose(day(60, course, job)).activity);
    }

    @Test
    public void picksTheBetterRatedJobOverTheCourse() {
        // study 6/h - 2.2 = 3.8; job (5*0.2 + 100/10)/h - 2.2 = 8.8
        DayPlan plan = planner.choose(day(60, COURSE, JOB));
        assertEquals(ActivityType2.WORK, plan.activity);
        assertEquals("洗碗", plan.label);
        assertEquals(6401L, plan.sub);
        assertEquals("rate 最高", plan.reason);
    }

    /**
     * The day's choice by the settings: the solver's goal ranks the same day by gold per hour (the adventure's 150/h
     * beats the job's 100/h; adventure gold counts), points per hour (the job) or attributes (the course); the study
     * brake stops classes once the day's study and work minutes reach the line (full: 480), none keeps the course.
     */
    @Test
    public void theGoalAndTheStudyBrakeDecideTheDay() {
        StudyCourse course = new StudyCourse(6101L, "体能课", Attribute.STRENGTH, 12, 50, 60, true, 5, 20);
        Adventure forest = new Adventure(6701L, "森林", "森林探险", 0L, 60, true, 150, 0, 0, 0, 0, true);
        ActivityType2[] expected = {ActivityType2.ADVENTURE, ActivityType2.WORK, ActivityType2.STUDY};
        for (RewardType goal : RewardType.values()) {
            DayPlanner solver = new DayPlanner(Attribute.STRENGTH, Collections.emptyList(), 100, 30, 30, true, false,
                    10.0, new HashMap(), goal, 720);
            DayState s = new DayState(500, false, 60, 80, 3, 3, Arrays.asList(course), new ArrayList(Arrays.asList(JOB)),
                    new ArrayList(Arrays.asList(forest)), Arrays.asList("厨师"), new HashSet(), new HashSet(), 0,
                    Integer.MAX_VALUE, false, false);
            assertEquals(goal.name(), expected[goal.ordinal()], solver.choose(s).activity);
        }
        for (int line : new int[] {Integer.MAX_VALUE, 480}) {
            DayPlanner braked = new DayPlanner(Attribute.STRENGTH, Collections.emptyList(), 100, 30, 30, true, false,
                    10.0, new HashMap(), RewardType.ATTR, line);
            DayState late = new DayState(500, false, 60, 80, 3, 3, Arrays.asList(course), new ArrayList(Arrays.asList(JOB)),
                    new ArrayList(), Arrays.asList("厨师"), new HashSet(), new HashSet(), 480, Integer.MAX_VALUE, false, false);
            assertEquals(line == 480 ? ActivityType2.WORK : ActivityType2.STUDY, braked.choose(late).activity);
        }
    }

    /**
     * Schedule mode: from the cursor, a step full this round (COUNT by count, MINUTES by minutes) is skipped and the
     * next decides over its own kind (a course, though the job rates higher); past the end LOOP starts a new round at
     * the first step, STOP gives no step.
     */
    @Test
    public void theScheduleSkipsFullStepsAndWrapsOrStops() {
        Step twice = new Step("a", StepKind.WORK, 0L, "", 0L, "", "", GoalType.COUNT, 2);
        Step hour = new Step("b", StepKind.WORK, 0L, "", 0L, "", "", GoalType.MINUTES, 60);
        Step study = new Step("c", StepKind.STUDY, 0L, "", 0L, "", "", GoalType.COUNT, 1);
        List<Step> steps = Arrays.asList(twice, hour, study);
        Function1 progress = id -> id.equals("c") ? new ValuePair(0, 0) : new ValuePair(2, 60);
        SchedulePlanner schedule = new SchedulePlanner(planner);
        StepResult r = schedule.plan(new Schedule(Wrap.LOOP, steps, Collections.emptyList()), 0, progress, day(60, COURSE, JOB));
        assertEquals(2, r.cursor);
        assertEquals(ActivityType2.STUDY, r.decision.activity);
        progress = id -> new ValuePair(1, 59);
        r = schedule.plan(new Schedule(Wrap.LOOP, steps, Collections.emptyList()), 3, progress, day(60, COURSE, JOB));
        assertEquals(0, r.cursor);
        assertTrue(r.wrapped);
        assertEquals(ActivityType2.WORK, r.decision.activity);
        r = schedule.plan(new Schedule(Wrap.STOP, steps, Collections.emptyList()), 3, progress, day(60, COURSE, JOB));
        assertNull(r.step);
        assertTrue(r.finishedRound);
        assertEquals(ActivityType2.PK, r.decision.activity);
    }
}
