/*
 * Draws one settings group as composable content: invoke opens a full-width column and, for each
 * row, a movable group, then picks a layout by the row's runtime type, so a row matching no branch
 * still gets an empty group. Every edit becomes a UiEvent handed to prefs.dispatch by chip or
 * switchRow, except that switchRow may park the event in pending and call prefs.showDialog
 * instead. Layout calls must balance: startRow and every startLayout are closed by endGroup(true),
 * each movable group by endGroup(false), and startRow leaves its column open for the caller to
 * fill.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/*
 * R8 合并的列表项内容 (item, composer, changed)。kind 1：设置页一组的各行（FunctionHost kind 2 筛好的
 * TaskCatalog 行）：开关行（FilterRequest）、选择行（SetOptionRequest）、数值行（TimeRangeRequest，预设值点选）、
 * 去往别页的行（TaskEntry）、动作行（ActionEntry）、主题色（ColorEntry）、火花页的时间行（DialogRequest）。改动都交给 prefs.dispatch（UiEvent
 * "set"：键、值、这一行交给 QQ 的命令）；打开前要确认的开关先 showDialog，待确认的改动放进 pending。
 * counter 是界面设置的改动计数，读它让各行随设置重组。
 */
public final class GroupContent implements Function3<Object, Object, Object, Object> {
    public final List rows;
    public final FriendSettings prefs;
    public final int index;
    public final Counter counter;
    public final LiveStateHolder pending;
    public final int kind;

    public GroupContent(List rows, PreferencesAccess prefs, int index, Counter counter, LiveStateHolder pending, int kind) {
        this.rows = rows;
        this.prefs = prefs;
        this.index = index;
        this.counter = counter;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        ColorScheme scheme = PetComposeUtils.currentScheme;
        counter.get();
        PetComposeUtils.startLayout(c, ColumnLayouts.columnMeasurePolicy(0f, c, 0), ModifierFactory2.fillWidth(EmptyModifier.Companion, 1f));
        for (Object o : rows) {
            TaskRecord row = (TaskRecord) o;
            // Keying by row.key lets the composer keep each row's identity when the list changes
            // order or size.
            c.startMovableGroup(-1885408965, row.key);
            if (row instanceof FilterRequest) {
                switchRow((FilterRequest) row, scheme, c);
            } else if (row instanceof SetOptionRequest) {
                SetOptionRequest s = (SetOptionRequest) row;
                // The row's own value is the fallback when the setting has never been stored.
                String current = prefs.getString(s.settingKey, s.value);
                String hint = null;
                // No break: if several options share the current value the last one's hint wins,
                // and if none matches the hint stays null so only the title shows.
                for (Object i : s.options) {
                    if (((Info) i).value.equals(current)) hint = ((Info) i).hint;
                }
                startRow(row, hint, null, scheme, c);
                chips(s.options, current, s.settingKey, s.command, scheme, c);
                c.endGroup(true);
            } else if (row instanceof TimeRangeRequest) {
                TimeRangeRequest t = (TimeRangeRequest) row;
                int current = prefs.getInt(t.step, t.settingKey);
                // The subtitle is the adapter's text for the stored int.
                startRow(row, String.valueOf(t.adapter.invoke(current)), null, scheme, c);
                PetComposeUtils.startLayout(c, RowLayouts.rowMeasurePolicy(8f, c, 0), EmptyModifier.Companion);
                for (Object v : t.items) {
                    int value = ((Number) v).intValue();
                    // Without a filter the label is the number plus the subtitle, e.g. value 30
                    // and subtitle "min" give "30 min"; trim drops the trailing space when the
                    // subtitle is empty.
                    String label = t.filter != null ? String.valueOf(t.filter.invoke(value)) : value + " " + t.subtitle;
                    // Selection is exact int equality, so a stored value not among items leaves
                    // every chip unselected; t.key travels as the event's command.
                    chip(label.trim(), value == current, new UiEvent("set", t.settingKey, value, t.key), scheme, c);
                }
                c.endGroup(true);
                c.endGroup(true);
            } else if (row instanceof TaskEntry) {
                TaskEntry e = (TaskEntry) row;
                // Tapping anywhere on the row sends a "nav" event with the row key and target
                // instead of writing a setting.
                startRow(row, text(e.labelFn), ClickableKt.clickable(EmptyModifier.Companion, () -> {
                    prefs.dispatch(new UiEvent("nav", e.key, e.target));
                    return Unit.INSTANCE;
                }), scheme, c);
                c.endGroup(true);
            } else if (row instanceof ActionEntry) {
                ActionEntry a = (ActionEntry) row;
                startRow(row, text(a.textFn), ClickableKt.clickable(EmptyModifier.Companion, () -> {
                    // A null actionFn leaves the row clickable but doing nothing.
                    if (a.actionFn != null) a.actionFn.invoke(prefs);
                    return Unit.INSTANCE;
                }), scheme, c);
                c.endGroup(true);
            } else if (row instanceof DialogRequest) {
                // 火花页的熄灭提醒时间：设好的时刻，下面一排可选的时刻，点一个写进设置并交给 QQ（setopt）
                DialogRequest d = (DialogRequest) row;
                startRow(row, text(d.titleFn), null, scheme, c);
                // titleFn runs twice, once for the hint and once as the current time; a chip
                // counts as selected when its label equals that text.
                String current = text(d.titleFn);
                PetComposeUtils.startLayout(c, RowLayouts.rowMeasurePolicy(8f, c, 0), EmptyModifier.Companion);
                // itemsFn must return a non-null List of Info, since the result is cast and
                // iterated directly.
                for (Object t : (List) d.itemsFn.invoke(prefs)) {
                    Info time = (Info) t;
                    // Info.value must be a decimal integer string here, because Integer.valueOf
                    // parses it and throws otherwise.
                    chip(time.label, time.label.equals(current), new UiEvent("set", row.key, Integer.valueOf(time.value), "setopt"), scheme, c);
                }
                c.endGroup(true);
                c.endGroup(true);
            } else if (row instanceof ColorEntry) {
                // With nothing stored the default theme's key is used, so that theme's chip shows
                // selected.
                String current = prefs.getString(row.key, Theme.getDefault().getKey());
                startRow(row, null, null, scheme, c);
                PetComposeUtils.startLayout(c, RowLayouts.rowMeasurePolicy(8f, c, 0), EmptyModifier.Companion);
                for (Theme theme : Theme.values()) {
                    // Unlike the other chips, this event carries no command argument.
                    chip(theme.getLabel(), theme.getKey().equals(current), new UiEvent("set", row.key, theme.getKey()), scheme, c);
                }
                c.endGroup(true);
                c.endGroup(true);
            }
            // Closes this row's movable group for every row type, including rows that matched no
            // branch.
            c.endGroup(false);
        }
        c.endGroup(true);
        return Unit.INSTANCE;
    }

