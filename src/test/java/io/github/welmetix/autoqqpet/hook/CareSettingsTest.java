package io.github.welmetix.autoqqpet.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import com.tencent.mobileqq.qqpet.delegate.PetServer;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppSettings;
import unnamed.AutoQqPet;
import unnamed.FloatFormatter;
import unnamed.MailFetcher;

/** Issue 18, care and friends: feed_full_on, encourage_times, feed_push_on and progress_on change the engine's next tick. */
@RunWith(RobolectricTestRunner.class)
public class CareSettingsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void endProcess() throws Exception {
        ModuleStart.end();
    }

    private static int feeds() {
        Integer n = (Integer) AutoQqPet.logger.readCounts().get("feed");
        return n != null ? n : 0;
    }

    @Test
    public void careSettingsChangeTheNextTick() throws Exception {
        JSONObject o = new JSONObject(new String(Files.readAllBytes(new File("stubs/qq-pet.json").toPath()),
                StandardCharsets.UTF_8));
        o.put("story", JSONObject.NULL).put("hunger", 85).put("friends", new JSONTokener(
                "[{uin: '20002', nick: '阿花', petId: 'pet20002', hunger: 20, clean: 90}]").nextValue());
        File pet = new File(app.getCacheDir(), "pet.json");
        Files.write(pet.toPath(), o.toString().getBytes(StandardCharsets.UTF_8));
        app.getSharedPreferences("", 0).edit().putBoolean("auto_on", true).commit();
        android.content.SharedPreferences.Editor e = app.getSharedPreferences("autoqqpet_settings", 0).edit();
        String[] off = {"adv_mode", "work", "friend_care_on", "true", "encourage_times", "0", "feed_push_on", "false",
                "progress_on", "false"};
        for (int i = 0; i < off.length; i += 2) {
            AppSettings.writeValue(e, AppSettings.findByKey(off[i]), off[i + 1]);
        }
        e.commit();
        ModuleStart.startHeld(pet);
        ModuleStart.await("[resume] tick →", 60_000L);
        PetServer server = PetServer.current;
        assertEquals(0, feeds());
        assertTrue(server.hunger + "", server.hunger < 85);
        assertEquals(0, server.story.encouraged);
        assertEquals(0, server.friends.get(0).notices);
        assertNull(AutoQqPet.liveStatus.narrative);
        String snapshot = FloatFormatter.buildSnapshot(AutoQqPet.INSTANCE, 0L, 0L);
        assertTrue(snapshot, snapshot.contains("\"name\":\"送快递\"") && !snapshot.contains("\"note\""));

        for (String key : new String[] {"feed_full_on", "encourage_times", "feed_push_on", "progress_on"}) {
            ModuleStart.send(new Intent().putExtra("action", "setopt").putExtra("key", key)
                    .putExtra("value", key.equals("encourage_times") ? "2" : "true"));
        }
        server.story.startedAt -= server.story.duration;
        MailFetcher.coinbagCache.remove("fcare");
        System.out.println("tick → " + AutoQqPet.engine.tick());
        // fed to full, then the new work spent its stamina
        assertTrue(feeds() + " feeds", feeds() >= 2);
        assertTrue(server.hunger + "", server.hunger >= 90);
        assertEquals(2, server.story.encouraged);
        assertEquals(1, server.friends.get(0).notices);
        assertTrue(AutoQqPet.liveStatus.narrative, AutoQqPet.liveStatus.narrative.contains("收到了主人的鼓励 2 次"));
        assertFalse(FloatFormatter.buildSnapshot(AutoQqPet.INSTANCE, 0L, 0L).indexOf("\"note\"") < 0);
    }
}
