package unnamed;

/* 设置页发出的界面事件（PreferencesAccess.dispatch）：改一项设置（kind "set"：键、值、交给 QQ 的命令），或打开一页
 * （kind "open"）。设置页的事件处理把改动写进界面设置。 */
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