    /** 开关行：整行可点，右边一个开关；说明随开关显示开着或关着时的那句。 */
    private void switchRow(FilterRequest f, ColorScheme scheme, ComposerImpl c) {
        // f.enabled is the default when the setting is unset.
        boolean on = prefs.getBoolean(f.settingKey, f.enabled);
        Function1<Object, Object> change = v -> {
            boolean value = (Boolean) v;
            UiEvent event = new UiEvent("set", f.settingKey, value, f.label);
            // Only switching on can need confirmation: f.key, when present, builds the dialog from
            // prefs, and a null result dispatches at once.
            AlertDialogData confirm = value && f.key != null ? (AlertDialogData) f.key.invoke(prefs) : null;
            if (confirm == null) {
                prefs.dispatch(event);
            } else {
                // The event waits in pending until confirmDialog sends or drops it; since nothing
                // is written yet, the switch keeps showing the old state.
                pending.setValue(event);
                prefs.showDialog(confirm);
            }
            return Unit.INSTANCE;
        };
        // The whole row is toggleable and the Switch below gets the same change callback, so both
        // paths run the same confirmation logic.
        PetComposeUtils.startLayout(c, RowLayouts.rowMeasurePolicy(12f, c, 0),
                ToggleableKt.toggleable(PaddingKt.padding(ModifierFactory2.fillWidth(EmptyModifier.Companion, 1f), 20f, 12f), on, change));
        PetComposeUtils.startLayout(c, ColumnLayouts.columnMeasurePolicy(2f, c, 0), new Modifier.Weight(1f));
        PetComposeUtils.text(c, ((TaskRecord) f).title, scheme.h, 16f, false);
        // subtitle is shown while on and hint while off; a null one shows no second line.
        String hint = on ? f.subtitle : f.hint;
        if (hint != null) PetComposeUtils.text(c, hint, scheme.h, 13f, false);
        c.endGroup(true);
        SwitchKt.Switch(on, change, null, c, 0);
        c.endGroup(true);
    }

    /** 一行的开头：标题与说明（未结束，调用方在下面接选项后结束）。 */
    private static void startRow(TaskRecord row, String hint, Modifier click, ColorScheme scheme, ComposerImpl c) {
        Modifier m = PaddingKt.padding(ModifierFactory2.fillWidth(EmptyModifier.Companion, 1f), 20f, 12f);
        PetComposeUtils.startLayout(c, ColumnLayouts.columnMeasurePolicy(6f, c, 0), click == null ? m : m.then(click));
        PetComposeUtils.text(c, row.title, scheme.h, 16f, false);
        // An empty hint is treated like null.
        if (hint != null && !hint.isEmpty()) PetComposeUtils.text(c, hint, scheme.h, 13f, false);
    }

    private void chips(List options, String current, String key, String command, ColorScheme scheme, ComposerImpl c) {
        PetComposeUtils.startLayout(c, RowLayouts.rowMeasurePolicy(8f, c, 0), EmptyModifier.Companion);
        for (Object o : options) {
            Info info = (Info) o;
            chip(info.label, info.value.equals(current), new UiEvent("set", key, info.value, command), scheme, c);
        }
        c.endGroup(true);
    }

    private void chip(String label, boolean selected, UiEvent event, ColorScheme scheme, ComposerImpl c) {
        // Each chip is a padded clickable box that dispatches its prebuilt event directly, with no
        // confirmation step.
        PetComposeUtils.startLayout(c, BoxLayouts.boxMeasurePolicy(c, 0), ClickableKt.clickable(PaddingKt.padding(EmptyModifier.Companion, 10f, 6f), () -> {
            prefs.dispatch(event);
            return Unit.INSTANCE;
        }));
        // Selection changes only the colour, primary instead of h, and the last text flag.
        PetComposeUtils.text(c, label, selected ? scheme.primary : scheme.h, 14f, selected);
        c.endGroup(true);
    }

    /** 一行的说明函数（参数 FriendSettings）；出错或为空时不显示。 */
    private String text(Function1 fn) {
        if (fn == null) return null;
        try {
            Object s = fn.invoke(prefs);
            // Any non-String result, null included, also becomes null.
            return s instanceof String ? (String) s : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
