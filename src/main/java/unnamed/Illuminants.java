/*
 * Groups static composable helpers. renderSettingsScreen keeps four state holders plus a
 * PreferencesAccess built over them, then draws the header, an optional friends panel, the
 * settings list and confirmDialog in that order. friendsPanel edits one comma-separated friend
 * list per tap, saving it and broadcasting the change. The padding and lambda wrappers forward to
 * Modifier.Padding, PaddingKt and ContentBody, ignoring their mask and composer arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/* R8 合并的静态方法：Compose 的 padding（X）与 composableLambda（Z），交给 Compose 替身。 */
public final class Illuminants {
    private Illuminants() {
    }

    /** padding(start, top, end, bottom)；mask 里的位表示该边取默认 0。 */
    public static Modifier X(Modifier m, float start, float top, float end, float bottom, int mask) {
        // mask is ignored: every edge gets exactly the value passed.
        return m.then(new Modifier.Padding(start, top, end, bottom));
    }

    /** rememberComposableLambda(key, block)。 */
    public static ContentBody Z(int key, Object block, Composer composer) {
        // Ignores the composer and returns a new ContentBody with the flag set to true on each
        // call.
        return new ContentBody(key, true, block);
    }

    /**
     * 设置页：页头，下面是设置目录（FunctionHost kind 2：搜索框、按组列出 TaskCatalog 的行）。各行的改动经
     * PreferencesAccess 交给 SettingsEventHandler 写进界面设置；要先确认的开关在页底问一句。
     */
    public static void renderSettingsScreen(PetStatusMonitor live, Function0 onBack, kotlin.jvm.functions.Function1 onNavigate,
            Composer composer, int changed) {
        // The restart group opened here is closed by endRestartGroup at the very end, after the
        // column's endGroup.
        ComposerImpl c = ((ComposerImpl) composer).startRestartGroup(-1012633061);
        ColorScheme scheme = PetComposeUtils.currentScheme;
        LiveStateHolder query = (LiveStateHolder) PlanScreens.remember(c, () -> new LiveStateHolder(""));
        LiveStateHolder pending = (LiveStateHolder) PlanScreens.remember(c, () -> new LiveStateHolder(null));
        LiveStateHolder dialog = (LiveStateHolder) PlanScreens.remember(c, () -> new LiveStateHolder(null));
        LiveStateHolder roster = (LiveStateHolder) PlanScreens.remember(c, () -> new LiveStateHolder(null));
        // prefs gets the same dialog and roster holders that this screen reads below for the
        // confirmation and the friends panel.
        PreferencesAccess prefs = (PreferencesAccess) PlanScreens.remember(c, () -> new PreferencesAccess(live.context, live,
                new SettingsEventHandler(live.uiPrefs, onNavigate, roster), dialog, roster, new MessageHost()));
        PetComposeUtils.startLayout(c, ColumnLayouts.columnMeasurePolicy(0f, c, 0), ModifierFactory2.fillWidth(EmptyModifier.Companion, 1f));
        AppScreens.PageHeader("设置", null, c);
        // 黑名单、互动范围、雇佣指定名单的行打开的好友名单（PreferencesAccess.updateRoster / openPage）：名册里的好友，完成收起。
        Friends list = roster.getValue() instanceof Friends ? (Friends) roster.getValue() : null;
        if (list != null) {
            friendsPanel(list.which, TaskCatalog.parseRoster(prefs), prefs, scheme, c);
            // Done sets roster to null, so the panel is not drawn on the next pass.
            PetComposeUtils.button(c, "完成", scheme, () -> roster.setValue(null));
        }
        ListSupport.itemList(null, ModifierFactory2.fillWidth(EmptyModifier.Companion, 1f),
                new FunctionHost(query, 0, prefs, (Counter) live.uiPrefs.counter, pending), c, 0);
        confirmDialog(dialog, pending, prefs, scheme, c);
        c.endGroup(true);
        c.endRestartGroup();
    }

    /** 开关打开前的确认（设置页与火花页）：dialog 里有待问的话时，标题、说明与两个按钮；确认才把 pending 的改动交出去。 */
    public static void confirmDialog(LiveStateHolder dialog, LiveStateHolder pending, PreferencesAccess prefs, ColorScheme scheme, ComposerImpl c) {
        AlertDialogData confirm = (AlertDialogData) dialog.getValue();
        if (confirm != null) {
            PetComposeUtils.startLayout(c, ColumnLayouts.columnMeasurePolicy(8f, c, 0), PaddingKt.padding(EmptyModifier.Companion, 20f, 12f));
            PetComposeUtils.text(c, confirm.title, scheme.h, 16f, true);
            PetComposeUtils.text(c, confirm.message, scheme.h, 14f, false);
            PetComposeUtils.button(c, confirm.confirm, scheme, () -> {
                // Dispatch comes first, then pending and dialog are cleared, so the event is read
                // before it is dropped and the dialog closes.
                prefs.dispatch((UiEvent) pending.getValue());
                pending.setValue(null);
                dialog.setValue(null);
            });
            PetComposeUtils.button(c, confirm.dismiss, scheme, () -> {
                // Dismiss drops the parked change without writing, so the setting keeps its old
                // value.
                pending.setValue(null);
                dialog.setValue(null);
            });
            c.endGroup(true);
        }
    }

