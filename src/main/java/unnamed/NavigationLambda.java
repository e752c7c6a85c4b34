/*
 * Puts many different composable and animation bodies behind one Function2. Every constructor
 * stores three captured values and a kind, and invoke reads kind once and runs one branch.
 * Composer branches take arg1 as a Composer and arg2 as Integer change flags, while branch 8 takes
 * two Floats. Branches 0, 1, 7, 10 and the default test the flags and skip to the group end when
 * told to. The rest forward straight to a render function with fixed flags. Remembered lambdas are
 * rebuilt only when their keyed inputs change or their slot is empty.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One Function2 type for twelve call sites. kind picks the branch, and that branch casts context,
 * state and callback to the types it expects. If the captures don't match the branch for that
 * kind, invoke throws ClassCastException, not the constructor.
 */
public final class NavigationLambda implements Function2 {
    /**
     * Selects the branch; 0 to 11 have their own cases, and every other value, negatives included,
     * falls to the subscription branch.
     */
    public final int kind;
    /**
     * First constructor argument; its type depends on kind, for example a NavController for 1 or a
     * FloatHolder for 8.
     */
    public final Object context;
    /**
     * Second constructor argument, for example the Screen for 1 or the Converter for 8.
     */
    public final Object state;
    /**
     * Third constructor argument, for example the PetStatusMonitor for 1 or the VelocityHolder for
     * 8.
     */
    public final Object callback;

