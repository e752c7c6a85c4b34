/*
 * Handles settings-page events by kind. A "set" event writes its value into the UI
 * SharedPreferences under its key, typed by the value's runtime class, notifies the holder, and
 * for some commands relays the value to QQ. A "nav" event hands its value to the navigation
 * callback, and an "open" event puts a Friends page for the event key into the roster state. Any
 * other kind, or "nav" without a callback, does nothing, and every call returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/*
 * 设置页的界面事件（PreferencesAccess.onEvent）：kind "set" 把一项设置写进界面设置（autoqqpet_ui，按值的类型），
 * 计数加一；这一行的命令是 setopt 时把它交给 QQ（CMD action=setopt key value），hirealert、adv 各发自己的指令；AutoqqpetApplication 的设置监听
 * 再把它写进主存。kind "nav" 打开 TaskEntry 的那一页；kind "open"（FriendSettings.openPage，如 "hire" 雇佣指定名单）
 * 打开那份好友名单的编辑（roster 里放 Friends(页名)，同 PreferencesAccess.updateRoster）。
 */
public final class SettingsEventHandler implements Function1 {
    public final PrefsHolder uiPrefs;
    public final Function1 onNavigate;
    public final LazyValue roster;

    public SettingsEventHandler(PrefsHolder uiPrefs, Function1 onNavigate, LazyValue roster) {
        this.uiPrefs = uiPrefs;
        this.onNavigate = onNavigate;
        this.roster = roster;
    }

    @Override
    public Object invoke(Object obj) {
        UiEvent event = (UiEvent) obj;
        if ("set".equals(event.kind)) {
            SharedPreferences.Editor editor = ((SharedPreferences) uiPrefs.prefs).edit();
            Object value = event.value;
            // Only Boolean and Integer keep their type; anything else, Long or null included, is
            // stored as String.valueOf text, e.g. 5L becomes "5" and null becomes "null".
            if (value instanceof Boolean) {
                editor.putBoolean(event.key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(event.key, (Integer) value);
            } else {
                editor.putString(event.key, String.valueOf(value));
            }
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the notification that follows already sees the new value.
            editor.apply();
            uiPrefs.notifyChanged();
            if ("setopt".equals(event.command)) {
                uiPrefs.publish(String.valueOf(value), event.key);
            } else if ("hirealert".equals(event.command) || "adv".equals(event.command)) {
                // 这两行各有自己的指令：hirealert op=on|off；adv op=limit n
                Intent cmd = new Intent("io.github.welmetix.autoqqpet.CMD").setPackage("com.tencent.mobileqq")
                        .putExtra("action", event.command);
                // For adv the value must be a Number, sent as its int in n; for hirealert only
                // Boolean.TRUE sends on, any other value sends off.
                if ("adv".equals(event.command)) cmd.putExtra("op", "limit").putExtra("n", ((Number) value).intValue());
                else cmd.putExtra("op", Boolean.TRUE.equals(value) ? "on" : "off");
                ((Context) uiPrefs.context).sendBroadcast(cmd);
            }
        } else if ("nav".equals(event.kind) && onNavigate != null) {
            onNavigate.invoke(event.value);
        } else if ("open".equals(event.kind)) {
            roster.setValue(new Friends(event.key));
        }
        return Unit.INSTANCE;
    }
}
