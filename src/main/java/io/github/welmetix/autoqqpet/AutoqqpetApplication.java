package io.github.welmetix.autoqqpet;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Collections;

import io.github.welmetix.autoqqpet.keepalive.StatusReceiver;
import unnamed.PreferenceStore;

/* 应用入口：界面设置一改就写进主存并上交 QQ；启动时用界面现值补齐主存缺的设置。 */
public final class AutoqqpetApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceStore.restoreMissingSettings(this);
        StatusReceiver.register(this);
    }

    /** 界面设置变化：同步 QQ 侧送来的设置时（committing）不回写，其余已知键写进主存并上交 QQ。 */
    public static void onPreferenceChanged(AutoqqpetApplication app, SharedPreferences sp, String key) {
        if (PreferenceStore.committing || key == null || !PreferenceStore.keys.contains(key)) {
            return;
        }
        PreferenceStore.saveSettingsJson(app, Collections.singletonMap(key, sp.getAll().get(key)));
        PreferenceStore.sendBackupBroadcast(app, PreferenceStore.loadSettingsJson(app).toString(), null, null, null);
    }
}
