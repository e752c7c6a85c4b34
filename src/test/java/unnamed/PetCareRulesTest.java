/*
 * Drives PetCareTask against an in-memory pet server loaded from JSON, with a DailyStore holding
 * the day's fail counts. A feed succeeds only when hunger rises. Each failed feed or skipped bath
 * adds to a streak; the third failure blocks that care for the day and raises one alert. A ban
 * time set in the store blocks feeding on its own.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mobileqq.qqpet.delegate.PetServer;

import io.github.welmetix.autoqqpet.pet.QQPetBridge;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Feeding the own pet through the QQ stand-in, success only when hunger rose, three failures block it. */
@RunWith(RobolectricTestRunner.class)
public class PetCareRulesTest {
    /**
     * Every alert the task raises lands here, so the test can count announcements.
     */
    private final List<Object> alerts = new ArrayList<>();

    private PetCareTask care(DailyStore store) {
        Session2 session = new Session2(new QQPetBridge(getClass().getClassLoader()));
        return new PetCareTask(session, store, false, line -> null, alerts::add, 2);
    }

    private static DailyStore store() {
        return new DailyStore(RuntimeEnvironment.getApplication(), 4);
    }

    @Test
    public void feedingAHungryPetRaisesHungerAndEndsTheFailStreak() throws Exception {
        PetServer server = PetServer.load(new File("stubs/qq-pet.json"));
        DailyStore store = store();
        // A streak of two already stands, and one success must reset it to 0.
        store.setCount(2, "feed-fail");
        float before = server.hunger;

        assertTrue(care(store).feed(before));

        // FEED caps hunger at 100, so this equality holds only while the loaded hunger plus the
        // first food's gain stays at or under 100.
        assertEquals(before + server.foods.get(0).gain, server.hunger, 0.01);
        assertEquals(1L, server.foods.get(0).count);
        assertEquals(0, store.getCount("feed-fail"));
    }

    @Test
    public void withNoFoodThreeFailedFeedsBlockFeedingForTheDayAnnouncedOnce() throws Exception {
        PetServer server = PetServer.load(new File("stubs/qq-pet.json"));
        for (PetServer.Food f : server.foods) {
            // With every count at 0, the server's FEED answers code 4 for lack of food.
            f.count = 0;
        }
        DailyStore store = store();
        PetCareTask care = care(store);

        assertFalse(care.feed(server.hunger));
        assertFalse(care.feed(server.hunger));
        assertFalse(care.isFeedBlocked());
        // The third failure sets the block; the fourth call is then refused and must not announce
        // again.
        assertFalse(care.feed(server.hunger));
        assertTrue(care.isFeedBlocked());
        assertFalse(care.feed(server.hunger));

        assertEquals(1, alerts.size());
        assertEquals(41.0, server.hunger, 0.01);
    }

    /** No soap (and none bought): the skipped bath is a failure, three block bathing; a cooldown blocks it too. */
    @Test
    public void withNoSoapThreeSkippedBathsBlockBathingAndACooldownBlocksItToo() throws Exception {
        PetServer server = PetServer.load(new File("stubs/qq-pet.json"));
        // An empty stock makes DO_BATH answer code 4 whichever soap is asked for.
        server.bathStock.clear();
        DailyStore store = store();
        PetCareTask care = care(store);

        assertFalse(care.bath(server.clean));
        assertFalse(care.bath(server.clean));
        assertFalse(care.isBathBlocked());
        assertFalse(care.bath(server.clean));
        assertTrue(care.isBathBlocked());
        assertEquals(35.0, server.clean, 0.01);

        assertFalse(care.isFeedBlocked());
        // A ban one minute ahead blocks feeding even though no feed has failed.
        store.setBanUntil("feed-fail", System.currentTimeMillis() + 60_000L);
        assertTrue(care.isFeedBlocked());
    }
}
