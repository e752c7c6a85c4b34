package io.github.welmetix.autoqqpet.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppNavigator;
import unnamed.ComposeHostView;
import unnamed.ContentBody;
import unnamed.ControllerAction;
import unnamed.ModuleStatus;
import unnamed.PetComposeUtils;
import unnamed.PetStatusMonitor;
import unnamed.PreferenceStore;

/**
 * J5: the Home screen shows the state PetStatusMonitor builds from the UI settings and today's ledger, and follows
 * them when they change.
 * Home sits behind the consent gate, so it is hosted here on its own.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeStatusTest {
    @After
    public void moduleOff() {
        ModuleStatus.hooked = false;
    }

    @Test
    public void homeFollowsHostingSetting() {
        ModuleStatus.hooked = true; // the module is active in QQ
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        PetStatusMonitor live = new PetStatusMonitor(main);
        SharedPreferences ui = (SharedPreferences) live.uiPrefs.prefs;
        ui.edit().putBoolean("auto_on", false).commit();

        Activity host = Robolectric.setupActivity(Activity.class);
        ComposeHostView view = new ComposeHostView(host);
        AppNavigator navigator = new AppNavigator();
        view.setContent(new ContentBody(1, true, (Function2<Object, Object, Object>) (c, changed) -> {
            PetComposeUtils.HomeScreen(live, new ControllerAction(navigator, 0), (unnamed.Composer) c, 0);
            return Unit.INSTANCE;
        }));
        host.setContentView(view);

        live.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> paused = AppStart.texts(view);
        assertTrue(paused.toString(), paused.contains("托管已暂停"));

        ui.edit().putBoolean("auto_on", true).commit();
        live.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> connecting = AppStart.texts(view);
        assertTrue(connecting.toString(), connecting.contains("正在连接 QQ…"));

        // today's ledger in the main store: one study that has already ended
        PreferenceStore.getStorePrefs(main).edit().putString("daily_json",
                "{\"day\":" + java.time.LocalDate.now().toEpochDay() + ",\"ledger\":\"00:00|study|0m\"}").commit();
        live.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> today = AppStart.texts(view);
        assertTrue(today.toString(), today.contains("学习 1 次 · 打工 0 次 · 冒险 0 次"));
    }
}
