/*
 * Composable functions for the app's screens. appContent is the root: it picks a colour scheme,
 * shows either the consent gate or the current screen with a bottom bar, and posts the license or
 * onGranted callback once for each branch. HomeScreen builds the home list and stores its colour
 * scheme in the static currentScheme, which the status, today, timeline, attribute and earnings
 * sections read instead of taking a parameter. Every layout opened with startLayout must be closed
 * with endGroup(true), and replace, movable and restart groups must be closed in the reverse order
 * they were opened, or the composer's slots fall out of step.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/* R8 合并的 App 可组合函数：界面根（主题、许可闸、页面）与主页。 */
public final class PetComposeUtils {
    private PetComposeUtils() {
    }

    /**
     * 界面根：按 ThemePrefs 定明暗与主题色；许可未同意时显示闸门页并打开许可页，同意后请求一次通知权限，
     * 再按导航显示当前页。
     */
    public static void appContent(PetStatusMonitor live, AppNavigator navigator, PermissionGate gate,
            Function0 onFinish, Composer composer, int changed) {
        // A restart group lets this function be recomposed on its own; endRestartGroup at the end
        // returns the scope that receives AppContentUpdate.
        ComposerImpl c = ((ComposerImpl) composer).startRestartGroup(-1950478542);
        ColorScheme scheme = colorScheme(live);
        // Only Boolean.TRUE counts as granted, so null or false shows the gate.
        boolean granted = Boolean.TRUE.equals(gate.granted.getValue());
        Modifier root = BackgroundKt.background(ModifierFactory2.fillSize(EmptyModifier.Companion, 1f), scheme.background);
        // The root column fills the screen with the scheme background, and the final
        // endGroup(true) closes it.
        startLayout(c, ColumnLayouts.columnMeasurePolicy(0f, c, 0), root);
        if (!granted) {
            // Replace groups 1 and 2 keep the gate branch and the granted branch in separate
            // slots, so switching between them does not reuse the other branch's remembered
            // values.
            c.startReplaceGroup(1);
            // The keys FALSE and TRUE differ, so runOnce posts its block the first time each
            // branch composes; later recompositions of the same branch find the key unchanged and
            // post nothing.
            runOnce(c, Boolean.FALSE, gate::openLicense);
            ConsentGate(gate, onFinish, scheme, c);
            c.endGroup(false);
        } else {
            c.startReplaceGroup(2);
            runOnce(c, Boolean.TRUE, gate.onGranted::invoke);
            Screen screen = navigator.getCurrent();
            // 每页一个组（各页记住的值互不相混）；页的分派是 NavigationLambda kind 1。
            c.startMovableGroup(-1950478543, screen);
            // The page column has weight 1, so the bottom bar drawn after it keeps its own height.
            startLayout(c, ColumnLayouts.columnMeasurePolicy(0f, c, 0), new Modifier.Weight(1f));
            new NavigationLambda(navigator, screen, live, 1).invoke(c, 0);
            // Closes the page node and then the movable group, leaving the replace group open for
            // BottomBar.
            c.endGroup(true);
            c.endGroup(false);
            BottomBar(navigator, scheme, c);
            c.endGroup(false);
        }
        c.endGroup(true);
        ScopeUpdate scope = c.endRestartGroup();
        // AppContentUpdate holds the same arguments, so a later recomposition can call this
        // function again with them.
        scope.updateScope(new AppContentUpdate(live, navigator, gate, onFinish, changed));
    }