    /**
     * 好友名单的编辑（设置页的黑名单、互动范围、雇佣指定名单，火花页的火花黑名单）：每位好友（uin, 名字 的 Pair）一行，
     * 在名单里的带 ✓，点一下加入或移出；名单存进主存 friends_json，并交给 QQ（bl / wl / hire op=add|rm uins=…，火花黑名单
     * spark bl=整份）。
     */
    static void friendsPanel(String which, java.util.List friends, PreferencesAccess prefs, ColorScheme scheme, ComposerImpl c) {
        android.content.Context context = prefs.getContext();
        // The hire list is stored under "hire_list"; any other list uses which itself as its key.
        String key = "hire".equals(which) ? "hire_list" : which;
        // blacklist maps to bl, whitelist to wl, spark_bl to spark, and anything else is sent as
        // which unchanged.
        String command = "blacklist".equals(which) ? "bl" : "whitelist".equals(which) ? "wl" : "spark_bl".equals(which) ? "spark" : which;
        org.json.JSONObject stored = TaskCatalog.loadFriendsJson(prefs);
        // members is read once per composition and each tap copies it, so several taps before a
        // recomposition all start from the same snapshot.
        java.util.LinkedHashSet members = new java.util.LinkedHashSet(TaskCatalog.splitNonEmpty(stored.optString(key), ","));
        PetComposeUtils.startLayout(c, ColumnLayouts.columnMeasurePolicy(0f, c, 0), ModifierFactory2.fillWidth(EmptyModifier.Companion, 1f));
        for (Object o : friends) {
            String uin = (String) ((kotlin.Pair) o).getFirst();
            // Keyed by uin so each friend's row keeps its identity when the list changes.
            c.startMovableGroup(-1012633062, uin);
            Modifier row = ClickableKt.clickable(PaddingKt.padding(ModifierFactory2.fillWidth(EmptyModifier.Companion, 1f), 20f, 10f), () -> {
                java.util.LinkedHashSet next = new java.util.LinkedHashSet(members);
                // add returns false when the uin was already present, turning the tap into a
                // removal: with "1,2", tapping 2 gives "1" and tapping 3 gives "1,2,3".
                boolean add = next.add(uin);
                if (!add) next.remove(uin);
                String csv = String.join(",", next);
                // Only the changed key is passed to saveFriendsJson.
                PreferenceStore.saveFriendsJson(context, java.util.Collections.singletonMap(key, csv));
                android.content.Intent cmd = new android.content.Intent("io.github.welmetix.autoqqpet.CMD").setPackage("com.tencent.mobileqq")
                        .putExtra("action", command);
                // The spark list sends the whole CSV; the others send just the one uin with op add
                // or rm.
                if ("spark".equals(command)) cmd.putExtra("bl", csv);
                else cmd.putExtra("op", add ? "add" : "rm").putExtra("uins", uin);
                context.sendBroadcast(cmd);
                prefs.getPrefs().notifyChanged();
                return kotlin.Unit.INSTANCE;
            });
            PetComposeUtils.startLayout(c, RowLayouts.rowMeasurePolicy(8f, c, 0), row);
            PetComposeUtils.startLayout(c, BoxLayouts.boxMeasurePolicy(c, 0), new Modifier.Weight(1f));
            PetComposeUtils.text(c, (String) ((kotlin.Pair) o).getSecond(), scheme.h, 15f, false);
            c.endGroup(true);
            // The check mark comes from the snapshot taken at composition, not from the value just
            // saved.
            if (members.contains(uin)) PetComposeUtils.text(c, "✓", scheme.primary, 15f, true);
            c.endGroup(true);
            c.endGroup(false);
        }
        c.endGroup(true);
    }

    /** 运行诊断页。 */
    public static void renderDiagnosticsScreen(PetStatusMonitor live, Function0 onBack, Composer composer, int changed) {
        AppScreens.DiagnosticsPage(live, onBack, composer);
    }

    /** 面板：一个纵列，内容画在里面。 */
    public static void renderPanel(Modifier modifier, DrawingContext context, ContentBody content, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        PetComposeUtils.startLayout(c, ColumnLayouts.columnMeasurePolicy(0f, c, 0), modifier == null ? EmptyModifier.Companion : modifier);
        // content draws inside the column with FillModifiers.INSTANCE as its scope and 0 changed
        // flags.
        content.invoke(FillModifiers.INSTANCE, c, 0);
        c.endGroup(true);
    }

    /** padding(horizontal, vertical)；mask 里的位表示该项取默认 0。 */
    public static Modifier padding(Modifier m, float horizontal, float vertical, int mask) {
        // mask is ignored; both values are applied as given.
        return PaddingKt.padding(m, horizontal, vertical);
    }

    /** rememberComposableLambda(key, block)，ConversationLambda 的叫法。 */
    public static ContentBody composableLambda(int key, Object block, Composer composer) {
        return Z(key, block, composer);
    }

    /** 启动一项任务（ServiceStarter 的“采集最新快照”）：在主线程上立刻跑。 */
    public static void start(android.content.Context ctx, PetStatusMonitor live, Source scope, LazyValue logState, Runnable task) {
        task.run();
    }

    /** rememberComposableLambda(key, block)，SnapshotSection 的叫法。 */
    public static ContentBody composable(int key, Object block, Composer composer) {
        return Z(key, block, composer);
    }
}
