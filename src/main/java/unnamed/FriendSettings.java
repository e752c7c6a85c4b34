/*
 * A settings facade handed to settings functions. It reads values, reaches prefs and context,
 * replaces the friend roster, shows dialogs and messages, and dispatches UI events. The default
 * methods only forward to the nine abstract ones, so an implementer supplies just those nine.
 */
package unnamed;

import android.content.Context;

/*
 * 设置目录各函数拿到的设置门面（PreferencesAccess 实现）：读界面设置、上下文、弹确认框、发提示、改好友名单、
 * 发界面事件。getFlag / storage / context / appContext / showMessage / openPage 是同几件事在别处的叫法。
 */
public interface FriendSettings {
    boolean getBoolean(String key, boolean defaultValue);

    String getString(String key, String defaultValue);

    /**
     * Note the argument order: the default comes first, then the key, unlike getBoolean and
     * getString.
     */
    int getInt(int defaultValue, String key);

    PrefsHolder getPrefs();

    Context getContext();

    void updateRoster(String json);

    void dispatch(UiEvent event);

    void showDialog(AlertDialogData dialog);

    void postMessage(String message);

    default boolean getFlag(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    default PrefsHolder storage() {
        return getPrefs();
    }

    default Context context() {
        return getContext();
    }

    /**
     * Returns the same object as getContext, not an application context derived from it.
     */
    default Context appContext() {
        return getContext();
    }

    default void showMessage(String message) {
        postMessage(message);
    }

    /** 打开一页（如 "hire" 雇佣名单）：交给界面事件。 */
    default void openPage(String page) {
        // Sends an "open" UiEvent carrying the page name and a null third value.
        dispatch(new UiEvent("open", page, null));
    }
}