    /** 主题根：深浅由 ui_theme_mode（system 时随系统），主题色由 ui_theme_accent。 */
    static ColorScheme colorScheme(PetStatusMonitor live) {
        String mode = (String) ThemePrefs.themeMode.getValue();
        boolean night = (live.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
        // mode dark gives a dark scheme and light gives a light one; system or any other value
        // follows the night bits of the current uiMode.
        boolean dark = "dark".equals(mode) || (!"light".equals(mode) && night);
        Theme accent = (Theme) ThemePrefs.accentColor.getValue();
        return accent.toColorScheme(dark ? l52.b : l52.a, dark);
    }

    /** 底栏：主页与设置两个根页，点一下选中。 */
    static void BottomBar(AppNavigator navigator, ColorScheme scheme, ComposerImpl c) {
        startLayout(c, RowLayouts.rowMeasurePolicy(0f, c, 0), BackgroundKt.background(
                ModifierFactory2.fillWidth(EmptyModifier.Companion, 1f), scheme.surfaceHigh));
        Screen current = navigator.getCurrent();
        // labels and roots are parallel arrays, and the loop bound 2 must match their length.
        String[] labels = {"主页", "设置"};
        Screen[] roots = {Screen.HOME, Screen.SETTINGS};
        for (int i = 0; i < 2; i++) {
            Screen root = roots[i];
            // root is a fresh local on each pass of the loop, so each click lambda selects its own
            // screen.
            Modifier m = ClickableKt.clickable(PaddingKt.padding(new Modifier.Weight(1f), 0f, 14f), () -> {
                navigator.select(root);
                return Unit.INSTANCE;
            });
            startLayout(c, BoxLayouts.boxMeasurePolicy(c, 0), m);
            // The current root's label is drawn bold in the primary colour; the other label uses
            // scheme.h and is not bold.
            text(c, labels[i], root == current ? scheme.primary : scheme.h, 15f, root == current);
            c.endGroup(true);
        }
        c.endGroup(true);
    }

    /** 状态卡：状态与内容（content 为卡里的内容，接收者 FillModifiers）。 */
    public static void PetStatusCard(PetState state, java.util.Set badges, Function3 content, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // A plain column with no restart group, in which content runs with FillModifiers as its
        // receiver.
        startLayout(c, ColumnLayouts.columnMeasurePolicy(0f, c, 0), EmptyModifier.Companion);
        content.invoke(FillModifiers.INSTANCE, c, 0);
        c.endGroup(true);
    }

    /** 许可未同意时的闸门页：说明、去阅读、退出。 */
    static void ConsentGate(PermissionGate gate, Function0 onFinish, ColorScheme scheme, ComposerImpl c) {
        // The restart group opened here is closed by endRestartGroup after the column node closes.
        c.startRestartGroup(-1219713113);
        startLayout(c, ColumnLayouts.columnMeasurePolicy(12f, c, 0), PaddingKt.padding(EmptyModifier.Companion, 24f, 32f));
        text(c, "使用前请阅读并同意《最终用户许可协议》", scheme.h, 18f, true);
        text(c, "同意之前，托管、提醒和通知都不会开始。", scheme.h, 14f, false);
        // Both buttons take method references adapted to Runnable; openLicense stays on this page
        // if the activity cannot start.
        button(c, "阅读许可协议", scheme, gate::openLicense);
        button(c, "退出", scheme, onFinish::invoke);
        c.endGroup(true);
        c.endRestartGroup();
    }

    /** 主页：状态监视器的当前状态。 */
    public static void HomeScreen(PetStatusMonitor live, Function1 onNavigate, Composer composer, int changed) {
        ComposerImpl c = ((ComposerImpl) composer).startRestartGroup(1327617330);
        PetState state = (PetState) live.uiState.getValue();
        ColorScheme scheme = colorScheme(live);
        // Set before the list is composed, because section helpers such as StatusHeader read
        // currentScheme instead of taking the scheme as an argument.
        currentScheme = scheme;
        // The three remembered values are read in a fixed slot order, and each is created only
        // while its slot is still empty. Inserting or reordering one of them would hand the others
        // the wrong stored object.
        Object host = c.rememberedValue();
        if (host == ComposeEmpty.EMPTY) {
            host = new MessageHost();
            c.updateRememberedValue(host);
        }
        Object alertNav = c.rememberedValue();
        if (alertNav == ComposeEmpty.EMPTY) {
            alertNav = new Counter(0);
            c.updateRememberedValue(alertNav);
        }
        Object dialog = c.rememberedValue();
        if (dialog == ComposeEmpty.EMPTY) {
            dialog = GameStateKt.mutableStateOf(null);
            c.updateRememberedValue(dialog);
        }
        // 紧凑与舞台样式：替身不量屏幕，取固定值（不紧凑、无样式）。
        SummaryScreenBuilder items = new SummaryScreenBuilder(state, onNavigate::invoke, false, null, live.clock.now(), live,
                live.uiPrefs, (MessageHost) host, (Counter) alertNav, (LazyValue) dialog, scheme);
        // The builder gets the fixed false and null for compact and stage style, the clock's time
        // at this composition, and the three remembered holders.
        ListSupport.itemList(null, ModifierFactory2.fillWidth(EmptyModifier.Companion, 1f), items, c, 0);
        c.endRestartGroup();
    }

    /** 当前主题配色（主页组合时设好，列表项读；相当于主题的 CompositionLocal）。 */
    static ColorScheme currentScheme = l52.a;

    /**
     * 主页状态头：由状态得出状态卡（标题、正在做的事：有叙事时是叙事，否则任务名与倒计时；被雇佣时动作链接“立即召回”，点了发 CMD recall
     * mode=immediate 给 QQ），经 NavigationLambda kind 6 交 PetStatusCard，卡的内容是 PetStatusContent。
     */
    static void StatusHeader(PetState state, ComposerImpl c) {
        // Reads the shared scheme that HomeScreen sets, so it depends on HomeScreen having run
        // earlier in the same pass.
        ColorScheme scheme = currentScheme;
        android.content.Context context = (android.content.Context) c.consume(AndroidLocals.LocalContext);
        ScheduledTask task = state.currentTask;
        String subtitle = "";
        if (task != null) {
            // The subtitle starts with the stage label and adds the note if there is one,
            // otherwise the name if there is one; with no note, name X and 61 s left it ends in ·
            // X · 还剩 2 分钟.
            String what = task.kind == null ? "" : ScheduleModes.stageLabel(task.kind);
            subtitle = task.note != null ? what + " · " + task.note : task.name == null ? what : what + " · " + task.name;
            if (task.note == null && task.endAt != null) {
                // Adding 59999 before the division rounds up to whole minutes: 61000 ms left gives
                // 120999 / 60000 = 2, and exactly 60000 ms gives 1.
                subtitle = subtitle + " · 还剩 " + (task.endAt - System.currentTimeMillis() + 59999L) / 60000L + " 分钟";
            }
        }
        // Only the employed state gets the recall action; every other state passes null for both
        // its label and its runnable.
        boolean employed = state.syncState == SyncState.EMPLOYED;
        // setPackage limits the broadcast to one package, and the broadcast carries action=recall
        // and mode=immediate as extras.
        Runnable recall = () -> context.sendBroadcast(new android.content.Intent("io.github.welmetix.autoqqpet.CMD")
                .setPackage("com.tencent.mobileqq").putExtra("action", "recall").putExtra("mode", "immediate"));
        // The first flag is true only in the TASK state.
        StatusCardState card = new StatusCardState(state.syncState == SyncState.TASK, null, 0f, statusTitle(state.syncState),
                subtitle, null, null, employed ? "立即召回" : null, employed ? recall : null);
        // The first theme argument is true when the background colour's luminance is above 0.5.
        PetTheme theme = new PetTheme(android.graphics.Color.luminance(pk.E(scheme.background)) > 0.5f, scheme.primary,
                scheme.h, scheme.h);
        cw1 color = new LiveStateHolder(new qm(scheme.primary));
        vo content = h72.Z(-1380412166, new PetStatusContent(state, state.heartbeatAt, null, theme, card, color), c);
        // The badge set passed along is always empty here.
        new NavigationLambda(state, java.util.Collections.emptySet(), content, 6).invoke(c, 0);
    }

    /** 状态卡下面的细节：今日计数。 */
    public static void StatusDetail(PetState state, long sessionId, Function0 onAction, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        ColorScheme scheme = currentScheme;
        // Only a column is opened, and there is no restart group, so without stats it stays empty
        // and it recomposes together with its caller.
        startLayout(c, ColumnLayouts.columnMeasurePolicy(4f, c, 0), PaddingKt.padding(EmptyModifier.Companion, 20f, 0f));
        PetStats stats = state.stats;
        if (stats != null) {
            c.startReplaceGroup(2);
            text(c, "今日：学习 " + stats.study + " · 打工 " + stats.work + " · 冒险 " + stats.adventure, scheme.h, 14f, false);
            c.endGroup(false);
        }
        c.endGroup(true);
    }

    /** 主页"今天"：今日计数与打工/休息时长；没有数据时一行说明。 */
    public static void TodaySection(PetState state, Composer composer, int changed) {
        ComposerImpl c = ((ComposerImpl) composer).startRestartGroup(-1571112904);
        ColorScheme scheme = currentScheme;
        startLayout(c, ColumnLayouts.columnMeasurePolicy(4f, c, 0), PaddingKt.padding(EmptyModifier.Companion, 20f, 8f));
        text(c, "今天", scheme.h, 17f, true);
        PetStats stats = state.stats;
        // With null stats a single fallback line is shown; otherwise two lines of counts and
        // durations, each branch in its own replace group.
        if (stats == null) {
            c.startReplaceGroup(1);
            text(c, "今天还没有记录。", scheme.h, 14f, false);
            c.endGroup(false);
        } else {
            c.startReplaceGroup(2);
            text(c, "学习 " + stats.study + " 次 · 打工 " + stats.work + " 次 · 冒险 " + stats.adventure + " 次", scheme.h, 14f, false);
            text(c, "打工 " + ScheduleModes.formatHoursMinutes(stats.workMinutes) + " · 休息 "
                    + ScheduleModes.formatHoursMinutes(stats.restMinutes), scheme.h, 14f, false);
            c.endGroup(false);
        }
        c.endGroup(true);
        c.endRestartGroup();
    }

    /** 时间线的一行：时刻、活动、时长；完成的打勾。 */
    public static void TimelineItem(TimelineEntry entry, boolean enabled, boolean animated, Composer composer, int changed) {
        ComposerImpl c = ((ComposerImpl) composer).startRestartGroup(1146383190);
        ColorScheme scheme = currentScheme;
        startLayout(c, RowLayouts.rowMeasurePolicy(10f, c, 0), PaddingKt.padding(EmptyModifier.Companion, 20f, 4f));
        // animated is passed straight to FlagIndicator, which draws entry.done.
        ComposeUtils.FlagIndicator(entry.done, EmptyModifier.Companion, animated, c, 0);
        text(c, entry.time, scheme.h, 14f, true);
        text(c, entry.label + " · " + entry.detail, scheme.h, 14f, false);
        c.endGroup(true);
        c.endRestartGroup();
    }

    /** 主页属性栏：快照的主属性与副属性文字。 */
    static void AttributesSection(AttributesReport report, ComposerImpl c) {
        ColorScheme scheme = currentScheme;
        startLayout(c, ColumnLayouts.columnMeasurePolicy(2f, c, 0), PaddingKt.padding(EmptyModifier.Companion, 20f, 8f));
        // Each line is drawn only when its text is non-null, so if both are null the column stays
        // empty.
        if (report.primary != null) text(c, report.primary, scheme.h, 15f, true);
        if (report.secondary != null) text(c, report.secondary, scheme.h, 14f, false);
        c.endGroup(true);
    }

    /** 主页今日收入栏：金币增减（带符号）与当前余额。 */
    static void EarningsSection(EarningsReport report, ComposerImpl c) {
        ColorScheme scheme = currentScheme;
        startLayout(c, ColumnLayouts.columnMeasurePolicy(2f, c, 0), PaddingKt.padding(EmptyModifier.Companion, 20f, 8f));
        // A plus sign is added only for zero and positive values: 5 gives +5, 0 gives +0, and -3
        // keeps its own minus sign as -3.
        String delta = (report.goldDelta >= 0 ? "+" : "") + report.goldDelta;
        // When the balance is unknown, only the delta is shown.
        text(c, report.goldNow == null ? "金币 " + delta : "金币 " + delta + " · 现有 " + report.goldNow, scheme.h, 15f, true);
        c.endGroup(true);
    }

    static String statusTitle(SyncState s) {
        // Any state not listed below falls back to its enum constant's name.
        switch (s) {
            case CHECKING: return "正在确认模块…";
            case MODULE_OFF: return "模块没有在 QQ 里生效";
            case PAUSED: return "托管已暂停";
            case CONNECTING: return "正在连接 QQ…";
            case TASK: return "正在干活";
            case LOST: return "和 QQ 失联了";
            case OFFLINE: return "QQ 离线";
            case CARE: return "正在照料宠物";
            case EMPLOYED: return "被雇佣中";
            case IDLE: return "空闲";
            case OUTING: return "外出中";
            default: return s.name();
        }
    }

    // ---- 小构件：布局节点、文字、按钮、只跑一次的副作用 ----

    static void startLayout(ComposerImpl c, MeasurePolicy policy, Modifier modifier) {
        // Opens a reusable layout node and sets its measure policy and modifier; every caller must
        // close it with endGroup(true).
        c.startReusableNode();
        c.createNode(ComposeConstants.NODE_FACTORY);
        ComposeWriter.set(c, LayoutNode.SET_MEASURE_POLICY, policy);
        ComposeWriter.set(c, LayoutNode.SET_MODIFIER, modifier);
    }

    static void text(ComposerImpl c, String s, long color, float sizeSp, boolean bold) {
        // Only the string and a TextStyle built from size, bold and colour vary here; every other
        // argument is a fixed value.
        ContentSetter.renderText(s, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, new TextStyle(sizeSp, bold, color), c, 0, 0, 131066);
    }

    static void button(ComposerImpl c, String label, ColorScheme scheme, Runnable onClick) {
        // Padding comes before the primary-colour background, and the click handler wraps both, so
        // the whole padded area is coloured and clickable.
        Modifier m = ClickableKt.clickable(BackgroundKt.background(PaddingKt.padding(EmptyModifier.Companion, 16f, 10f),
                scheme.primary), () -> {
                    onClick.run();
                    return Unit.INSTANCE;
                });
        startLayout(c, BoxLayouts.boxMeasurePolicy(c, 0), m);
        text(c, label, scheme.onPrimary, 15f, true);
        c.endGroup(true);
    }

    /** 组合完成后在主线程跑一次 block；key 变了再跑。 */
    static void runOnce(ComposerImpl c, Object key, Runnable block) {
        // changed(key) compares the key with the value stored in this slot on the previous pass,
        // and posting to the main Looper runs block after the current composition instead of
        // during it.
        if (c.changed(key)) {
            new Handler(Looper.getMainLooper()).post(block);
        }
    }

    /** 设置页搜索没有匹配时的那一项。 */
    public static final ContentBody lambdaTertiary = new ContentBody(-1700511263, true,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (item, composer, changed) -> {
                // Content for the no-match item: a padded box holding one line of text in the
                // current scheme's colour.
                ComposerImpl c = (ComposerImpl) composer;
                startLayout(c, BoxLayouts.boxMeasurePolicy(c, 0), PaddingKt.padding(EmptyModifier.Companion, 20f, 24f));
                text(c, "没有匹配的设置", currentScheme.h, 14f, false);
                c.endGroup(true);
                return Unit.INSTANCE;
            });
}
