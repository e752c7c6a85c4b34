package io.github.welmetix.autoqqpet.hook;

import static io.github.welmetix.autoqqpet.hook.SettingsCommandsTest.cmd;
import static io.github.welmetix.autoqqpet.hook.SettingsCommandsTest.has;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Read-only commands: each answers with the values the pet server computed from stubs/qq-pet.json. */
@RunWith(RobolectricTestRunner.class)
public class InformationCommandsTest {
    @After
    public void endProcess() throws Exception {
        ModuleStart.end();
    }

    /** read: the probe, then food, the bath shop and the bath stock (the lists joined with the default separator). */
    @Test
    public void readListsFoodShopAndStock() throws Exception {
        ModuleStart.startHeld();
        List<String> lines = ModuleStart.send(cmd("read"));
        assertTrue(has(lines, "🍪 食物: 饼干×2, 牛奶×0"));
        assertTrue(has(lines, "🧼 洗护商城: 香皂片(8金币 清洁+20), 泡泡浴(30金币 清洁+60)"));
        assertTrue(has(lines, "🧴 洗护库存: {1=3}"));
    }

    /** scenes and notices answer with what they read, not a bare "ok". */
    @Test
    public void scenesAndNoticesShowWhatTheyRead() throws Exception {
        ModuleStart.startHeld();
        List<String> lines = ModuleStart.send(cmd("scenes"));
        assertTrue(has(lines, "📍 StoryStatus(storyId=6500_1700000000_1, stateCode=51, remainingSeconds=0, durationSeconds=3600"));
        assertTrue(has(lines, "🎓 阶段=1 语文课(30分钟，宠物正忙);体育课(1小时，宠物正忙)"));
        assertTrue(has(lines, "💼 快递员#1;厨师#2(未解锁)"));
        assertTrue(has(lines, "⚔️ 阿花(90);大黄(150)"));
        assertTrue(has(ModuleStart.send(cmd("notices")), "📬 被雇佣通知 → [HireNotice(employer=大黄, uin=30003"));
    }

    /** friendpet and pkpower read a pet's attributes and power; friendpet with no pet asks for it. */
    @Test
    public void friendpetAndPkpowerReadThePets() throws Exception {
        ModuleStart.startHeld();
        assertTrue(has(ModuleStart.send(cmd("friendpet", "pet", "pet30003")),
                "UserProfile(strength=50, wisdom=60, charm=40"));
        assertTrue(has(ModuleStart.send(cmd("pkpower")), "⚔️ PKPower(petId=10001, power=120"));
        assertTrue(has(ModuleStart.send(cmd("friendpet")), "friendpet 需要 --es pet <好友petId>"));
    }

    /** joblist: each work tier with the points its reward text gives ("工分+60" → +60点, 60 per hour). */
    @Test
    public void joblistReadsTheWorkPoints() throws Exception {
        ModuleStart.startHeld();
        List<String> lines = ModuleStart.send(cmd("joblist"));
        assertTrue(has(lines, "快递员/送快递 ｜ 送快递，需要1小时 ｜ +60点 ≈ 60.0 点/小时"));
        assertTrue(has(lines, "快递员/分拣包裹 ｜ 分拣包裹，需要2小时 ｜ +100点 ≈ 50.0 点/小时"));
    }
}
