package io.github.welmetix.autoqqpet.hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import com.tencent.mobileqq.qqpet.delegate.PetServer;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import unnamed.AutoQqPet;
import unnamed.DayClock;

/**
 * The module's start-up jobs as LSPosed runs them, under Robolectric in QQ's process.
 * The app's main store sits in the same sandbox, so its StoreReceiver answers the module's restore request.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleStartTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void endProcess() throws Exception {
        ModuleStart.end();
    }

    private List<String> startHeld() throws Exception {
        return ModuleStart.startHeld();
    }

    private static boolean has(List<String> lines, String text) {
        return lines.stream().anyMatch(l -> l.contains(text));
    }

    /** A1, A3: the module-loaded line; as shipped the lock file's mode is "", so init reports the lock held and stops. */
    @Test
    public void startStopsAtTheHiddenLockMode() throws Exception {
        List<String> lines = ModuleStart.start(60_000L);
        assertTrue(has(lines, "module loaded api=100 framework=stand-in"));
        assertTrue(has(lines, "🔒 另一个进程已持有循环锁"));
        assertFalse(has(lines, "发包入口"));
    }

    /** Another package is ignored; a QQ sub-process is logged and never probed. */
    @Test
    public void onlyQqsMainProcessIsProbed() throws Exception {
        java.lang.reflect.Field probed = ApplicationHook.class.getDeclaredField("probed");
        probed.setAccessible(true);
        probed.setBoolean(null, false);
        ApplicationHook hook = new ApplicationHook();
        ShadowApplication.setProcessName(ModuleStart.QQ);
        hook.onPackageReady(ModuleStart.param("com.tencent.tim"));
        assertFalse(probed.getBoolean(null));
        ShadowApplication.setProcessName(ModuleStart.QQ + ":MSF");
        hook.onPackageReady(ModuleStart.param(ModuleStart.QQ));
        assertFalse(probed.getBoolean(null));
        assertTrue(has(ModuleStart.lines(), ModuleStart.QQ + ":MSF"));
    }

    /** With the single-instance lock held, the bridge is found by shape and the self account read from QQ's runtime. */
    @Test
    public void heldLockBuildsTheBridgeAndAccount() throws Exception {
        List<String> lines = startHeld();
        assertTrue(has(lines, "🔒 已持有单实例锁：进程 com.tencent.mobileqq"));
        assertTrue(has(lines, "🔌 发包入口（按形状发现）：com.tencent.mobileqq.qqpet.delegate.QQPetPbDelegate"));
        assertEquals(PetServer.current.uin, AutoQqPet.account);
        assertNotNull(AutoQqPet.runtimeState);
    }

    /** The restore request reaches the app, whose main-store settings come back into QQ's settings. */
    @Test
    public void restoreBringsBackTheMainStoreSettings() throws Exception {
        JSONObject settings = new JSONObject().put("__at", System.currentTimeMillis()).put("adv_mode", "work");
        app.getSharedPreferences("autoqqpet_store", 0).edit().putString("settings_json", settings.toString()).commit();
        List<String> lines = startHeld();
        assertTrue(has(lines, "🗂 已从主存恢复设置"));
        assertEquals("work", app.getSharedPreferences("autoqqpet_settings", 0).getString("adv_mode", null));
    }

    /** A retired value is migrated and the count logged. */
    @Test
    public void staleSettingsAreMigrated() throws Exception {
        app.getSharedPreferences("", 0).edit().putString("adv_mode", "off").commit();
        List<String> lines = startHeld();
        assertTrue(has(lines, "🔧 设置迁移：改动 1"));
        assertEquals("mix", app.getSharedPreferences("", 0).getString("adv_mode", null));
    }

    /** The friend backup is merged (same-day caps keep the larger count), the old whitelist dropped. */
    @Test
    public void friendBackupIsMergedAndOldListsCleaned() throws Exception {
        String day = String.valueOf(DayClock.INSTANCE.today());
        SharedPreferences fp = app.getSharedPreferences("autoqqpet_friends", 0);
        fp.edit().putString("cap:poke", day + ";5").commit();
        JSONObject friends = new JSONObject().put("spark_wl", "1,2").put("spark_bl", "12, ab").put("cap:poke", day + ";3");
        app.getSharedPreferences("autoqqpet_store", 0).edit().putString("friends_json", friends.toString()).commit();
        List<String> lines = startHeld();
        assertTrue(has(lines, "🗂 名单已从主存恢复"));
        assertTrue(has(lines, "3 项（白名单作废"));
        assertEquals(day + ";5", fp.getString("cap:poke", null));
        assertFalse(fp.contains("spark_wl"));
        assertEquals("12", fp.getString("spark_bl", null));
        assertEquals("2", fp.getString("spark_schema", null));
    }

    /** Today's progress backup is merged entry by entry with today's local ledger. */
    @Test
    public void dailyBackupOfTodayIsMerged() throws Exception {
        int today = DayClock.INSTANCE.today();
        app.getSharedPreferences("", 0).edit().putInt("day", today).putString("counts", "feed:2;bath:1").commit();
        JSONObject daily = new JSONObject().put("day", today).put("counts", "feed:1;learn:3");
        app.getSharedPreferences("autoqqpet_store", 0).edit().putString("daily_json", daily.toString()).commit();
        List<String> lines = startHeld();
        assertTrue(has(lines, "🗂 已从主存恢复当日进度"));
        assertEquals("feed:2;bath:1;learn:3", app.getSharedPreferences("", 0).getString("counts", null));
    }

    /** Dismissed reminders are loaded; the one-time mail reset runs once and is remembered. */
    @Test
    public void dismissedRemindersLoadAndMailResetRunsOnce() throws Exception {
        app.getSharedPreferences("", 0).edit().putString("dismissed", "spark@1700000000000").commit();
        List<String> lines = startHeld();
        assertTrue(has(lines, "📮 新版本第一轮"));
        assertEquals(Long.valueOf(1700000000000L), AutoQqPet.alerts.muted.get("spark"));
        assertTrue(app.getSharedPreferences("", 0).getBoolean("mail_reset_v2", false));
    }

    /** The friend module is built and the roster read from the pet server. */
    @Test
    public void friendsAreBuiltFromTheRoster() throws Exception {
        List<String> lines = startHeld();
        assertNotNull(AutoQqPet.scheduler);
        assertTrue(has(lines, "👥 好友名册已刷新（" + PetServer.current.friends.size()));
    }

    /** The CMD and TICK receivers are registered and answer command broadcasts. */
    @Test
    public void receiversAnswerCommandBroadcasts() throws Exception {
        startHeld();
        ShadowLog.clear();
        app.sendBroadcast(new Intent(ApplicationHook.ACTION_TICK).putExtra("action", "read"));
        assertTrue(has(ModuleStart.await("只读探针 uin=", 20_000L), "✅ 只读探针 uin=" + PetServer.current.uin));
        ShadowLog.clear();
        Intent cmd = new Intent(ApplicationHook.ACTION_CMD).putExtra("action", "lists");
        for (ShadowApplication.Wrapper w : shadowOf((android.app.Application) app).getRegisteredReceivers()) {
            if (w.getIntentFilter().hasAction(ApplicationHook.ACTION_CMD)) {
                w.getBroadcastReceiver().onReceive(app, cmd);
            }
        }
        assertTrue(has(ModuleStart.await("白名单=", 20_000L), "白名单=[] 黑名单=[]"));
    }

    /** The read-only probe logs the values the pet server computed from its input. */
    @Test
    public void heldLockReachesTheProbe() throws Exception {
        List<String> lines = startHeld();
        PetServer server = PetServer.current;
        assertTrue(lines.stream().anyMatch(l -> l.contains("✅ 只读探针：宠物=" + server.petName)
                && l.contains(String.valueOf((double) server.hunger))));
    }

    /** A host made debuggable turns the posture to degraded. */
    @Test
    public void debuggableHostDegradesThePosture() throws Exception {
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        List<String> lines = startHeld();
        assertTrue(has(lines, "🛡 自护：调试/完整性异常，降级运行"));
        assertTrue(AutoQqPet.degraded);
    }

    /** With hosting on, QQ's start resumes the automation with a tick. */
    @Test
    public void autoModeResumesWithATick() throws Exception {
        app.getSharedPreferences("", 0).edit().putBoolean("auto_on", true).commit();
        List<String> lines = startHeld();
        assertTrue(has(lines, "♻️ 检测到自动模式开启"));
        assertTrue(has(ModuleStart.await("[resume]", 30_000L), "[resume]"));
    }
}
