/*
 * Robolectric tests that start QQ with the default pet server and send friend commands through
 * ModuleStart.send. Each test checks both the reply lines, matched with has, and the server's
 * state afterwards. Each test ends the process after it.
 */
package io.github.welmetix.autoqqpet.hook;

import static io.github.welmetix.autoqqpet.hook.SettingsCommandsTest.cmd;
import static io.github.welmetix.autoqqpet.hook.SettingsCommandsTest.has;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mobileqq.qqpet.delegate.PetServer;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Friend commands on the pet server's two friends (阿花 20002, 大黄 30003). */
@RunWith(RobolectricTestRunner.class)
public class FriendCommandsTest {
    @After
    public void endProcess() throws Exception {
        ModuleStart.end();
    }

    /** visit, poke and pk each find a friend. */
    @Test
    public void visitPokeAndPkFindAFriend() throws Exception {
        ModuleStart.startHeld();
        PetServer server = PetServer.current;
        // Starts from no running story, so the commands below act on an idle pet.
        server.story = null;
        // With no uin given, visit, poke and pk each pick 阿花, the first friend.
        assertTrue(has(ModuleStart.send(cmd("visit")), "🏠 访问 阿花 → result=0 msg='拜访了 阿花'"));
        assertTrue(has(ModuleStart.send(cmd("poke")), "👋 踩踩 阿花 → result=0 msg='踩了踩 阿花'"));
        assertTrue(server.friends.get(0).poked);
        assertTrue(has(ModuleStart.send(cmd("pk")), "⚔️ PK「胜利」赢 阿花（战力 90）金币+10"));
        // The win's 金币+10 shows in the balance as 310 after the PK.
        assertEquals(310, server.gold);
    }

    /** With a whitelist, fcare and foneclick care for the listed friend only. */
    @Test
    public void friendCareKeepsToTheWhitelist() throws Exception {
        ModuleStart.startHeld();
        PetServer server = PetServer.current;
        // Both friends start at hunger 20, so only the whitelist decides who is cared for.
        server.friends.get(0).hunger = 20;
        server.friends.get(1).hunger = 20;
        // The whitelist holds 30003 (大黄) alone.
        ModuleStart.send(cmd("wl", "op", "set", "uins", "30003"));
        List<String> lines = ModuleStart.send(cmd("fcare"));
        assertTrue(has(lines, "🍖 代喂 大黄 体力 20→30：成功"));
        assertFalse(has(lines, "阿花"));
        // foneclick raises 大黄 from 30 to 40 after fcare's 20→30, while 阿花 stays at 20.
        assertTrue(has(ModuleStart.send(cmd("foneclick")), "🧺 一键照顾 大黄：体力 30→40"));
        assertEquals(20f, server.friends.get(0).hunger, 0f);
    }

    /** cancelhire lets a hired friend go; with no pet it asks for one. */
    @Test
    public void cancelhireLetsTheHiredFriendGo() throws Exception {
        ModuleStart.startHeld();
        PetServer server = PetServer.current;
        server.story = null;
        // hirework starts a story with 大黄 hired, which the two cancelhire calls below act on.
        ModuleStart.send(cmd("hirework", "uin", "30003", "pet", "pet30003"));
        assertEquals("30003", server.story.hired);
        // Without a pet extra, cancelhire only replies with the hint, so the next call still finds
        // the hire.
        assertTrue(has(ModuleStart.send(cmd("cancelhire")), "需要 --es pet"));
        assertTrue(has(ModuleStart.send(cmd("cancelhire", "pet", "pet30003")), "🤝 取消雇佣 → result=0 msg='已取消雇佣 大黄'"));
        // A successful cancel sets hired back to null.
        assertEquals(null, server.story.hired);
    }
}
