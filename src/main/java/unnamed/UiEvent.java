/*
 * UI event made of a kind string, a setting key, an untyped value and an optional command. The
 * three-argument constructor leaves command null.
 */
package unnamed;

/* 设置页发出的界面事件（PreferencesAccess.dispatch）：改一项设置（kind "set"：键、值、这一行交给 QQ 的命令），去往
 * TaskEntry 的那一页（kind "nav"，值是 Screen），或打开一个名单页（kind "open"，如雇佣名单 "hire"；这一版还没有这种页）。
 * SettingsEventHandler 处理前两种。 */
public final class UiEvent {
    public final String kind;
    public final String key;
    public final Object value;
    public final String command;

    public UiEvent(String kind, String key, Object value, String command) {
        this.kind = kind;
        this.key = key;
        this.value = value;
        this.command = command;
    }

    public UiEvent(String kind, String key, Object value) {
        this(kind, key, value, null);
    }
}
