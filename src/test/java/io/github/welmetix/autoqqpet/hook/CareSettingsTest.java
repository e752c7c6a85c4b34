/*
 * Robolectric tests that start QQ hosting with given pet values and settings, then check how four
 * settings change the engine's next tick and the snapshot. The first test ticks once with all four
 * off, turns them on with setopt broadcasts, makes the story due and ticks again. The second
 * checks a story with startedAgo -60 while progress_on is on.
 */
package io.github.welmetix.autoqqpet.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.tencent.mobileqq.qqpet.delegate.PetServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.AutoQqPet;
import unnamed.FloatFormatter;
import unnamed.MailFetcher;

/** Care and friends: feed_full_on, encourage_times, feed_push_on and progress_on change the engine's next tick. */
@RunWith(RobolectricTestRunner.class)
public class CareSettingsTest {
    @After
    public void endProcess() throws Exception {
        // Runs after each test, pass or fail, to end what ModuleStart started.
        ModuleStart.end();
    }

    /**
     * A missing feed key in the logger's counts means nothing was fed yet, so it gives 0.
     */
    private static int feeds() {
        Integer n = (Integer) AutoQqPet.logger.readCounts().get("feed");
        return n != null ? n : 0;
    }

    @Test
    public void careSettingsChangeTheNextTick() throws Exception {
        // With hunger 85 and the four settings off, the first tick feeds nothing, so hunger only
        // drops as the work starts.
        ModuleStart.hosted(ModuleStart.pet("story", "null", "hunger", "85", "friends",
                "[{uin: '20002', nick: '阿花', petId: 'pet20002', hunger: 20, clean: 90}]"), "adv_mode", "work",
                "friend_care_on", "true", "encourage_times", "0", "feed_push_on", "false", "progress_on", "false");
        PetServer server = PetServer.current;
        assertEquals(0, feeds());
        assertTrue(server.hunger + "", server.hunger < 85);
        assertEquals(0, server.story.encouraged);
        assertEquals(0, server.friends.get(0).notices);
        assertNull(AutoQqPet.liveStatus.narrative);
        // With progress_on off, the snapshot built with both times 0 holds the work's name but no
        // note key.
        String snapshot = FloatFormatter.buildSnapshot(AutoQqPet.INSTANCE, 0L, 0L);
        assertTrue(snapshot, snapshot.contains("\"name\":\"送快递\"") && !snapshot.contains("\"note\""));

        // encourage_times gets "2" and the three switches get "true", each through the setopt
        // command the app sends.
        for (String key : new String[] {"feed_full_on", "encourage_times", "feed_push_on", "progress_on"}) {
            ModuleStart.send(new Intent().putExtra("action", "setopt").putExtra("key", key)
                    .putExtra("value", key.equals("encourage_times") ? "2" : "true"));
        }
        // Making the running work due lets the next tick settle it and decide again.
        ModuleStart.timeIsUp();
        // Drops the cached fcare entry before the second tick.
        MailFetcher.coinbagCache.remove("fcare");
        ModuleStart.tick();
        // fed to full, then the new work spent its stamina
        assertTrue(feeds() + " feeds", feeds() >= 2);
        assertTrue(server.hunger + "", server.hunger >= 90);
        // encourage_times 2 shows as exactly two encouragements on the new story, and the
        // narrative names that count.
        assertEquals(2, server.story.encouraged);
        // With feed_push_on on, the friend receives one notice.
        assertEquals(1, server.friends.get(0).notices);
        assertTrue(AutoQqPet.liveStatus.narrative, AutoQqPet.liveStatus.narrative.contains("收到了主人的鼓励 2 次"));
        assertFalse(FloatFormatter.buildSnapshot(AutoQqPet.INSTANCE, 0L, 0L).indexOf("\"note\"") < 0);
    }

    /** progress_on, a story whose narrative has no lines yet: no note, as with the row off. */
    @Test
    public void aNarrativeWithNoLinesGivesNoNote() throws Exception {
        ModuleStart.hosted(ModuleStart.pet("story", "{id: '6500_1700000000_9', scene: 6400, startedAgo: -60, duration: 3600}"),
                "progress_on", "true");
        // progress_on is on but the narrative has no lines, so it stays null and no note key
        // appears, as when progress_on is off.
        assertNull(AutoQqPet.liveStatus.narrative);
        assertFalse(FloatFormatter.buildSnapshot(AutoQqPet.INSTANCE, 0L, 0L).contains("\"note\""));
    }
}
