package io.github.welmetix.autoqqpet.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static io.github.welmetix.autoqqpet.hook.ModuleStart.tick;
import static io.github.welmetix.autoqqpet.hook.ModuleStart.timeIsUp;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import com.tencent.mobileqq.qqpet.delegate.PetServer;
import java.time.Duration;
import java.time.LocalTime;
import java.util.Arrays;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AutoQqPet;
import unnamed.FloatFormatter;

/** The pauses and settling settings, set by setopt on the started module, change what the next tick does. */
@RunWith(RobolectricTestRunner.class)
public class PauseAndSettleTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void endProcess() throws Exception {
        ModuleStart.end();
    }

    /** QQ starts hosting a fed, clean pet in work mode with the given settings; its pet server has the finished story. */
    private static void hosted(String... settings) throws Exception {
        String[] all = Arrays.copyOf(new String[] {"adv_mode", "work", "gold_reserve", "0"}, 4 + settings.length);
        System.arraycopy(settings, 0, all, 4, settings.length);
        ModuleStart.hosted(ModuleStart.pet("hunger", "100", "clean", "100"), all);
    }

    private static void setopt(String key, String value) throws Exception {
        List<String> lines = ModuleStart.send(new Intent().putExtra("action", "setopt").putExtra("key", key)
                .putExtra("value", value));
        assertTrue(lines.toString(), lines.stream().anyMatch(l -> l.contains(key + "=" + value + " 已生效")));
    }

    /**
     * Night pause over now: no request, the finished story waits, the next tick is set for the window's end. Night
     * off, screen pause on and the screen off: still waiting. Screen on: the tick settles and starts work.
     */
    @Test
    public void pausesHoldEveryRequestUntilTheyEnd() throws Exception {
        int now = LocalTime.now().getHour() * 60 + LocalTime.now().getMinute();
        int end = (now + 30) % 1440;
        hosted("night_pause_on", "true", "night_pause_start", String.valueOf((now + 1439) % 1440),
                "night_pause_end", String.valueOf(end));
        String sid = "6500_1700000000_1";
        assertEquals(sid, PetServer.current.story.id);
        long wake = AutoQqPet.wakeInfo.getNextWakeAt() - System.currentTimeMillis();
        assertTrue(String.valueOf(wake), wake > 28 * 60_000L && wake <= 30 * 60_000L);
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);
        setopt("night_pause_on", "false");
        setopt("screen_pause_on", "true");
        assertEquals("wait:息屏暂停", tick());
        assertEquals(sid, PetServer.current.story.id);
        assertFalse(PetServer.current.settled.containsKey(sid));
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(true);
        tick();
        assertTrue(PetServer.current.settled.containsKey(sid));
        assertTrue(PetServer.current.story.id.startsWith("6500_"));
    }

    /** The next tick is the newest one set: a short wait takes the pending alarm down, a long one stops the short post. */
    @Test
    public void aNewWaitReplacesThePendingTick() throws Exception {
        hosted();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        AutoQqPet.wakeInfo.scheduleAfter(10 * 60_000L, "next");
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        AutoQqPet.wakeInfo.scheduleAfter(2_000L, "settle");
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        AutoQqPet.wakeInfo.scheduleAfter(10 * 60_000L, "next");
        long ticks = shadowOf(app).getBroadcastIntents().stream().filter(i -> "tick".equals(i.getStringExtra("action"))).count();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(ticks, shadowOf(app).getBroadcastIntents().stream().filter(i -> "tick".equals(i.getStringExtra("action"))).count());
    }

    /**
     * Claim off: the engine waits at the due time until the server settles by itself. Claim on: it settles, reads
     * the details (today's rewards), and a second pay of the same job below the day's first marks it tired, which
     * the STATUS snapshot carries as tired.paid.
     */
    @Test
    public void settlesAreClaimedReadAndJudgedTired() throws Exception {
        hosted("settle_claim_on", "false");
        PetServer server = PetServer.current;
        assertTrue(server.settled.isEmpty());
        server.story.startedAt -= 200;
        assertTrue(tick().startsWith("done:"));
        assertEquals("结算", server.settled.get("6500_1700000000_1").title);
        setopt("settle_claim_on", "true");
        for (long gold : new long[] {120, 60}) {
            String sid = server.story.id;
            server.story.gold = gold;
            timeIsUp();
            tick();
            assertTrue(server.settled.containsKey(sid));
        }
        assertEquals(1, (int) (Integer) AutoQqPet.logger.readCounts().get("pay-tired"));
        assertEquals(180, (int) (Integer) AutoQqPet.logger.readIntMap("rewards").get("金币"));
        JSONObject snapshot = new JSONObject(FloatFormatter.buildSnapshot(AutoQqPet.INSTANCE, 0L, 0L));
        assertTrue(snapshot.getJSONObject("tired").getBoolean("paid"));
    }
}
