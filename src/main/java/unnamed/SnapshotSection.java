/*
 * Renders the content of a snapshot column: a title with the snapshot's relative age, a
 * description, a button that captures a new snapshot, a button that expands or collapses the full
 * text, and an animated section showing that text. The capture and toggle actions are kept in the
 * composer's remembered slots and rebuilt only when their compared inputs change. The LazyValue
 * holders are handed to those actions and to SnapshotContent, and are read here for the toggle
 * label and the section's visibility.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SnapshotSection implements Function3 {

    /**
     * A negative value means no snapshot yet; the title then shows a fixed placeholder instead of
     * a relative time.
     */
    public final long snapshotTime;
    public final ColorScheme snapshotInfo;
    public final Context context;
    public final PetStatusMonitor repository;
    public final Source cache;
    public final Scope eventSink;
    public final StoreHandle settings;
    public final LazyValue snapshotText;
    public final LazyValue expandedState;
    public final LazyValue progressState;
    public final LazyValue logState;

    public SnapshotSection(long snapshotTime, ColorScheme snapshotInfo, Context context, PetStatusMonitor repository,
              Source cache, Scope eventSink, StoreHandle settings,
              LazyValue snapshotText, LazyValue expandedState,
              LazyValue progressState, LazyValue logState) {
        this.snapshotTime = snapshotTime;
        this.snapshotInfo = snapshotInfo;
        this.context = context;
        this.repository = repository;
        this.cache = cache;
        this.eventSink = eventSink;
        this.settings = settings;
        this.snapshotText = snapshotText;
        this.expandedState = expandedState;
        this.progressState = progressState;
        this.logState = logState;
    }

    @Override
    public final Object invoke(Object invoke, Object invoke2, Object invoke3) {
        ColumnContentScope it = (ColumnContentScope) invoke;
        UiComposer composer = (UiComposer) invoke2;
        int $changed = (Integer) invoke3;
        // When the bits masked by 6 carry nothing about it, the composer compares it and sets 4 if
        // it changed or 2 if it did not.
        if (($changed & 6) == 0) {
            $changed |= ((UiComposerImpl) composer).changed(it) ? 4 : 2;
        }
        // Skip the whole group when nothing relevant changed.
        boolean shouldRender = ($changed & 0x13) != 18;
        UiComposerImpl $composer = (UiComposerImpl) composer;
        // shouldExecute also receives bit 1 of $changed; when it returns false the group is passed
        // over through skipToGroupEnd instead.
        if ($composer.shouldExecute($changed & 1, shouldRender)) {
            String title = (this.snapshotTime < 0L) ? "还没有来自 QQ 的快照" : "QQ 的快照：".concat(ScheduleModes.formatRelativeTime(this.snapshotTime));
            TextViews.text(title, null, this.snapshotInfo.titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, Colors.titleStyle, $composer, 0, 0, 131066);
            TextViews.text("包含版本、设置、今天的进度与最近的日志。只在本机，打码后才会离开这台手机。", null, this.snapshotInfo.bodyColor, 0L, 0L, null, 0L, 0, false, 0, 0, Colors.bodyStyle, $composer, 6, 0, 131066);
            ModifierChain modifier = ModifierChain.EMPTY;
            LayoutHelpers2.DividerRow($composer, ModifierFactory2.padAll(modifier, 12.0F));
            ThemeSpec theme = Themes.current();
            final ButtonType secondaryType = ButtonType.SECONDARY;
            Context context = this.context;
            // The capture action is rebuilt only when one of its inputs changed.
            boolean $dirty = $composer.changedInstance(context);
            $dirty |= $composer.changedInstance(this.repository);
            $dirty |= $composer.changedInstance(this.cache);
            $dirty |= $composer.changedInstance(this.eventSink);
            $dirty |= $composer.changedInstance(this.settings);
            Object value$iv$iv = $composer.rememberedValue();
            // EMPTY marks a slot with nothing stored, so an empty slot also triggers the build and
            // a ServiceStarter is created even when no input is dirty.
            if ($dirty || value$iv$iv == ComposerDefaults.EMPTY) {
                Object value$iv = new ServiceStarter(context, this.eventSink, this.settings, this.snapshotText, this.expandedState, this.progressState, this.repository, this.cache, this.logState);
                $composer.updateRememberedValue(value$iv);
                value$iv$iv = value$iv;
            }
            ComposeUtils.button("采集最新快照", (Action) value$iv$iv, null,
                    secondaryType, theme, false, false, $composer, 3078, 100);
            LayoutHelpers2.DividerRow($composer, ModifierFactory2.padAll(modifier, 8.0F));
            String toggleLabel = ((Boolean) this.expandedState.getValue()).booleanValue() ? "收起全文" : "查看全文";
            final ButtonType ghostType = ButtonType.GHOST;
            boolean contextChanged = $composer.changedInstance(this.context);
            Object value$iv2 = $composer.rememberedValue();
            // Only a changed context or an empty slot stores a new ExpandAction; the toggle's
            // other inputs are not compared.
            if (contextChanged || value$iv2 == ComposerDefaults.EMPTY) {
                value$iv2 = new ExpandAction(this.context, this.snapshotText, this.expandedState, 4);
                $composer.updateRememberedValue(value$iv2);
            }
            ComposeUtils.button(toggleLabel, (Action) value$iv2, null,
                    ghostType, null, false, false, $composer, 3072, 116);
            // The section is visible only while expanded and the snapshot text is non-null; it
            // enters and leaves with the combined transitions, draws SnapshotContent, and $changed
            // & 0xe forwards the change bits for it.
            Lists.Section(it, ((Boolean) this.expandedState.getValue()).booleanValue() && (String) this.snapshotText.getValue() != null, null,
                    Transitions.enter().combine(Transitions.enterStep(null, 3)),
                    Transitions.exit().combine(Transitions.exitStep(null, 3)), null,
                    Illuminants.composable(1177896888, new SnapshotContent(this.snapshotInfo, this.context, this.eventSink, this.settings, this.snapshotText), $composer), $composer,
                    $changed & 0xe | 0x186c00, 18);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
