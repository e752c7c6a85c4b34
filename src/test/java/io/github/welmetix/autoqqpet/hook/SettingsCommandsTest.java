package io.github.welmetix.autoqqpet.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings commands sent to the started module (CommandRouter), and the router's error path. */
@RunWith(RobolectricTestRunner.class)
public class SettingsCommandsTest {
    @After
    public void endProcess() throws Exception {
        ModuleStart.end();
    }

    static boolean has(List<String> lines, String text) {
        return lines.stream().anyMatch(l -> l.contains(text));
    }

    static Intent cmd(String action, String... extras) {
        Intent intent = new Intent().putExtra("action", action);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** setopt checks the value against the settings table, stores it, and getopts prints it. */
    @Test
    public void setoptStoresACheckedValueThatGetoptsPrints() throws Exception {
        ModuleStart.startHeld();
        assertTrue(has(ModuleStart.send(cmd("setopt", "key", "gold_reserve", "value", "120")), "⚙️ gold_reserve=120 已生效"));
        assertTrue(has(ModuleStart.send(cmd("getopts")), "gold_reserve=120  //"));
        assertTrue(has(ModuleStart.send(cmd("setopt", "key", "gold_reserve", "value", "many")),
                "⚠️ setopt 拒绝：键 'gold_reserve' 未登记或值 'many' 不合法"));
        assertTrue(has(ModuleStart.send(cmd("getopts")), "gold_reserve=120  //"));
    }

    /** A name CommandRouter does not know is logged and never run. */
    @Test
    public void anUnknownCommandIsOnlyLogged() throws Exception {
        ModuleStart.startHeld();
        List<String> lines = ModuleStart.send(cmd("nosuch"));
        assertEquals(List.of("I 未知指令: nosuch"), lines);
    }
}
