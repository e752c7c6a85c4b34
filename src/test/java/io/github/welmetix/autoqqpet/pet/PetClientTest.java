package io.github.welmetix.autoqqpet.pet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mobileqq.qqpet.delegate.PetServer;

import java.io.File;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.github.welmetix.autoqqpet.net.Commands;
import unnamed.AnalyticsEventWriter;
import unnamed.CoinBagRequest;
import unnamed.FriendEntry;
import unnamed.GameResponseParser;
import unnamed.JobEntry;
import unnamed.PetClient;
import unnamed.PetValues;
import unnamed.Proto;
import unnamed.ResultSummary;
import unnamed.Session2;

/** The game API client on the session reads and changes the pet game as the QQ stand-in holds it. */
@RunWith(RobolectricTestRunner.class)
public class PetClientTest {
    @Test
    public void clientReadsAndCaresThroughTheBridge() throws Exception {
        PetServer server = PetServer.load(new File("stubs/qq-pet.json"));
        Session2 session = new Session2(new QQPetBridge(getClass().getClassLoader()));

        PetValues values = session.readValues();
        assertEquals(server.hunger, values.hunger, 0.01);
        assertEquals(server.gold, values.gold, 0.01);

        // The friend pool: uin, pet key, power and the friend's bag code.
        List friends = PetClient.fetchAllItems(session.mainClient, 3);
        assertEquals(server.friends.size(), friends.size());
        FriendEntry ahua = (FriendEntry) friends.get(0);
        assertEquals("20002", ahua.uin);
        assertEquals("pet20002", ahua.key);
        assertEquals(90L, ahua.cachedPower);
        assertEquals("6100-ahua01", ahua.name);

        // Feeding the friend's pet spends one of the player's own biscuits and raises its stamina.
        long biscuits = session.careClient.cookieCount();
        PetClient.feedFriendPet(session.careClient, ahua.uin, ahua.key);
        assertEquals(server.friends.get(0).hunger, session.statsClient.fetchPetStatus(ahua.key, false).stamina, 0.01);
        assertEquals(biscuits - 1, (long) session.careClient.cookieCount());
        // ...and counts toward today's experience: 8 for friend care, times the 1.5 rate.
        assertEquals(12L, session.client.fetchDailyExp().gained);

        // Claiming the friend's coin bag credits its coins.
        long gold = server.gold;
        ResultSummary bag = GameResponseParser.parseBundle(ahua.name, session.mainClient.transport.sendWithRetry(
                Commands.BAG_CLAIM, new CoinBagRequest(session.mainClient, ahua.key, ahua.name, 5)));
        assertEquals(30L, bag.coins);
        assertEquals(gold + 30, server.gold);
        assertTrue(bag.message.contains("30"));

        // The daily check-in gives food once (answering the biscuits now); the second try the same day gets the
        // empty reply.
        long before = server.foods.get(0).count;
        assertEquals(Long.valueOf(before + server.checkinFood), session.clientC.fetchMailStatus());
        assertEquals(null, session.clientC.fetchMailStatus());
    }

    @Test
    public void workStartBodyHiresAFriend() throws Exception {
        PetServer server = PetServer.load(new File("stubs/qq-pet.json"));
        Session2 session = new Session2(new QQPetBridge(getClass().getClassLoader()));
        PetClient client = session.client;
        client.fetchPetDetail(server.story.id); // settles the finished work story the state starts with
        JobEntry job = (JobEntry) PetClient.fetchRecords(client, 1, null, 0, 6).get(0);

        byte[] body = Proto.buildMessage(new AnalyticsEventWriter(client, new Pair("20002", "pet20002"), job, 0));
        String storyId = GameResponseParser.parseStatus(client.transport.sendRequest(Commands.STORY_START, body)).id;

        assertTrue(storyId.startsWith("6500_"));
        assertEquals(job.name, server.story.name);
        assertEquals("20002", server.story.hired);
    }
}
