package io.github.welmetix.autoqqpet.hook;

import static io.github.welmetix.autoqqpet.hook.SettingsCommandsTest.cmd;
import static io.github.welmetix.autoqqpet.hook.SettingsCommandsTest.has;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mobileqq.qqpet.delegate.PetServer;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Care commands: feeding, bathing, buying and mail, each changing the pet server's state. */
@RunWith(RobolectricTestRunner.class)
public class CareCommandsTest {
    @After
    public void endProcess() throws Exception {
        ModuleStart.end();
    }

    /** feed and bath once each; care fills both up to the targets it is given. */
    @Test
    public void feedBathAndCareRaiseTheValues() throws Exception {
        ModuleStart.startHeld();
        PetServer server = PetServer.current;
        assertTrue(has(ModuleStart.send(cmd("feed")), "🍖 喂食 41→51"));
        assertTrue(has(ModuleStart.send(cmd("bath")), "🛁 洗澡 35→55"));
        assertEquals(51f, server.hunger, 0f);
        android.content.Intent care = cmd("care").putExtra("hunger", 60).putExtra("clean", 70);
        assertTrue(has(ModuleStart.send(care), "📋 照顾结束: 心情=66.5 体力=61.0 清洁=75.0"));
        assertEquals(75f, server.clean, 0f);
    }

    /** buyfood and buybath answer with the server's reply and stock. */
    @Test
    public void buyingAnswersWithTheReply() throws Exception {
        ModuleStart.startHeld();
        assertTrue(has(ModuleStart.send(cmd("buyfood").putExtra("n", 3)), "💰 买饼干: balance=5 gold=285 bought=3 cost=15"));
        List<String> lines = ModuleStart.send(cmd("buybath", "item", "2").putExtra("n", 1));
        assertTrue(has(lines, "🧼 买洗护品 → result=1 order='order-1'"));
        assertTrue(has(lines, "   库存: {1=3, 2=1}"));
    }

    /** mail claims the mailbox; mailclaim on the empty mailbox shows the server's 136610. */
    @Test
    public void mailClaimsAndAnEmptyMailboxAnswers136610() throws Exception {
        ModuleStart.startHeld();
        PetServer server = PetServer.current;
        assertTrue(has(ModuleStart.send(cmd("mail")), "📮 信箱：信箱已领取"));
        assertTrue(server.mails.isEmpty());
        assertEquals(350, server.gold);
        assertTrue(has(ModuleStart.send(cmd("mailclaim")), "📮 一键领取 → code=136610"));
    }
}
