package unnamed;

/* R8 合并的静态方法：Compose 的 padding（X）与 composableLambda（Z），交给 Compose 替身。 */
public final class Illuminants {
    private Illuminants() {
    }

    /** padding(start, top, end, bottom)；mask 里的位表示该边取默认 0。 */
    public static Modifier X(Modifier m, float start, float top, float end, float bottom, int mask) {
        return m.then(new Modifier.Padding(start, top, end, bottom));
    }

    /** rememberComposableLambda(key, block)。 */
    public static ContentBody Z(int key, Object block, Composer composer) {
        return new ContentBody(key, true, block);
    }

    /**
     * 设置页：页头，下面是设置目录（FunctionHost kind 2：搜索框、按组列出 TaskCatalog 的行）。各行的改动经
     * PreferencesAccess 交给 SettingsEventHandler 写进界面设置；要先确认的开关在页底问一句。
     */
    public static void renderSettingsScreen(PetStatusMonitor live, Fetcher onBack, kotlin.jvm.functions.Function1 onNavigate,
            Composer composer, int changed) {
        ComposerImpl c = ((ComposerImpl) composer).startRestartGroup(-1012633061);
        ColorScheme scheme = PetComposeUtils.currentScheme;
        LiveStateHolder query = (LiveStateHolder) PlanScreens.remember(c, () -> new LiveStateHolder(""));
        LiveStateHolder pending = (LiveStateHolder) PlanScreens.remember(c, () -> new LiveStateHolder(null));
        LiveStateHolder dialog = (LiveStateHolder) PlanScreens.remember(c, () -> new LiveStateHolder(null));
        PreferencesAccess prefs = (PreferencesAccess) PlanScreens.remember(c, () -> new PreferencesAccess(live.context, live,
                new SettingsEventHandler(live.uiPrefs, onNavigate), dialog, new LiveStateHolder(null), new MessageHost()));
        PetComposeUtils.startLayout(c, ColumnLayouts.columnMeasurePolicy(0f, c, 0), ModifierFactory2.fillWidth(EmptyModifier.Companion, 1f));
        AppScreens.PageHeader("设置", null, c);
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
                prefs.dispatch((UiEvent) pending.getValue());
                pending.setValue(null);
                dialog.setValue(null);
            });
            PetComposeUtils.button(c, confirm.dismiss, scheme, () -> {
                pending.setValue(null);
                dialog.setValue(null);
            });
            c.endGroup(true);
        }
    }

    /** 运行诊断页。 */
    public static void renderDiagnosticsScreen(PetStatusMonitor live, Fetcher onBack, Composer composer, int changed) {
        AppScreens.DiagnosticsPage(live, onBack, composer);
    }

    /** 面板：一个纵列，内容画在里面。 */
    public static void renderPanel(Modifier modifier, DrawingContext context, ContentBody content, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        PetComposeUtils.startLayout(c, ColumnLayouts.columnMeasurePolicy(0f, c, 0), modifier == null ? EmptyModifier.Companion : modifier);
        content.invoke(FillModifiers.INSTANCE, c, 0);
        c.endGroup(true);
    }

    /** padding(horizontal, vertical)；mask 里的位表示该项取默认 0。 */
    public static Modifier padding(Modifier m, float horizontal, float vertical, int mask) {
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