    /**
     * Arguments are stored in order as context, state and callback, whatever their parameter names
     * say; kind 1 is built as new NavigationLambda(navController, screen, monitor, 1).
     */
    public NavigationLambda(Object screen, Object renderer, Object param, int type) {
        this.kind = type;
        this.context = screen;
        this.state = renderer;
        this.callback = param;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int i = this.kind;
        // Passed to createNode when branches 0 and 7 emit a new layout node.
        ParentHolder parentHolder = ComposeConstants.LOCAL_PROVIDER;
        // Compared by identity with rememberedValue to tell a slot that was never written, which
        // triggers building a fresh value.
        Empty empty = ComposeEmpty.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object obj = this.context;
        Object obj2 = this.callback;
        Object obj3 = this.state;
        switch (i) {
            // Wraps contentBody in a single layout node whose modifier reports global positioning
            // to a ScopedLambda over lazyValue.
            case 0: {
                Modifier modifier = (Modifier) obj;
                LazyValue lazyValue = (LazyValue) obj3;
                ContentBody contentBody = (ContentBody) obj2;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The low two bits of the flags drive the skip test: arg2 = 3 passes (1, true),
                // arg2 = 2 passes (0, false). When shouldExecute says no, the group is skipped
                // unchanged.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Object rememberedValue = composerImpl.rememberedValue();
                    // Not keyed on lazyValue: the ScopedLambda made on first composition stays in
                    // the slot, holding that first lazyValue, for as long as the slot lives.
                    if (rememberedValue == empty) {
                        rememberedValue = new ScopedLambda(0, lazyValue);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Modifier modifier2 = ComposeUtils2.applyOnGloballyPositioned(modifier, (Function1) rememberedValue);
                    MeasurePolicy templateAlignment = ModifierFactory.build(SafeAreaProvider.TOP_START, true);
                    // Long.hashCode folds the 64-bit key into an int by XOR of its halves: a key
                    // of 4294967298 (high 1, low 2) gives 3.
                    int actualHash = Long.hashCode(composerImpl.compositeKeyHash);
                    LocalMap currentParentHolder = composerImpl.currentParentHolder();
                    Modifier modifier3 = ComposeUtils2.composeInGroup(composerImpl, modifier2);
                    ComposeNodes.tracer.getClass();
                    composerImpl.startReusableNode();
                    // When the composer is inserting, a new node is created; otherwise the node
                    // already at this position is reused and only updated.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(parentHolder);
                    } else {
                        composerImpl.useNode();
                    }
                    // Writes the measure policy, locals map and key hash, closes that batch with
                    // endSet, then writes the materialized modifier.
                    ComposeWriter.set(composerImpl, SafeAreaProvider.FIFTEEN, templateAlignment);
                    ComposeWriter.set(composerImpl, SafeAreaProvider.FOURTEEN, currentParentHolder);
                    ComposeWriter.set(composerImpl, SafeAreaProvider.SIXTEEN_ALT, Integer.valueOf(actualHash));
                    ComposeWriter.endSet(composerImpl);
                    ComposeWriter.set(composerImpl, SafeAreaProvider.THIRTEEN, modifier3);
                    // contentBody runs between the property writes and endGroup(true), so whatever
                    // it emits lands inside this node.
                    contentBody.invoke(composerImpl, 0);
                    composerImpl.endGroup(true);
                } else {
                    // Skipping keeps the previous node and its contents as they were.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Screen router: draws the screen chosen by the Screen in state, feeding it the
            // monitor and navigation callbacks built from the NavController.
            case 1: {
                NavController navController = (NavController) obj;
                Screen screen = (Screen) obj3;
                PetStatusMonitor petStatusMonitor = (PetStatusMonitor) obj2;
                Composer composer = (Composer) arg1;
                int intValue = (Integer) arg2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // fetcher is a ControllerLambda rebuilt whenever navController changes; every
                    // screen except HOME receives it.
                    boolean changed = composerImpl.changed(navController);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ControllerLambda(navController, 0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 fetcher = (Function0) rememberedValue;
                    switch (screen) {
                        case HOME: {
                            // Each screen runs inside its own replace group with a distinct key,
                            // so switching screens replaces the group contents instead of matching
                            // one screen's slots against another's.
                            composerImpl.startReplaceGroup(-391429351);
                            boolean changedKey = composerImpl.changed(navController);
                            Object rememberedAction = composerImpl.rememberedValue();
                            if (changedKey || rememberedAction == empty) {
                                // ControllerAction variants 0, 1 and 2 go to HOME, SETTINGS and
                                // ABOUT respectively, each remembered in its own slot and keyed on
                                // navController.
                                rememberedAction = new ControllerAction(navController, 0);
                                composerImpl.updateRememberedValue(rememberedAction);
                            }
                            PetComposeUtils.HomeScreen(petStatusMonitor, (Function1) rememberedAction, composerImpl, 8);
                            composerImpl.endGroup(false);
                            break;
                        }
                        case SETTINGS: {
                            composerImpl.startReplaceGroup(-391426836);
                            boolean changedKey1 = composerImpl.changed(navController);
                            Object stateAction = composerImpl.rememberedValue();
                            if (changedKey1 || stateAction == empty) {
                                stateAction = new ControllerAction(navController, 1);
                                composerImpl.updateRememberedValue(stateAction);
                            }
                            Illuminants.renderSettingsScreen(petStatusMonitor, fetcher, (Function1) stateAction, composerImpl, 8);
                            composerImpl.endGroup(false);
                            break;
                        }
                        case SCHEDULE:
                            composerImpl.startReplaceGroup(-391423759);
                            PlanScreens.renderScheduleScreen(petStatusMonitor, fetcher, composerImpl, 8);
                            composerImpl.endGroup(false);
                            break;
                        case DIAGNOSTICS:
                            composerImpl.startReplaceGroup(-391421420);
                            Illuminants.renderDiagnosticsScreen(petStatusMonitor, fetcher, composerImpl, 8);
                            composerImpl.endGroup(false);
                            break;
                        case ABOUT: {
                            composerImpl.startReplaceGroup(-391419165);
                            boolean changedKey5 = composerImpl.changed(navController);
                            Object aboutAction = composerImpl.rememberedValue();
                            if (changedKey5 || aboutAction == empty) {
                                aboutAction = new ControllerAction(navController, 2);
                                composerImpl.updateRememberedValue(aboutAction);
                            }
                            Lists.renderAboutScreen(fetcher, (Function1) aboutAction, composerImpl, 0);
                            composerImpl.endGroup(false);
                            break;
                        }
                        case LICENSE:
                            composerImpl.startReplaceGroup(-391416406);
                            Lists.renderLicenseScreen(fetcher, composerImpl, 0);
                            composerImpl.endGroup(false);
                            break;
                        case SPARK:
                            composerImpl.startReplaceGroup(-391414482);
                            ComposeUtils2.renderFriendsScreen(petStatusMonitor, fetcher, composerImpl, 8);
                            composerImpl.endGroup(false);
                            break;
                        // Any other Screen opens and closes an empty group and then calls
                        // ColorFunction.throwUnsupportedOperation; the null return is reached only
                        // if that call returns.
                        default:
                            composerImpl.startReplaceGroup(-391430278);
                            composerImpl.endGroup(false);
                            ColorFunction.throwUnsupportedOperation();
                            return null;
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Branches 2 to 6, 9 and 11 just replay a render call: arg2 is unboxed only to check
            // its type, and the flags come from a fixed constant passed through updateChangedFlags
            // rather than from the caller.
            case 2: {
                DialogState dialogState = (DialogState) obj;
                DialogCallbacks sliderStyle = (DialogCallbacks) obj3;
                ContentBody contentBody2 = (ContentBody) obj2;
                Composer composer5 = (Composer) arg1;
                ((Integer) arg2).intValue();
                Locals.renderContainer(dialogState, sliderStyle, contentBody2, composer5, ComposerUtils.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                Modifier settingsListener = (Modifier) obj;
                DrawingContext drawingContext = (DrawingContext) obj3;
                ContentBody contentBody3 = (ContentBody) obj2;
                Composer composer6 = (Composer) arg1;
                ((Integer) arg2).intValue();
                Illuminants.renderPanel(settingsListener, drawingContext, contentBody3, composer6, ComposerUtils.updateChangedFlags(385));
                return unit;
            }
            // Cards 4, 5 and 6 pass their three captures straight through in context, state,
            // callback order.
            case 4: {
                IncomeData heroModifier = (IncomeData) obj;
                RewardType incomeData = (RewardType) obj3;
                String todayStyle = (String) obj2;
                Composer composer7 = (Composer) arg1;
                ((Integer) arg2).intValue();
                LayoutHelpers2.TodayIncomeCard(heroModifier, incomeData, todayStyle, composer7, ComposerUtils.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                AttributesData hireSuffix = (AttributesData) obj;
                AttributesPayload b = (AttributesPayload) obj3;
                String clickAction = (String) obj2;
                Composer composer8 = (Composer) arg1;
                ((Integer) arg2).intValue();
                LayoutHelpers2.AttributesCard(hireSuffix, b, clickAction, composer8, ComposerUtils.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                PetState petState = (PetState) obj;
                Set m = (Set) obj3;
                Function3 annotation2 = (Function3) obj2;
                Composer composer9 = (Composer) arg1;
                ((Integer) arg2).intValue();
                PetComposeUtils.PetStatusCard(petState, m, annotation2, composer9, ComposerUtils.updateChangedFlags(1));
                return unit;
            }
            // Settings toggle row: a divider with 16 vertical padding, then renderContent driven
            // by petState.enabled and a SettingsActionHandler.
            case 7: {
                PetState petState2 = (PetState) obj;
                PrefsHolder prefsHolder = (PrefsHolder) obj3;
                PetStatusMonitor petStatusMonitor2 = (PetStatusMonitor) obj2;
                Composer composer10 = (Composer) arg1;
                int intValue7 = (Integer) arg2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer10;
                if (composerImpl2.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // The node follows branch 0's emission steps, with the remembered vector
                    // painter in the slot where branch 0 writes its measure policy and an empty
                    // modifier.
                    VectorPainter vectorPainterRemember = PainterFactory.rememberVectorPainter(ColorConverter.DEFAULT_SPACE, SafeAreaProvider.HORIZONTAL_SIZE, composerImpl2, 0);
                    int actualHash2 = Long.hashCode(composerImpl2.compositeKeyHash);
                    LocalMap currentParentHolder2 = composerImpl2.currentParentHolder();
                    EmptyModifier modifier4 = EmptyModifier.Companion;
                    Modifier modifier5 = ComposeUtils2.composeInGroup(composerImpl2, modifier4);
                    ComposeNodes.tracer.getClass();
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(parentHolder);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeWriter.set(composerImpl2, SafeAreaProvider.FIFTEEN, vectorPainterRemember);
                    ComposeWriter.set(composerImpl2, SafeAreaProvider.FOURTEEN, currentParentHolder2);
                    ComposeWriter.set(composerImpl2, SafeAreaProvider.SIXTEEN_ALT, Integer.valueOf(actualHash2));
                    ComposeWriter.endSet(composerImpl2);
                    ComposeWriter.set(composerImpl2, SafeAreaProvider.THIRTEEN, modifier5);
                    LayoutHelpers2.DividerRow(composerImpl2, ModifierFactory2.padVertical(modifier4, 16.0F));
                    boolean enabled = petState2.enabled;
                    // The non-short-circuit | makes both changedInstance checks run on every pass;
                    // the handler is rebuilt when either prefsHolder or petStatusMonitor2 is a
                    // different instance.
                    boolean shouldKeep = composerImpl2.changedInstance(prefsHolder) | composerImpl2.changedInstance(petStatusMonitor2);
                    Object rememberedValue12 = composerImpl2.rememberedValue();
                    if (shouldKeep || rememberedValue12 == empty) {
                        rememberedValue12 = new SettingsActionHandler(prefsHolder, petStatusMonitor2, 1);
                        composerImpl2.updateRememberedValue(rememberedValue12);
                    }
                    Function1 onChange = (Function1) rememberedValue12;
                    ComposeUtils.renderContent(enabled, onChange, null, composerImpl2, 224640);
                    composerImpl2.endGroup(true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
            // Animation step rather than UI: arg1 is the target, arg2 is only type-checked as
            // Float, and floatRef.value is moved by the converted result.
            case 8: {
                FloatHolder floatRef = (FloatHolder) obj;
                Converter floatConverter = (Converter) obj3;
                VelocityHolder vectorConverter = (VelocityHolder) obj2;
                float floatSpring = (Float) arg1;
                ((Float) arg2).floatValue();
                // The gap, target minus current, is scaled and turned into ticks, then run through
                // the VelocityHolder's converter with its spec. The result is brought back by
                // fromTicks and scale before being added.
                long ticks = floatConverter.toTicks(floatConverter.scale(floatSpring - floatRef.value));
                Converter animationConverter = vectorConverter.converter;
                float convertedDelta = floatConverter.scale(floatConverter.fromTicks(animationConverter.animate(animationConverter.spec, ticks, 1)));
                // floatRef is changed in place, so repeated calls add their steps together.
                floatRef.value += convertedDelta;
                return unit;
            }
            case 9: {
                PetStatusMonitor disableAction = (PetStatusMonitor) obj;
                Function0 fetcher = (Function0) obj3;
                Function1 actionTexts_0 = (Function1) obj2;
                Composer composer11 = (Composer) arg1;
                ((Integer) arg2).intValue();
                Illuminants.renderSettingsScreen(disableAction, fetcher, actionTexts_0, composer11, ComposerUtils.updateChangedFlags(9));
                return unit;
            }
            // Shows when the friend data was last read, in the scheme's primary colour.
            case 10: {
                FriendStats sparkModel = (FriendStats) obj;
                PetStatusMonitor monitor = (PetStatusMonitor) obj3;
                ColorScheme colorScheme = (ColorScheme) obj2;
                Composer keepPet = (Composer) arg1;
                int i4 = (Integer) arg2;
                ComposerImpl composerImpl3 = (ComposerImpl) keepPet;
                if (composerImpl3.shouldExecute(i4 & 1, (i4 & 3) != 2)) {
                    String lastStatusText;
                    // A readAt of 0 or less selects the fixed placeholder text; otherwise the
                    // elapsed time, now minus readAt, is formatted and a fixed suffix appended.
                    if (sparkModel.readAt > 0L) {
                        List list = ScheduleModes.planModes;
                        lastStatusText = ScheduleModes.formatRelativeTime(monitor.clock.now() - sparkModel.readAt).concat("\u8bfb\u53d6");
                    } else {
                        lastStatusText = "\u8fd8\u6ca1\u8bfb\u8fc7";
                    }
                    TextStyle textStyle = Colors.defaultStyle;
                    ContentSetter.renderText(lastStatusText, null, colorScheme.primary, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl3, 0, 0, 131066);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                FriendStats currentRange = (FriendStats) obj;
                Function0 stateSource = (Function0) obj3;
                Function2 activityListener = (Function2) obj2;
                Composer composer14 = (Composer) arg1;
                ((Integer) arg2).intValue();
                ComposeUtils2.renderFriendList(currentRange, stateSource, activityListener, composer14, ComposerUtils.updateChangedFlags(49));
                return unit;
            }
            // Subscription branch: two SubscriptionLambda variants, 0 then 1, are each remembered
            // in their own slot and rebuilt when pendingSubscription changes instance. Both are
            // registered against its handle before tokenRef renders that handle with scope.
            default: {
                PendingSubscription pendingSubscription = (PendingSubscription) obj;
                SubscriptionRenderer tokenRef = (SubscriptionRenderer) obj3;
                ContentBody scope = (ContentBody) obj2;
                Composer composer15 = (Composer) arg1;
                int i7 = (Integer) arg2;
                ComposerImpl composerImpl4 = (ComposerImpl) composer15;
                if (composerImpl4.shouldExecute(i7 & 1, (i7 & 3) != 2)) {
                    SubscriptionHandle subscriptionHandle = pendingSubscription.handle;
                    boolean changedFirst = composerImpl4.changedInstance(pendingSubscription);
                    Object rememberedValue13 = composerImpl4.rememberedValue();
                    if (changedFirst || rememberedValue13 == empty) {
                        rememberedValue13 = new SubscriptionLambda(pendingSubscription, null, 0);
                        composerImpl4.updateRememberedValue(rememberedValue13);
                    }
                    ComposeUtils2.rememberScopedHandler(composerImpl4, (Function2) rememberedValue13, subscriptionHandle);
                    boolean changedSecond = composerImpl4.changedInstance(pendingSubscription);
                    Object rememberedValue25 = composerImpl4.rememberedValue();
                    if (changedSecond || rememberedValue25 == empty) {
                        rememberedValue25 = new SubscriptionLambda(pendingSubscription, null, 1);
                        composerImpl4.updateRememberedValue(rememberedValue25);
                    }
                    ComposeUtils2.rememberScopedHandler(composerImpl4, (Function2) rememberedValue25, subscriptionHandle);
                    tokenRef.render(subscriptionHandle, scope, composerImpl4, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Same result as the four-argument constructor; the extra int is never read.
     */
    public NavigationLambda(Object screen, Object renderer, Object param, int ignored, int type) {
        this.kind = type;
        this.context = screen;
        this.state = renderer;
        this.callback = param;
    }
}
