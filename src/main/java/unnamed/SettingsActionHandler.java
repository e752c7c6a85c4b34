/*
 * One callback type whose action number picks which setting a UI value updates in the shared
 * PrefsHolder: 0 sets the pet name, 1 turns auto mode on or off, 2 and 3 store the adv_only_name
 * and auto_goal strings, and 4 or any other number sets the selection. String actions reject null
 * through getClass before use. Every branch ends by calling refresh on the PetStatusMonitor, and
 * invoke always returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import io.github.welmetix.autoqqpet.keepalive.KeepAliveService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsActionHandler implements Function1 {
    public final int action;
    public final PrefsHolder settings;
    public final PetStatusMonitor onDone;

    public SettingsActionHandler(PrefsHolder prefsHolder, PetStatusMonitor petStatusMonitor, int i) {
        this.action = i;
        this.settings = prefsHolder;
        this.onDone = petStatusMonitor;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit;
        String text;
        switch (this.action) {
            case 0:
                text = (String) value;
                text.getClass();
                // setPetName is called without an isReady check here.
                this.settings.setPetName(text);
                this.onDone.refresh();
                unit = Unit.INSTANCE;
                return unit;
            case 1:
                // Enabling does nothing unless isReady. When ready, it saves auto_on, opens the
                // target app, sends it an auto command and starts the keep-alive service. The
                // launch and broadcast steps swallow any failure, so the service start is still
                // attempted.
                if (((Boolean) value).booleanValue()) {
                    PrefsHolder prefsHolder = this.settings;
                    Context context = (Context) prefsHolder.context;
                    SharedPreferences sharedPreferences = (SharedPreferences) prefsHolder.prefs;
                    if (prefsHolder.isReady()) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("auto_on", true);
                        editor.apply();
                        prefsHolder.notifyChanged();
                        try {
                            Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
                            if (launchIntentForPackage != null) {
                                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed when
                                // starting an activity from a context that is not an Activity.
                                context.startActivity(launchIntentForPackage.addFlags(268435456));
                            }
                        } catch (Throwable ignored) {
                        }
                        try {
                            Context senderContext = (Context) prefsHolder.context;
                            Intent intent = new Intent("io.github.welmetix.autoqqpet.CMD").setPackage("com.tencent.mobileqq").putExtra("action", "auto");
                            // The stored attr value is sent along, with the literal default used
                            // when the key is missing or stored as null.
                            String string = sharedPreferences.getString("attr", "力量");
                            intent.putExtra("attr", string != null ? string : "力量");
                            senderContext.sendBroadcast(intent);
                        } catch (Throwable ignored) {
                        }
                        KeepAliveCompanion keepAliveCompanion = KeepAliveService.Companion;
                        keepAliveCompanion.getClass();
                        Intent serviceIntent = new Intent(context, (Class<?>) KeepAliveService.class);
                        try {
                            // startForegroundService can throw IllegalStateException when the
                            // platform refuses a background start. It is ignored so the toggle
                            // still completes and refresh runs.
                            context.startForegroundService(serviceIntent);
                        } catch (IllegalStateException ignored) {
                        }
                    }
                } else {
                    // Disabling does not check isReady(); it always clears the flag and hands autooff to QQ.
                    PrefsHolder prefsHolder = this.settings;
                    SharedPreferences.Editor editor = ((SharedPreferences) prefsHolder.prefs).edit();
                    editor.putBoolean("auto_on", false);
                    editor.apply();
                    prefsHolder.notifyChanged();
                    PrefsHolder.logEvent(prefsHolder, "autooff");
                }
                this.onDone.refresh();
                unit = Unit.INSTANCE;
                return unit;
            case 2:
                text = (String) value;
                text.getClass();
                this.settings.getClass();
                // Unlike the pet name, these string settings are written and published only when
                // isReady; otherwise only refresh runs.
                if (this.settings.isReady()) {
                    SharedPreferences.Editor editor = ((SharedPreferences) this.settings.prefs).edit();
                    editor.putString("adv_only_name", text);
                    editor.apply();
                    this.settings.notifyChanged();
                    // publish takes the value first and the preference key second.
                    this.settings.publish(text, "adv_only_name");
                }
                this.onDone.refresh();
                unit = Unit.INSTANCE;
                return unit;
            case 3:
                text = (String) value;
                text.getClass();
                this.settings.getClass();
                if (this.settings.isReady()) {
                    SharedPreferences.Editor editor = ((SharedPreferences) this.settings.prefs).edit();
                    editor.putString("auto_goal", text);
                    editor.apply();
                    this.settings.notifyChanged();
                    this.settings.publish(text, "auto_goal");
                }
                this.onDone.refresh();
                unit = Unit.INSTANCE;
                return unit;
            case 4:
                text = (String) value;
                text.getClass();
                this.settings.setSelected(text);
                this.onDone.refresh();
                unit = Unit.INSTANCE;
                return unit;
            default:
                text = (String) value;
                text.getClass();
                this.settings.setSelected(text);
                this.onDone.refresh();
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
