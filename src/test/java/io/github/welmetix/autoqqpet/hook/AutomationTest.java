package io.github.welmetix.autoqqpet.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import com.tencent.mobileqq.qqpet.delegate.PetServer;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.AppSettings;
import unnamed.AutoQqPet;

/**
 * The module's automation (issue 11): QQ starts with hosting on, the resumed tick and the engine's next ticks look
 * after the pet on the pet server, count what they did and report it to the app.
 */
@RunWith(RobolectricTestRunner.class)
public class AutomationTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void endProcess() throws Exception {
        ModuleStart.end();
    }

    /** The pet server's input: stubs/qq-pet.json with the given top-level keys set to the given JSON texts. */
    private File pet(String... keysAndValues) throws Exception {
        JSONObject o = new JSONObject(new String(Files.readAllBytes(new File("stubs/qq-pet.json").toPath()),
                StandardCharsets.UTF_8));
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.put(keysAndValues[i], new JSONTokener(keysAndValues[i + 1]).nextValue());
        }
        File f = new File(app.getCacheDir(), "pet.json");
        Files.write(f.toPath(), o.toString().getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /** QQ starts with hosting on and the given settings (key, value); returns the lines once the resumed tick ended. */
    private List<String> hosted(File pet, String... settings) throws Exception {
        app.getSharedPreferences("", 0).edit().putBoolean("auto_on", true).commit();
        SharedPreferences.Editor e = app.getSharedPreferences("autoqqpet_settings", 0).edit();
        for (int i = 0; i < settings.length; i += 2) {
            AppSettings.writeValue(e, AppSettings.findByKey(settings[i]), settings[i + 1]);
        }
        e.commit();
        ModuleStart.startHeld(pet);
        List<String> lines = ModuleStart.await("[resume] tick →", 60_000L);
        for (String line : lines) {
            if (line.contains("tick →")) {
                System.out.println(line);
            }
        }
        return lines;
    }

    private static int count(String key) {
        Integer n = (Integer) AutoQqPet.logger.readCounts().get(key);
        return n != null ? n : 0;
    }

    @Test
    public void aHungryPetIsFed() throws Exception {
        hosted(pet("hunger", "10", "story", "null"));
        assertEquals(20.0, PetServer.current.hunger, 0.01);
        assertEquals(1, count("feed"));
    }
}
