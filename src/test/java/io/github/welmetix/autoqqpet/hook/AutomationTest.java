package io.github.welmetix.autoqqpet.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static io.github.welmetix.autoqqpet.hook.ModuleStart.hosted;
import static io.github.welmetix.autoqqpet.hook.ModuleStart.pet;
import static io.github.welmetix.autoqqpet.hook.ModuleStart.tick;
import static io.github.welmetix.autoqqpet.hook.ModuleStart.timeIsUp;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import com.tencent.mobileqq.qqpet.delegate.PetServer;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import io.github.welmetix.autoqqpet.pet.GoalType;
import io.github.welmetix.autoqqpet.pet.Rule;
import io.github.welmetix.autoqqpet.pet.RuleThen;
import io.github.welmetix.autoqqpet.pet.RuleWhen;
import io.github.welmetix.autoqqpet.pet.Schedule;
import io.github.welmetix.autoqqpet.pet.Step;
import io.github.welmetix.autoqqpet.pet.StepKind;
import io.github.welmetix.autoqqpet.pet.Wrap;
import unnamed.AutoQqPet;

/**
 * The module's automation: QQ starts with hosting on, the resumed tick and the engine's next ticks look
 * after the pet on the pet server, count what they did and report it to the app.
 */
@RunWith(RobolectricTestRunner.class)
public class AutomationTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void endProcess() throws Exception {
        ModuleStart.end();
    }

    private static int count(String key) {
        Integer n = (Integer) AutoQqPet.logger.readCounts().get(key);
        return n != null ? n : 0;
    }

    /** A CMD broadcast as the app sends it, handed to the module's CMD receiver. */
    private void command(String action) {
        Intent cmd = new Intent(ApplicationHook.ACTION_CMD).putExtra("action", action);
        for (ShadowApplication.Wrapper w : shadowOf((Application) app).getRegisteredReceivers()) {
            if (w.getIntentFilter().hasAction(ApplicationHook.ACTION_CMD)) {
                w.getBroadcastReceiver().onReceive(app, cmd);
            }
        }
    }

    private List<Intent> sent(String action) {
        List<Intent> out = new ArrayList<>();
        for (Intent i : shadowOf((Application) app).getBroadcastIntents()) {
            if (i.getAction().equals(action) && "com.juwanh.autoqqpet".equals(i.getPackage())) {
                out.add(i);
            }
        }
        return out;
    }

    @Test
    public void aHungryPetIsFed() throws Exception {
        hosted(pet("hunger", "10", "story", "null"));
        assertEquals(20.0, PetServer.current.hunger, 0.01);
        assertEquals(1, count("feed"));
    }

    /** Writes banned by the server: the feed's failure starts the 15-minute cooldown and the next tick does not feed. */
    @Test
    public void aWriteBanCoolsTheFeedDown() throws Exception {
        List<String> lines = hosted(pet("hunger", "10", "story", "null", "writesBanned", "true"));
        assertTrue(lines.stream().anyMatch(l -> l.contains("喂食被服务端临时禁止写请求") && l.contains("先冷却 15 分钟")));
        String next = tick();
        assertFalse(next, next.contains("先喂"));
    }

    @Test
    public void aDirtyPetIsBathed() throws Exception {
        hosted(pet("clean", "10", "hunger", "60", "story", "null"));
        assertEquals(30.0, PetServer.current.clean, 0.01);
        assertEquals(1, count("bath"));
    }

    /** Each due chore runs once (friend care included), the next tick finds them all throttled. */
    @Test
    public void dueChoresRunOnceThenWait() throws Exception {
        List<String> lines = hosted(pet(), "friend_care_on", "true");
        PetServer server = PetServer.current;
        assertTrue(server.mails.isEmpty());
        assertTrue(server.checkinDay > 0);
        assertEquals(50.0, server.friends.get(0).clean, 0.01);
        assertEquals(1, count("friend_care"));
        String next = tick();
        assertFalse(next, next.contains("；"));
        assertEquals(1, count("friend_care"));
    }

    /**
     * 火花快清零提醒: the chores' spark read names the friends in 待重燃 for 5 days or more, not 4, in the alert "spark";
     * with the setting off the next tick takes it down.
     */
    @Test
    public void sparksFiveDaysInRekindleRaiseTheClearAlert() throws Exception {
        hosted(pet("friends", "[{uin: '20002', nick: '阿花', spark: 'rekindle', sparkDays: 5},"
                + " {uin: '30003', nick: '大黄', spark: 'rekindle', sparkDays: 4}]"));
        String text = ((unnamed.Incident) AutoQqPet.alerts.incidents.get("spark")).name;
        assertTrue(text, text.contains("阿花") && !text.contains("大黄"));
        AutoQqPet.saveSetting("spark_remind_on", "false");
        AutoQqPet.INSTANCE.rebuildEngine();
        tick();
        assertFalse(AutoQqPet.alerts.incidents.containsKey("spark"));
    }

    /** Work mode starts work, study-first studies, only-adventure adventures; each ends and is settled when due. */
    @Test
    public void theModeDecidesWhichTaskStartsAndEachIsSettledWhenDue() throws Exception {
        String options = new JSONObject(new String(Files.readAllBytes(new File("stubs/qq-pet.json").toPath()),
                StandardCharsets.UTF_8)).getJSONArray("options").toString().replace("力量+5", "力量+30");
        hosted(pet("story", "null", "options", options), "adv_mode", "work", "gold_reserve", "0");
        String work = PetServer.current.story.id;
        assertTrue(work, work.startsWith("6500_"));
        for (String[] next : new String[][] {{"mix", "6100_"}, {"only", "6700_"}}) {
            timeIsUp();
            AutoQqPet.saveSetting("adv_mode", next[0]);
            AutoQqPet.INSTANCE.rebuildEngine();
            tick();
            assertTrue(PetServer.current.story.id.startsWith(next[1]));
        }
        assertTrue(AutoQqPet.logger.isSettled(work));
        assertEquals(1, count("work"));
        assertEquals(1, count("study"));
        assertEquals(1, count("adventure"));
        String ledger = app.getSharedPreferences("", 0).getString("ledger", "");
        assertTrue(ledger, ledger.contains(work) && ledger.contains(PetServer.current.story.id));
    }

    /** Schedule mode, work ×1 then study ×1, LOOP: each settled task moves the cursor on; past the end a new round. */
    @Test
    public void theScheduleRunsItsStepsInTurnAndLoops() throws Exception {
        hosted(pet("story", "null", "hunger", "100"), "adv_mode", "custom", "gold_reserve", "0", "schedule_json",
                "{wrap: 'loop', steps: [{id: 'w', kind: 'WORK'}, {id: 's', kind: 'STUDY'}]}");
        assertTrue(PetServer.current.story.id.startsWith("6500_"));
        assertEquals(1, AutoQqPet.logger.getScheduleStep());
        timeIsUp();
        tick();
        assertTrue(PetServer.current.story.id.startsWith("6100_"));
        assertEquals(2, AutoQqPet.logger.getScheduleStep());
        String steps = app.getSharedPreferences("", 0).getString("sch_steps", "");
        assertTrue(steps, steps.startsWith("0:s:1:"));
        timeIsUp();
        tick();
        assertTrue(PetServer.current.story.id.startsWith("6500_"));
        assertEquals(1, AutoQqPet.logger.getScheduleStep());
        assertEquals(1, AutoQqPet.logger.getScheduleDay());
    }

    /**
     * 最优调度 for attributes, 均衡: with 今日可亏金币 0 no class may spend the morning's gold, so the job starts; after
     * setopt attr_loss_budget 1000 the next tick takes the class of the attribute the rotation is at (智力), and the
     * rotation moves on.
     */
    @Test
    public void theLossBudgetAndTheBalancedRotationDecideTheClass() throws Exception {
        String options = new JSONObject(new String(Files.readAllBytes(new File("stubs/qq-pet.json").toPath()),
                StandardCharsets.UTF_8)).getJSONArray("options").toString().replace("+3", "+30").replace("+5", "+30");
        hosted(pet("story", "null", "hunger", "100", "clean", "100", "options", options), "gold_reserve", "0", "attr", "均衡");
        assertTrue(PetServer.current.story.id.startsWith("6500_"));
        AutoQqPet.logger.setStudyRotation(1);
        timeIsUp();
        ModuleStart.send(new Intent().putExtra("action", "setopt").putExtra("key", "attr_loss_budget").putExtra("value", "1000"));
        tick();
        assertEquals("语文课", PetServer.current.story.name);
        assertEquals(2, AutoQqPet.logger.getStudyRotation());
    }

    /**
     * A schedule sent as the app sends it (CMD action=schedule): its rule 清洁低于 40 → 先照顾 bathes the pet first (the
     * plan dry run names the block), then its WORK step of career 2 starts that career's job.
     */
    @Test
    public void aScheduleRuleActsThenAWorkStepStartsItsCareer() throws Exception {
        app.getSharedPreferences("autoqqpet_settings", 0).edit().putString("adv_mode", "custom").putLong("work_career", 1L).commit();
        ModuleStart.startHeld(pet("story", "null", "careers", "[{type: 1, name: '快递员'}, {type: 2, name: '厨师'}]"));
        Schedule schedule = new Schedule(Wrap.LOOP, List.of(new Step("w", StepKind.WORK, 2L, "", 0L, "", "",
                GoalType.COUNT, 1)), List.of(new Rule("r", RuleWhen.CLEAN_BELOW, 40, RuleThen.CARE)));
        ModuleStart.send(new Intent().putExtra("action", "schedule").putExtra("json", Schedule.Companion.encode(schedule)));
        List<String> plan = ModuleStart.send(new Intent().putExtra("action", "plan"));
        assertTrue(plan.toString(), plan.stream().anyMatch(l -> l.contains("依据: 阻塞=CLEAN_BELOW")));
        String care = tick();
        assertTrue(care, care.contains("规则·清洁低于 40 → 先照顾 → 洗澡完成"));
        assertEquals(55.0, PetServer.current.clean, 0.01);
        tick();
        assertEquals("洗菜", PetServer.current.story.name);
    }

    /**
     * 打工方向 园丁 (work_career 3) beside 邮差, whose 送信 rates best: the auto choice, then a schedule's WORK step with
     * no career and its rule 这一步当前做不了 → 去打工 (a STUDY step with no course) each start a 园丁 job.
     */
    @Test
    public void theWorkCareerBoundsTheEnginesWorkChoice() throws Exception {
        String options = "[{scene: 6400, stage: 3, name: '修剪草坪', type: 6431, minutes: 90, reward: '工分+70'},"
                + " {scene: 6400, stage: 3, name: '浇花', type: 6432, minutes: 45, reward: '工分+30'},"
                + " {scene: 6400, stage: 4, name: '送信', type: 6441, minutes: 60, reward: '工分+50'},"
                + " {scene: 6400, stage: 4, name: '分拣邮件', type: 6442, minutes: 120, reward: '工分+90'}]";
        hosted(pet("story", "null", "hunger", "100", "clean", "100", "options", options, "careers",
                "[{type: 3, name: '园丁'}, {type: 4, name: '邮差'}]"), "auto_goal", "points", "work_career", "3");
        assertEquals("修剪草坪", PetServer.current.story.name);
        AutoQqPet.saveSetting("adv_mode", "custom");
        AutoQqPet.saveSetting("schedule_json", "{steps: [{kind: 'WORK'}, {kind: 'STUDY'}], rules: [{cond: "
                + "'STEP_UNAVAILABLE', then: 'WORK'}]}");
        AutoQqPet.INSTANCE.rebuildEngine();
        for (String path : new String[] {"done:rate", "done:规则·"}) {
            timeIsUp();
            String result = tick();
            assertTrue(result, result.contains(path) && List.of("修剪草坪", "浇花").contains(PetServer.current.story.name));
        }
    }

    /**
     * With the pet idle the plan command decides from the day's catalogue; with hosting on the tick command runs a
     * tick, after autooff it is ignored.
     */
    @Test
    public void planDecidesAndTickRunsOnlyWhileHosting() throws Exception {
        ModuleStart.startHeld(pet("story", "null"));
        command("plan");
        assertTrue(ModuleStart.await("决策(dry-run)", 20_000L).stream().anyMatch(l -> l.contains("决策(dry-run): WORK")));
        command("auto");
        ModuleStart.await("tick →", 30_000L);
        Thread.sleep(3_100L);
        ShadowLog.clear();
        command("tick");
        assertTrue(ModuleStart.await("[tick] tick →", 30_000L).stream().anyMatch(l -> l.contains("[tick] tick →")));
        command("autooff");
        Thread.sleep(3_100L);
        ShadowLog.clear();
        command("tick");
        assertFalse(ModuleStart.await("tick →", 5_000L).stream().anyMatch(l -> l.contains("tick →")));
    }

    /** Recall on, immediate: a work story the pet was hired for, at 83 %, is recalled and counted; its own is not. */
    @Test
    public void aHiredWorkStoryIsRecalled() throws Exception {
        String story = "{id: '6500_1700000000_9', scene: 6400, startedAgo: 3000, duration: 3600, gold: 120}";
        hosted(pet("story", story), "recall_on", "true", "recall_mode", "immediate", "adv_mode", "work");
        assertEquals(1, count("recall"));
        String own = PetServer.current.story.id;
        assertTrue(own, own.startsWith("6500_") && !own.equals("6500_1700000000_9"));
        tick();
        assertEquals(own, PetServer.current.story.id);
        assertEquals(1, count("recall"));
    }

    /** PK on and nothing else worth doing: the plan's PK is fought against the weaker friend and counted. */
    @Test
    public void aChosenPkIsFought() throws Exception {
        hosted(pet("story", "null", "options", "[]"), "pk_on", "true");
        assertEquals(1, count("pk"));
        assertEquals(1, count("pk_win"));
    }

    /**
     * Hosting turned on by the auto command: after its tick the app hears the pet's current values (STATUS), the
     * catalogue (JOBS) and the backups of settings, progress and friends (STORE).
     */
    @Test
    public void theAppHearsStatusCatalogueAndBackups() throws Exception {
        ModuleStart.startHeld(pet());
        command("auto");
        ModuleStart.await("tick →", 60_000L);
        // The tick's STATUS goes out just after its log line.
        double hunger = -1;
        for (long end = System.currentTimeMillis() + 10_000L;
                Math.abs(hunger - PetServer.current.hunger) > 0.01 && System.currentTimeMillis() < end; Thread.sleep(100)) {
            List<Intent> status = sent("io.github.welmetix.autoqqpet.STATUS");
            JSONObject snapshot = new JSONObject(status.get(status.size() - 1).getStringExtra("snapshot"));
            hunger = snapshot.getJSONObject("status").getDouble("hunger");
        }
        assertEquals(PetServer.current.hunger, hunger, 0.01);
        assertTrue(PetServer.current.hunger < 41.0);
        assertTrue(sent("io.github.welmetix.autoqqpet.JOBS").get(0).getStringExtra("catalog").contains("送快递"));
        List<String> extras = new ArrayList<>();
        for (Intent i : sent("io.github.welmetix.autoqqpet.STORE")) {
            extras.addAll(i.getExtras().keySet());
        }
        assertTrue(extras.toString(), extras.containsAll(List.of("settings_json", "daily_json", "friends_json")));
    }
}
