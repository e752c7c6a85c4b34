/*
 * Composes a column holding a section title, an option selector over the auto-plan modes, a
 * divider, the detail text of the selected mode, and custom content shown only while the selected
 * key is "custom". The selected key comes from petState.modeKey. Selections go to a remembered
 * SettingsActionHandler built from prefs and statusMonitor. When shouldExecute says the group can
 * be skipped, the else branch skips to its end instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConversationLambda implements Function2 {
    public final PetState petState;
    public final PrefsHolder prefs;
    public final PetStatusMonitor statusMonitor;
    public final ColorScheme colorScheme;
    public final boolean animated;
    public final Function1 customContent;

    public ConversationLambda(PetState petState, PrefsHolder prefs, PetStatusMonitor statusMonitor, ColorScheme colorScheme, boolean animated, Function1 customContent) {
        this.petState = petState;
        this.prefs = prefs;
        this.statusMonitor = statusMonitor;
        this.colorScheme = colorScheme;
        this.animated = animated;
        this.customContent = customContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            MeasurePolicy measurePolicy = Codepoint.columnMeasurePolicy(ColorConverter.top, SafeAreaProvider.HORIZONTAL_SIZE, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ParentHolder localMap = composerImpl.currentLocalMap();
            Dp dp = Dp.INSTANCE;
            Modifier modifier = ComposeUtils2.composeInGroup(composerImpl, dp);
            ComposeTrace.Companion.getClass();
            // A node is created only while the composer is inserting; on recomposition the
            // existing node is reused, and end(true) at the bottom closes it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, local map and key hash are written before ComposeWriter.apply, and
            // the modifier after it.
            ComposeWriter.set(composerImpl, SafeAreaProvider.FIFTEEN, measurePolicy);
            ComposeWriter.set(composerImpl, SafeAreaProvider.FOURTEEN, localMap);
            ComposeWriter.set(composerImpl, SafeAreaProvider.SIXTEEN_ALT, Integer.valueOf(hashCode));
            ComposeWriter.apply(composerImpl);
            ComposeWriter.set(composerImpl, SafeAreaProvider.THIRTEEN, modifier);
            GameStateKt.SectionTitle("怎么干活", null, null, composerImpl, 6, 6);
            ArrayList modes = ScheduleModes.autoPlanModes;
            // Each mode becomes a (key, label) pair. The list is presized from modes, with 10 as
            // the fallback size when modes is not a Collection.
            ArrayList options = new ArrayList(Lists.collectionSizeOrDefault(modes, 10));
            Iterator it = modes.iterator();
            while (it.hasNext()) {
                ModeInfo modeInfo = (ModeInfo) it.next();
                options.add(new Pair(modeInfo.key, modeInfo.label));
            }
            String str = this.petState.modeKey;
            PrefsHolder prefs = this.prefs;
            boolean prefsChanged = composerImpl.changedInstance(prefs);
            PetStatusMonitor petStatusMonitor = this.statusMonitor;
            // The handler is rebuilt when prefs or statusMonitor is a different instance from the
            // last composition, or when nothing is remembered yet; otherwise the remembered
            // handler is reused.
            boolean callbackChanged = prefsChanged | composerImpl.changedInstance(petStatusMonitor);
            Object remembered = composerImpl.rememberedValue();
            if (callbackChanged || remembered == ComposeEmpty.EMPTY) {
                remembered = new SettingsActionHandler(prefs, petStatusMonitor, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            SelectorsKt.OptionSelector(options, str, (Function1) remembered, null, "干活方式", composerImpl, 24576);
            LayoutHelpers2.DividerRow(composerImpl, ModifierFactory2.height(dp, 8.0f));
            // The detail text comes from planModes, a different list from the selector's
            // autoPlanModes, and the first entry whose key matches wins.
            Iterator it2 = ScheduleModes.planModes.iterator();
            Object match;
            while (true) {
                if (!it2.hasNext()) {
                    match = null;
                    break;
                }
                match = it2.next();
                if (((ModeInfo) match).key.equals(str)) {
                    break;
                }
            }
            ModeInfo modeInfo2 = (ModeInfo) match;
            String str2 = modeInfo2 != null ? modeInfo2.detail : null;
            // If no mode matches, or the match has a null detail, an empty string is shown.
            UiHelpers.FadingText(str2 == null ? "" : str2, Colors.caption, this.colorScheme.mutedText, Illuminants.padding(dp, 4.0f, 0.0f, 2), 0, composerImpl, 0, 16);
            boolean isCustom = str.equals("custom");
            boolean z = this.animated;
            // When animated is true, expandIn and shrinkOut get a fresh AnimationSpec; otherwise a
            // fade is combined with expandIn or shrinkOut called with a null spec.
            EnterTransition enter = z ? Transitions.expandIn(new AnimationSpec(), 2) : Transitions.fadeIn().plus(Transitions.expandIn(null, 3));
            ExitTransition exit = z ? Transitions.shrinkOut(new AnimationSpec(), 2) : Transitions.fadeOut().plus(Transitions.shrinkOut(null, 3));
            ContentBody content = Illuminants.composableLambda(302329701, new CustomContentLambda(1, this.customContent), composerImpl);
            // The custom content is visible only while the key equals "custom", so switching modes
            // animates it in or out.
            Lists.animatedVisibility(FillModifiers.INSTANCE, isCustom, null, enter, exit, null, content, composerImpl, 1572870, 18);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
