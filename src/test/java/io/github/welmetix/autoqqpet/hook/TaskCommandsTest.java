package io.github.welmetix.autoqqpet.hook;

import static io.github.welmetix.autoqqpet.hook.SettingsCommandsTest.cmd;
import static io.github.welmetix.autoqqpet.hook.SettingsCommandsTest.has;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.mobileqq.qqpet.delegate.PetServer;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Task commands: starting, settling and recalling stories on the pet server, and the ledger they keep. */
@RunWith(RobolectricTestRunner.class)
public class TaskCommandsTest {
    @After
    public void endProcess() throws Exception {
        ModuleStart.end();
    }

    /**
     * A lesson started by command is the module's own and in the ledger; settle waits for its end (a forced settle
     * gets the server's error code), then settle and settleview show its rewards.
     */
    @Test
    public void aStartedTaskIsLedgeredSettledAndViewed() throws Exception {
        ModuleStart.startHeld();
        PetServer server = PetServer.current;
        server.story = null;
        assertTrue(has(ModuleStart.send(cmd("ledger")), "📒 台账为空"));
        ModuleStart.send(cmd("learn"));
        String sid = server.story.id;
        assertTrue(has(ModuleStart.send(cmd("status")), "ℹ️ 进行中: '" + sid + "' state=51 剩=1800s 总=1800s"));
        assertTrue(has(ModuleStart.lines(), "本模块开的=true"));
        assertTrue(has(ModuleStart.send(cmd("ledger")), "|study|30|" + sid));

        assertTrue(has(ModuleStart.send(cmd("settle")), "未到期（剩 1800s"));
        // forced, the server refuses a lesson not yet over: its error code is the answer
        assertTrue(has(ModuleStart.send(cmd("settle", "op", "force")), "code=6 QQPetBridge: OIDB errorCode=6 故事还没有结束"));
        server.story.startedAt -= 1800;
        assertTrue(has(ModuleStart.send(cmd("settle")), "ProfileData(handle=结算, identity=, equip=, rewards=[Reward(name=智力, amount=3)]"));
        assertNull(server.story);
        assertTrue(has(ModuleStart.send(cmd("settleview")), "🧾 " + sid + " 奖励：智力+3"));
    }

    /** hirework and hireadv with no uin hire the strongest friend the policy allows; recall ends the work at once. */
    @Test
    public void hireCommandsPickAFriendAndRecallEndsTheWork() throws Exception {
        ModuleStart.startHeld();
        PetServer server = PetServer.current;
        server.story = null;
        List<String> lines = ModuleStart.send(cmd("hirework"));
        assertTrue(has(lines, "🤝 雇佣开工 30003 → storyId=" + server.story.id));
        assertEquals("30003", server.story.hired);
        String sid = server.story.id;
        lines = ModuleStart.send(cmd("recall", "mode", "immediate"));
        assertTrue(has(lines, "🔄 召回 " + sid + " → ProfileData(handle=召回"));
        assertTrue(has(lines, "🔄 召回结果: ok gold=0"));
        assertNull(server.story);
        assertTrue(has(ModuleStart.send(cmd("hireadv")), "🤝 雇佣冒险 30003 → storyId=" + server.story.id));
        assertTrue(has(ModuleStart.send(cmd("ledger")), "|adventure|45|" + server.story.id));
    }
}
