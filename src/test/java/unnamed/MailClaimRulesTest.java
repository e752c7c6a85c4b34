/*
 * Claims all mail from an in-memory pet server loaded from JSON, then claims again on the emptied
 * mailbox, where the server's 136610 answer must count as nothing to claim: the mail reminder is
 * removed and the claim state reset, and the day's claim count does not grow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.mobileqq.qqpet.delegate.PetServer;

import io.github.welmetix.autoqqpet.pet.QQPetBridge;

import java.io.File;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mail one-click claim through the QQ stand-in; 136610 (nothing to claim) clears the reminder. */
@RunWith(RobolectricTestRunner.class)
public class MailClaimRulesTest {
    @Test
    public void claimTakesTheMailAndAnEmptyMailboxClearsTheReminder() throws Exception {
        // load makes this the state the server answers from, so it must come before the fetcher's
        // first request.
        PetServer server = PetServer.load(new File("stubs/qq-pet.json"));
        DailyStore store = new DailyStore(RuntimeEnvironment.getApplication(), 4);
        SessionStore state = new SessionStore();
        EventLogger reminders = new EventLogger();
        MailFetcher mail = new MailFetcher(new Session2(new QQPetBridge(getClass().getClassLoader())), store, null,
                GameStateKt.loadSettings(new HashMap()), state, reminders, line -> null);
        long gold = server.gold;

        assertEquals("信箱已领取", mail.claimMail());
        // The server adds each mail's gold and then clears the list, so the JSON's mails must
        // total 50 gold.
        assertEquals(gold + 50, server.gold);
        assertTrue(server.mails.isEmpty());
        assertEquals(1, store.getCount("mail_claim"));

        // The mailbox is now empty: the server answers 136610, which clears a standing reminder, raises none.
        EventLogger.addEntry(reminders, "mail", "领信箱", NoticeLevel.INFO, null, 8);
        // A standing reminder and a non-zero claim state are set first so the second claim has
        // something to clear.
        state.mailClaimState = 1L;
        assertNull(mail.claimMail());
        assertFalse(reminders.incidents.containsKey("mail"));
        assertEquals(0L, state.mailClaimState);
        assertEquals(1, store.getCount("mail_claim"));
    }
}
