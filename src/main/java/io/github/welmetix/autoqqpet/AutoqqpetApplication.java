/*
 * Wires the app process together at start-up. It registers a listener on the "autoqqpet_ui"
 * preferences and fills in settings missing from the main store. It also registers the status
 * receiver and tracks whether the Xposed service is bound through ModuleStatus.hooked.
 * onPreferenceChanged handles one changed UI key: it writes that key into the main settings store
 * and then broadcasts the whole stored settings JSON.
 */
package io.github.welmetix.autoqqpet;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Collections;

import io.github.libxposed.service.XposedService;
import io.github.libxposed.service.XposedServiceHelper;
import io.github.welmetix.autoqqpet.keepalive.StatusReceiver;
import unnamed.ModuleStatus;
import unnamed.PreferenceListener;
import unnamed.PreferenceStore;

/* 应用入口：界面设置一改就写进主存并上交 QQ；启动时用界面现值补齐主存缺的设置。 */
public final class AutoqqpetApplication extends Application {
    // 偏好只弱持监听器：这里强持一份
    private final PreferenceListener uiListener = new PreferenceListener(0, this);

    @Override
    public void onCreate() {
        super.onCreate();
        getSharedPreferences("autoqqpet_ui", 0).registerOnSharedPreferenceChangeListener(uiListener);
        PreferenceStore.restoreMissingSettings(this);
        StatusReceiver.register(this);
        // 框架（LSPosed）把服务绑到本 App 即模块已生效
        XposedServiceHelper.registerListener(new XposedServiceHelper.OnServiceListener() {
            @Override
            public void onServiceBind(XposedService service) {
                ModuleStatus.hooked = true;
            }

            @Override
            public void onServiceDied(XposedService service) {
                ModuleStatus.hooked = false;
            }
        });
    }

    /** 界面设置变化：同步 QQ 侧送来的设置时（committing）不回写，其余已知键写进主存并上交 QQ。 */
    public static void onPreferenceChanged(AutoqqpetApplication app, SharedPreferences sp, String key) {
        // A null key or a key outside PreferenceStore.keys is ignored, so unrelated UI preferences
        // never reach the main store.
        if (PreferenceStore.committing || key == null || !PreferenceStore.keys.contains(key)) {
            return;
        }
        // Only the changed key is saved. The broadcast then reloads the full stored JSON after
        // that save, so it carries every setting, not just the delta.
        PreferenceStore.saveSettingsJson(app, Collections.singletonMap(key, sp.getAll().get(key)));
        PreferenceStore.sendBackupBroadcast(app, PreferenceStore.loadSettingsJson(app).toString(), null, null, null);
    }
}
