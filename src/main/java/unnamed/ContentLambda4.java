package unnamed;

import android.os.Build;
import android.view.View;

import com.juwanh.autoqqpet.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import io.github.welmetix.autoqqpet.pet.Schedule;
import io.github.welmetix.autoqqpet.pet.Wrap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Composable lambda bodies that share one class; {@link #kind} selects which body runs.
 */
public final class ContentLambda4 implements Function3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    /**
     * Builds the kind 7 body. The second parameter is stored in fourth and the later ones shift
     * down. Callers therefore pass palette, plan state, draft state and dialog state in that
     * order, and invoke reads them from first, fourth, second and third.
     */
    public ContentLambda4(ColorScheme first, LazyValue fourth, LazyValue second, LazyValue third) {
        this.kind = 7;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Runs the body chosen by kind. arg0 is the receiver scope, or a Modifier in the default body.
     * arg1 must be a ComposerImpl, and arg2 is the boxed changed mask. Every body returns Unit
     * except the default one, which returns a Modifier.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int kind = this.kind;
        // Fallback text for kind 4 when there is neither a quote nor a label.
        String str = "";
        // Changed bits that kind 1 adds when the item reference compares equal to last time.
        int i = 2;
        Object CALLBACK = ComposeConstants.NODE_FACTORY;
        Modifier NOOP_DISPOSABLE_EFFECT = EmptyModifier.Companion;
        // Sentinel returned by rememberedValue for a slot that has never been written. Every
        // remember block below compares against it by identity.
        Empty SLOTS_EMPTY_ARRAY = ComposeEmpty.EMPTY;
        Unit EFFECT = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // The default body treats this as enabled unless the tracker type is 16.
        int defaultFlag = 1;
        boolean falseFlag = false;
        switch (kind) {
                /* Left out for now: cases 0-1 (lazy-list internals, chip) need names not in the tree yet.
            case 0: {
                PetData petData = (PetData) first;
                Modifier modifier = (Modifier) second;
                PetListener listener = (PetListener) third;
                LazyValue pageState = (LazyValue) fourth;
                ContentScope scope = (ContentScope) arg0;
                Composer composer0 = (Composer) arg1;
                ((Integer) arg2).getClass();
                ComposerImpl composer = (ComposerImpl) composer0;
                // The item source is built once per slot and never rebuilt. It keeps the pageState
                // captured at first composition, even if a different one is passed later.
                Object itemsSlot = composer.rememberedValue();
                if (itemsSlot == SLOTS_EMPTY_ARRAY) {
                    Lambda9 factory = new Lambda9(9, pageState);
                    itemsSlot = new Lambda10(scope, factory);
                    composer.updateRememberedValue(itemsSlot);
                }
                Lambda10 items = (Lambda10) itemsSlot;
                // List state is also created once, and it wraps the items remembered just above,
                // so these two slots must stay in this order.
                Object stateSlot = composer.rememberedValue();
                if (stateSlot == SLOTS_EMPTY_ARRAY) {
                    Holder2 holder2 = new Holder2();
                    holder2.state = items;
                    SlotProvider defaultProvider = SlotProviders.DEFAULT;
                    holder2.cache = new SlotProvider();
                    stateSlot = new Lambda11(holder2);
                    composer.updateRememberedValue(stateSlot);
                }
                Lambda11 listState = (Lambda11) stateSlot;
                // Prefetch setup runs only when there is pet data. The else branch opens an empty
                // replace group so the group structure has the same shape either way.
                if (petData != null) {
                    composer.startReplaceGroup(1743490539);
                    composer.startReplaceGroup(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    Scheduler scheduler;
                    // When the fingerprint is exactly "robolectric", a scheduler that needs no
                    // view is remembered once.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.startReplaceGroup(1345548711);
                        Object schedulerSlot = composer.rememberedValue();
                        if (schedulerSlot == SLOTS_EMPTY_ARRAY) {
                            schedulerSlot = new RobolectricScheduler();
                            composer.updateRememberedValue(schedulerSlot);
                        }
                        scheduler = (RobolectricScheduler) schedulerSlot;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1345729441);
                        View view = (View) composer.consume(ViewUtils.LOCAL_VIEW);
                        boolean viewChanged = composer.changed(view);
                        Object schedulerSlot = composer.rememberedValue();
                        // Re-resolved on first composition and whenever the host view changes, so
                        // the remembered scheduler always belongs to the current view.
                        if (viewChanged || schedulerSlot == SLOTS_EMPTY_ARRAY) {
                            // One scheduler is shared per view through its tag.
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            Scheduler existing;
                            if (tag instanceof Scheduler) {
                                existing = (Scheduler) tag;
                            } else {
                                existing = null;
                            }
                            if (existing == null) {
                                schedulerSlot = new ViewScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, schedulerSlot);
                            } else {
                                schedulerSlot = existing;
                            }
                            composer.updateRememberedValue(schedulerSlot);
                        }
                        scheduler = (Scheduler) schedulerSlot;
                        composer.end(false);
                    }
                    composer.end(false);
                    // Effect keys. A change to any of the four disposes the previous effect and
                    // starts the new one.
                    Object[] schedulers = {petData, items, listState, scheduler};
                    // Uses non-short-circuit | so every changed call runs and records its slot,
                    // even when an earlier key has already changed.
                    boolean keysChanged = composer.changed(petData) | composer.changedInstance(items)
                            | composer.changedInstance(listState) | composer.changedInstance(scheduler);
                    Object effectSlot = composer.rememberedValue();
                    if (keysChanged || effectSlot == SLOTS_EMPTY_ARRAY) {
                        Lambda4 effect = new Lambda4(petData, items, listState, scheduler, 4);
                        composer.updateRememberedValue(effect);
                        effectSlot = effect;
                    }
                    ComposeUtils2.disposableEffect(schedulers, (Function1) effectSlot, composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1744076749);
                    composer.end(false);
                }
                int defaultValue = ListDefaults.DEFAULT_VALUE;
                if (petData != null) {
                    // The pet data element is added only for non-null data. Otherwise the caller's
                    // modifier is passed on unchanged.
                    Modifier combined = modifier.then(new PetDataElement(petData));
                    if (combined != null) {
                        modifier = combined;
                    }
                }
                boolean contentChanged = composer.changed(items) | composer.changed(listener);
                Object contentSlot = composer.rememberedValue();
                // The item content lambda is rebuilt when either the items or the listener change.
                if (contentChanged || contentSlot == SLOTS_EMPTY_ARRAY) {
                    contentSlot = new Lambda5(22, items, listener);
                    composer.updateRememberedValue(contentSlot);
                }
                ListSupport.itemList(listState, modifier, (Function2) contentSlot, composer, 8);
                return EFFECT;
            }
            case 1: {
                Function2 labelProvider = (Function2) first;
                ActionLabel chipLabel = (ActionLabel) second;
                Function3 icon = (Function3) third;
                Function0 onClick = (Function0) fourth;
                ItemRef itemRef = (ItemRef) arg0;
                Composer composer0 = (Composer) arg1;
                int changed = (Integer) arg2;
                // The item reference is compared here only when bits 1 and 2 are both clear. It
                // adds 4 if the reference changed and 2 if it is equal. Example: a mask of 0 with
                // an equal reference becomes 2.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer0).changed(itemRef) ? 4 : i;
                }
                // The body may be skipped only when the masked bits equal 18. Example: 2 & 0x13 is
                // 2, so it runs, while 18 & 0x13 is 18.
                boolean shouldRun = (changed & 0x13) != 18;
                int skipFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) composer0;
                if (composer.N(skipFlag, shouldRun)) {
                    String label = (String) labelProvider.invoke(composer, 0);
                    // A blank label fails the check before anything is rendered.
                    if (TextUtil.isBlank(label)) {
                        Checks.fail("Label must not be blank");
                    }
                    chipLabel.getClass();
                    // Shifts the item reference bits up by nine for the renderer's mask. Example:
                    // 4 << 9 is 0x800 and 2 << 9 is 0x400, and both survive the 0x1c00 mask.
                    ChipRenderer.DEFAULT.render(label, Boolean.TRUE, itemRef, icon, onClick, composer,
                            changed << 9 & 0x1c00);
                } else {
                    composer.skipToGroupEnd();
                }
                return EFFECT;
            }
                */
            case 2: {
                Function2 setModifier = SafeAreaProvider.SET_MODIFIER;
                Function2 setKeyHash = SafeAreaProvider.SET_KEY_HASH;
                Function2 setLocalMap = SafeAreaProvider.SET_LOCAL_MAP;
                Function2 setMeasurePolicy = SafeAreaProvider.SET_MEASURE_POLICY;
                UserProfile stats = (UserProfile) first;
                DailyExp progress = (DailyExp) second;
                ColorScheme palette = (ColorScheme) third;
                String highlighted = (String) fourth;
                Holder4 scope = (Holder4) arg0;
                Composer composer0 = (Composer) arg1;
                int changed = (Integer) arg2;
                scope.getClass();
                // The body may be skipped only when bits 0 and 4 together give exactly 16.
                // Example: 16 can skip, while 17 and 0 always run.
                boolean shouldRun = (changed & 0x11) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) composer0;
                if (composer.N(skipFlag, shouldRun)) {
                    // The stats row is drawn only when there are stats. The empty group keeps the
                    // group keys aligned when stats are absent.
                    if (stats != null) {
                        composer.startReplaceGroup(1796962347);
                        Modifier rowModifier = LayoutHelpers2.fillMaxWidth(NOOP_DISPOSABLE_EFFECT, 1.0F);
                        MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(new Arrangement(8.0F),
                                SafeAreaProvider.DEFAULT_ROW_ALIGNMENT, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeUtils2.materializeModifier(composer, rowModifier);
                        ComposeTrace.COMPANION.getClass();
                        // Node setup order: open a reusable node, then create it on insert or
                        // reuse it otherwise. Then write the measure policy, locals, key hash and
                        // modifier, in that order. end(true) closes the node.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(CALLBACK);
                        } else {
                            composer.useNode();
                        }
                        ComposeWriter.set(composer, setMeasurePolicy, rowPolicy);
                        ComposeWriter.set(composer, setLocalMap, localMap);
                        ComposeWriter.updateKeyHash(keyHash, composer, setKeyHash, composer);
                        ComposeWriter.set(composer, setModifier, materialized);
                        composer.startReplaceGroup(-414318559);
                        // Three attributes in a fixed order. The one whose name equals highlighted
                        // gets the highlight colour, and the others get the text colour.
                        Pair[] groups = new Pair[3];
                        Long strength = stats.strength;
                        groups[0] = new Pair("力量", strength);
                        Long intelligence = stats.wisdom;
                        groups[1] = new Pair("智力", intelligence);
                        Long charm = stats.charm;
                        groups[2] = new Pair("魅力", charm);
                        for (Pair group : (List<Pair>) CollectionsKt.listOf(groups)) {
                            String name = (String) group.getFirst();
                            LayoutHelpers2.LabeledValueRow(name, String.valueOf(((Number) group.getSecond()).longValue()),
                                    ComposeUtils2.areEqual(name, highlighted) ? palette.highlight : palette.textPrimary,
                                    d70.a(1.0F), null, composer, 0, 16);
                        }
                        composer.end(false);
                        // Combat power is always drawn after the three attributes, in its own
                        // colour, and is never highlighted.
                        LayoutHelpers2.LabeledValueRow("战力", String.valueOf(stats.fightPower), palette.power,
                                d70.a(1.0F), null, composer, 6, 16);
                        // The first end closes the row node and the second closes the stats
                        // replace group.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1797393836);
                        composer.end(false);
                    }
                    if (progress != null) {
                        long todayExp = progress.gained;
                        long expCap = progress.limit;
                        // Progress is shown only with a positive cap, which also keeps the
                        // division below away from zero. A null progress, or a cap of 0 or less,
                        // falls through to the empty group further down.
                        if (expCap > 0L) {
                            composer.startReplaceGroup(1797482434);
                            // The 16 dp spacer separates this block from the stats row, and is
                            // added only when that row was drawn.
                            if (stats != null) {
                                composer.startReplaceGroup(-219111561);
                                LayoutHelpers2.DividerRow(composer, LayoutHelpers2.height(NOOP_DISPOSABLE_EFFECT, 16.0F));
                            } else {
                                composer.startReplaceGroup(1797507916);
                            }
                            composer.end(false);
                            Modifier rowModifier = LayoutHelpers2.fillMaxWidth(NOOP_DISPOSABLE_EFFECT, 1.0F);
                            ug centerAlignment = SafeAreaProvider.CENTER_ROW_ALIGNMENT;
                            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(ColorConverter.ROW_ARRANGEMENT,
                                    centerAlignment, composer, 48);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposeUtils2.materializeModifier(composer, rowModifier);
                            ComposeTrace.COMPANION.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(CALLBACK);
                            } else {
                                composer.useNode();
                            }
                            ComposeWriter.set(composer, setMeasurePolicy, rowPolicy);
                            ComposeWriter.set(composer, setLocalMap, localMap);
                            ComposeWriter.updateKeyHash(keyHash, composer, setKeyHash, composer);
                            ComposeWriter.set(composer, setModifier, materialized);
                            TextStyle labelStyle = Colors.LABEL_STYLE;
                            long labelColor = palette.textSecondary;
                            ContentSetter.renderText("今日经验", d70.a(1.0F), labelColor, 0L, 0L, null, 0L, 0,
                                    false, 0, 0, labelStyle, composer, 6, 0, 131064);
                            // Example: 150 today with a cap of 300 reads "150 / 300".
                            String expText = todayExp + " / " + expCap;
                            TextStyle valueStyle = Colors.VALUE_STYLE;
                            ContentSetter.renderText(expText, null, palette.textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, valueStyle,
                                    composer, 0, 0, 131066);
                            composer.end(true);
                            LayoutHelpers2.DividerRow(composer, LayoutHelpers2.height(NOOP_DISPOSABLE_EFFECT, 8.0F));
                            // Fill fraction in float, clamped to 0..1. Example: 150 / 300 gives
                            // 0.5, while 450 / 300 gives 1.5 and is drawn as a full bar.
                            float fraction = RangesKt.coerceIn((float) todayExp / expCap, 0.0F, 1.0F);
                            Modifier track = tj0.E(
                                    LayoutHelpers2.height(LayoutHelpers2.fillMaxWidth(NOOP_DISPOSABLE_EFFECT, 1.0F), 6.0F),
                                    di1.a);
                            long trackColor = palette.track;
                            Object rectangle = tj0.h;
                            Modifier trackBackground = tj0.D(track, trackColor, rectangle);
                            // The semantics lambda is rebuilt only when progress changes.
                            boolean progressChanged = composer.changed(progress);
                            Object semanticsSlot = composer.rememberedValue();
                            if (progressChanged || semanticsSlot == SLOTS_EMPTY_ARRAY) {
                                semanticsSlot = new Lambda12(28, progress);
                                composer.updateRememberedValue(semanticsSlot);
                            }
                            Modifier boxModifier = ModifierFactory2.semantics(trackBackground, false,
                                    (Function1) semanticsSlot);
                            MeasurePolicy boxPolicy = ModifierFactory.build(SafeAreaProvider.BOX_ALIGNMENT, false);
                            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier boxMaterialized = ComposeUtils2.materializeModifier(composer, boxModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(CALLBACK);
                            } else {
                                composer.useNode();
                            }
                            ComposeWriter.set(composer, setMeasurePolicy, boxPolicy);
                            ComposeWriter.set(composer, setLocalMap, boxLocalMap);
                            ComposeWriter.updateKeyHash(boxKeyHash, composer, setKeyHash, composer);
                            ComposeWriter.set(composer, setModifier, boxMaterialized);
                            // The inner bar takes the clamped fraction of the full width and uses
                            // the same 6 dp height and shape as the track.
                            BoxLayouts.box(tj0.D(tj0.E(
                                    LayoutHelpers2.height(LayoutHelpers2.fillMaxWidth(NOOP_DISPOSABLE_EFFECT, fraction), 6.0F),
                                    di1.a), palette.highlight, rectangle), composer, 0);
                            composer.end(true);
                            List notes = new ArrayList();
                            double multiplier = progress.rate;
                            // A multiplier note is added only above 1.0, so exactly 1.0 adds
                            // nothing. Example: 1.5 is formatted with one decimal in the default
                            // locale.
                            if (multiplier > 1.0) {
                                notes.add("今日倍率 ×"
                                        .concat(String.format("%.1f",
                                        Arrays.copyOf(new Object[]{Double.valueOf(multiplier)}, 1))));
                            }
                            if (progress.selfCareFull()) {
                                notes.add("自己喂洗的经验已满");
                            }
                            Iterable entries = progress.items;
                            ArrayList filtered = new ArrayList<>();
                            for (Object element : entries) {
                                long total = ((ExpItem) element).target;
                                // Only entries with a total from 1 through 9 are listed. Totals of
                                // 0 and of 10 or more are left out.
                                if (1L <= total && total < 10L) {
                                    filtered.add(element);
                                }
                            }
                            int size = filtered.size();
                            int index = 0;
                            while (index < size) {
                                Object element = filtered.get(index);
                                index++;
                                ExpItem entry = (ExpItem) element;
                                // Each note is the name, a space, then current/total, for example
                                // ending in "3/5".
                                notes.add(StringsKt.take(entry.name, 8) + " " + entry.done + "/" + entry.target);
                            }
                            List builtNotes = notes;
                            // The notes line and its spacer appear only when at least one note was
                            // collected. Notes are joined with " · ".
                            if (!builtNotes.isEmpty()) {
                                composer.startReplaceGroup(1798665952);
                                LayoutHelpers2.DividerRow(composer, LayoutHelpers2.height(NOOP_DISPOSABLE_EFFECT, 8.0F));
                                String joined = CollectionsKt.joinToString(builtNotes, " · ", "", "", -1, "...", null);
                                TextStyle smallStyle = Colors.SMALL_STYLE;
                                ContentSetter.renderText(joined, null, palette.textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0,
                                        smallStyle, composer, 0, 0, 131066);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(1798831244);
                                composer.end(false);
                            }
                            // Closes the progress group and returns early. The empty fallback
                            // group below is therefore opened only when progress was not shown.
                            composer.end(false);
                            return EFFECT;
                        }
                    }
                    composer.startReplaceGroup(1798845132);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return EFFECT;
            }
            case 3: {
                PetState petState = (PetState) first;
                PrefsHolder prefs = (PrefsHolder) second;
                PetStatusMonitor monitor = (PetStatusMonitor) third;
                ColorScheme palette = (ColorScheme) fourth;
                Holder3 scope = (Holder3) arg0;
                Composer composer0 = (Composer) arg1;
                int changed = (Integer) arg2;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) composer0;
                if (composer.N(skipFlag, shouldRun)) {
                    gn columnPolicy = ColumnLayouts.columnMeasurePolicy(
                            ColorConverter.COLUMN_ARRANGEMENT, SafeAreaProvider.COLUMN_ALIGNMENT, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeUtils2.materializeModifier(composer, NOOP_DISPOSABLE_EFFECT);
                    ComposeTrace.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(CALLBACK);
                    } else {
                        composer.useNode();
                    }
                    ComposeWriter.set(composer, SafeAreaProvider.SET_MEASURE_POLICY, columnPolicy);
                    ComposeWriter.set(composer, SafeAreaProvider.SET_LOCAL_MAP, localMap);
                    Integer keyHashValue = keyHash;
                    ComposeWriter.set(composer, SafeAreaProvider.SET_KEY_HASH, keyHashValue);
                    ComposeWriter.applyKeyHash(composer);
                    ComposeWriter.set(composer, SafeAreaProvider.SET_MODIFIER, materialized);
                    GameStateKt.sectionTitle("优先什么", null, null, composer, 6, 6);
                    // One option per schedule mode, using its key and label, in the order of
                    // MODES.
                    Iterable modes = ScheduleModes.priorityModes;
                    int capacity = ListSupport.collectionSizeOrDefault(modes, 10);
                    ArrayList options = new ArrayList<>(capacity);
                    for (ModeInfo mode : (Iterable<ModeInfo>) modes) {
                        String key = mode.key;
                        String label = mode.label;
                        options.add(new Pair(key, label));
                    }
                    // optimizeTarget must not be null, because it is compared with equals further
                    // down.
                    String target = petState.optimizeTarget;
                    boolean callbackChanged = composer.changedInstance(prefs) | composer.changedInstance(monitor);
                    Object selectSlot = composer.rememberedValue();
                    // The selection callback is rebuilt when prefs or monitor change.
                    if (callbackChanged || selectSlot == SLOTS_EMPTY_ARRAY) {
                        selectSlot = new SettingsActionHandler(prefs, monitor, 3);
                        composer.updateRememberedValue(selectSlot);
                    }
                    SelectorsKt.OptionSelector(options, target, (Function1) selectSlot, null, "最优调度的目标", composer,
                            24576);
                    LayoutHelpers2.DividerRow(composer, LayoutHelpers2.height(NOOP_DISPOSABLE_EFFECT, 8.0F));
                    // Linear search for the first mode whose key equals the target. found is null
                    // when none matches, which gives an empty description.
                    Iterator iterator = ScheduleModes.priorityModes.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!((ModeInfo) found).key.equals(target));
                    ModeInfo selected = (ModeInfo) found;
                    String description;
                    if (selected != null) {
                        description = selected.detail;
                    } else {
                        description = null;
                    }
                    UiHelpers.FadingText(description == null ? "" : description, Colors.SMALL_STYLE, palette.textSecondary,
                            Illuminants.padding(NOOP_DISPOSABLE_EFFECT, 4.0F, 0.0F, 2), 0, composer, 0, 16);
                    // Only "attr" shows the attribute picker and only "points" shows the points
                    // section; any other target shows neither. Both visibility calls always run,
                    // so the composition structure does not depend on the target.
                    boolean attrSelected = target.equals("attr");
                    ContentBody attrContent = Illuminants.composableLambda(343018954,
                            new AttributePickerLambda(petState, prefs, monitor, 2), composer);
                    FillModifiers columnScope = FillModifiers.INSTANCE;
                    ListSupport.animatedVisibility(columnScope, attrSelected, null, null, null, null, attrContent,
                            composer, 1572870, 30);
                    ListSupport.animatedVisibility(columnScope, target.equals("points"), null, null, null, null,
                            Illuminants.composableLambda(996338753, new HostLambda(prefs, monitor, 1), composer),
                            composer, 1572870, 30);
                    composer.end(true);
                    return EFFECT;
                }
                composer.skipToGroupEnd();
                return EFFECT;
            }
                /* Left out for now: case 4 (quote) needs names not in the tree yet.
            case 4: {
                String quote = (String) first;
                ValueHolder holder = (ValueHolder) second;
                ColorScheme palette = (ColorScheme) third;
                ReadableState accent = (ReadableState) fourth;
                Holder3 scope = (Holder3) arg0;
                Composer composer0 = (Composer) arg1;
                int changed = (Integer) arg2;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) composer0;
                if (composer.N(skipFlag, shouldRun)) {
                    // A quote is wrapped in curly quotation marks and drawn in the accent colour.
                    // Otherwise the holder's label is used, or the fallback text when that label
                    // is null too.
                    if (quote != null) {
                        str = StringSupport.wrap("“", quote, "”");
                    } else {
                        String label = holder.label;
                        if (label != null) {
                            str = label;
                        }
                    }
                    TextStyleSpec style = TextStyleSpec.copy(Colors.SMALL_STYLE, 0L, 0L, null, new FontStyleValue(1),
                            null, 0L, 0L, null, 16777207);
                    // The accent state is read only when there is a quote.
                    long color = quote != null ? ((ColorValue) accent.getValue()).value : palette.mutedText;
                    Scheduler2.text(str, Illuminants.X(EmptyModifier.Companion, 16.0F, 8.0F, 16.0F, 0.0F, 8), color,
                            0L, 0L, new Lambda15(3), 0L, 0, false, 2, 0, style, composer, 0, 24576, 113656);
                } else {
                    composer.skipToGroupEnd();
                }
                return EFFECT;
            }
                */
            case 5: {
                Scope planScope = (Scope) first;
                PrefsHolder prefs = (PrefsHolder) second;
                PetStatusMonitor monitor = (PetStatusMonitor) third;
                MessageHost schedule = (MessageHost) fourth;
                Holder3 scope = (Holder3) arg0;
                Composer composer0 = (Composer) arg1;
                int changed = (Integer) arg2;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) composer0;
                if (composer.N(skipFlag, shouldRun)) {
                    gn columnPolicy = ColumnLayouts.columnMeasurePolicy(
                            ColorConverter.COLUMN_ARRANGEMENT, SafeAreaProvider.COLUMN_ALIGNMENT, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeUtils2.materializeModifier(composer, NOOP_DISPOSABLE_EFFECT);
                    ComposeTrace.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(CALLBACK);
                    } else {
                        composer.useNode();
                    }
                    ComposeWriter.set(composer, SafeAreaProvider.SET_MEASURE_POLICY, columnPolicy);
                    ComposeWriter.set(composer, SafeAreaProvider.SET_LOCAL_MAP, localMap);
                    Integer keyHashValue = keyHash;
                    ComposeWriter.set(composer, SafeAreaProvider.SET_KEY_HASH, keyHashValue);
                    ComposeWriter.applyKeyHash(composer);
                    ComposeWriter.set(composer, SafeAreaProvider.SET_MODIFIER, materialized);
                    LayoutHelpers2.DividerRow(composer, LayoutHelpers2.height(NOOP_DISPOSABLE_EFFECT, 12.0F));
                    // The click handler captures all four values and is rebuilt when any of them
                    // changes.
                    boolean callbackChanged = composer.changedInstance(planScope) | composer.changedInstance(prefs)
                            | composer.changedInstance(monitor) | composer.changedInstance(schedule);
                    Object clickSlot = composer.rememberedValue();
                    if (callbackChanged || clickSlot == SLOTS_EMPTY_ARRAY) {
                        Lambda16 onClick = new Lambda16(planScope, prefs, monitor, schedule, 6);
                        composer.updateRememberedValue(onClick);
                        clickSlot = onClick;
                    }
                    ComposeUtils.button("改用排班干活", (Function0) clickSlot, null, ButtonType.SECONDARY, null, false,
                            false, composer, 3078, 116);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return EFFECT;
            }
            case 6: {
                PrefsHolder prefs = (PrefsHolder) first;
                MessageHost schedule = (MessageHost) second;
                LazyValue planState = (LazyValue) fourth;
                LazyValue dialogState = (LazyValue) third;
                Holder4 scope = (Holder4) arg0;
                Composer composer0 = (Composer) arg1;
                int changed = (Integer) arg2;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) composer0;
                if (composer.N(skipFlag, shouldRun)) {
                    gn columnPolicy = ColumnLayouts.columnMeasurePolicy(
                            ColorConverter.COLUMN_ARRANGEMENT, SafeAreaProvider.COLUMN_ALIGNMENT, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeUtils2.materializeModifier(composer, NOOP_DISPOSABLE_EFFECT);
                    ComposeTrace.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(CALLBACK);
                    } else {
                        composer.useNode();
                    }
                    ComposeWriter.set(composer, SafeAreaProvider.SET_MEASURE_POLICY, columnPolicy);
                    ComposeWriter.set(composer, SafeAreaProvider.SET_LOCAL_MAP, localMap);
                    Integer keyHashValue = keyHash;
                    ComposeWriter.set(composer, SafeAreaProvider.SET_KEY_HASH, keyHashValue);
                    ComposeWriter.applyKeyHash(composer);
                    ComposeWriter.set(composer, SafeAreaProvider.SET_MODIFIER, materialized);
                    GameStateKt.sectionTitle("跑完一轮后", null, null, composer, 6, 6);
                    Iterable planModes = Wrap.getEntries();
                    int capacity = ListSupport.collectionSizeOrDefault(planModes, 10);
                    ArrayList options = new ArrayList<>(capacity);
                    for (Wrap mode : (Iterable<Wrap>) planModes) {
                        String name = mode.name();
                        String label = mode.getCn();
                        options.add(new Pair(name, label));
                    }
                    // The selected option is the name of the plan's current mode. It is matched
                    // against option keys built from the same enum names.
                    String selectedName = ((Schedule) planState.getValue()).getWrap().name();
                    // Rebuilt only when prefs or schedule change. The plan and dialog states
                    // inside are the instances captured when it was last built.
                    boolean callbackChanged = composer.changedInstance(prefs) | composer.changedInstance(schedule);
                    Object selectSlot = composer.rememberedValue();
                    if (callbackChanged || selectSlot == SLOTS_EMPTY_ARRAY) {
                        Lambda4 onSelect = new Lambda4(planState, prefs, schedule, dialogState, 7);
                        composer.updateRememberedValue(onSelect);
                        selectSlot = onSelect;
                    }
                    SelectorsKt.OptionSelector(options, selectedName, (Function1) selectSlot, null, "跑完一轮后", composer,
                            24576);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return EFFECT;
            }
            case 7: {
                ColorScheme palette = (ColorScheme) first;
                LazyValue planState = (LazyValue) fourth;
                LazyValue draftState = (LazyValue) second;
                LazyValue dialogState = (LazyValue) third;
                Holder4 scope = (Holder4) arg0;
                Composer composer0 = (Composer) arg1;
                int changed = (Integer) arg2;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int skipFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) composer0;
                if (composer.N(skipFlag, shouldRun)) {
                    gn columnPolicy = ColumnLayouts.columnMeasurePolicy(
                            ColorConverter.COLUMN_ARRANGEMENT, SafeAreaProvider.COLUMN_ALIGNMENT, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeUtils2.materializeModifier(composer, NOOP_DISPOSABLE_EFFECT);
                    ComposeTrace.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(CALLBACK);
                    } else {
                        composer.useNode();
                    }
                    ComposeWriter.set(composer, SafeAreaProvider.SET_MEASURE_POLICY, columnPolicy);
                    ComposeWriter.set(composer, SafeAreaProvider.SET_LOCAL_MAP, localMap);
                    Integer keyHashValue = keyHash;
                    ComposeWriter.set(composer, SafeAreaProvider.SET_KEY_HASH, keyHashValue);
                    ComposeWriter.applyKeyHash(composer);
                    ComposeWriter.set(composer, SafeAreaProvider.SET_MODIFIER, materialized);
                    DrawState addIcon = (DrawState) ActionIcons.ADD.getValue();
                    ButtonType buttonType = ButtonType.SECONDARY;
                    // The add handler is remembered once and never rebuilt, so it keeps the three
                    // states captured at first composition.
                    Object addSlot = composer.rememberedValue();
                    if (addSlot == SLOTS_EMPTY_ARRAY) {
                        addSlot = new Lambda17(planState, draftState, dialogState, 1);
                        composer.updateRememberedValue(addSlot);
                    }
                    ComposeUtils.button("添加一步", (Function0) addSlot, null, buttonType, addIcon, false, false,
                            composer, 3126, 100);
                    // The hint shows only when there are two or more steps.
                    if (((Schedule) planState.getValue()).getSteps().size() > 1) {
                        composer.startReplaceGroup(1453801737);
                        LayoutHelpers2.DividerRow(composer, LayoutHelpers2.height(NOOP_DISPOSABLE_EFFECT, 8.0F));
                        TextStyle smallStyle = Colors.SMALL_STYLE;
                        long hintColor = palette.textSecondary;
                        ContentSetter.renderText("按住左侧把手拖动排序；轻点编辑，长按更多操作。",
                                Illuminants.padding(NOOP_DISPOSABLE_EFFECT, 4.0F, 0.0F, 2), hintColor, 0L, 0L, null,
                                0L, 0, false, 0, 0, smallStyle, composer, 6, 0, 131064);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1454135204);
                        composer.end(false);
                    }
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return EFFECT;
            }
            case 8: {
                ColorScheme palette = (ColorScheme) first;
                Function0 onEdit = (Function0) second;
                Function0 onCopy = (Function0) third;
                Function0 onDelete = (Function0) fourth;
                Holder4 scope = (Holder4) arg0;
                Composer composer0 = (Composer) arg1;
                int changed = (Integer) arg2;
                scope.getClass();
                // Same rule as the other bodies: the body may be skipped only when bits 0 and 4
                // give exactly 16.
                boolean shouldRun = (changed & 0x11) != 16 ? true : falseFlag;
                int skipFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) composer0;
                if (composer.N(skipFlag, shouldRun)) {
                    PlanScreens.actionItem((DrawState) ActionIcons.EDIT.getValue(), "编辑", palette.textPrimary, onEdit,
                            composer, 48);
                    PlanScreens.actionItem((DrawState) ActionIcons.COPY.getValue(), "复制一份", palette.textPrimary, onCopy,
                            composer, 48);
                    // Delete uses the danger colour, while edit and copy use the normal text
                    // colour.
                    PlanScreens.actionItem((DrawState) ActionIcons.DELETE.getValue(), "删除", palette.danger, onDelete,
                            composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return EFFECT;
            }
            case 9: {
                List issues = (List) first;
                FriendStats stats = (FriendStats) second;
                PetStatusMonitor monitor = (PetStatusMonitor) third;
                ColorScheme palette = (ColorScheme) fourth;
                Holder4 scope = (Holder4) arg0;
                Composer composer0 = (Composer) arg1;
                int changed = (Integer) arg2;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16 ? true : falseFlag;
                int skipFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) composer0;
                if (composer.N(skipFlag, shouldRun)) {
                    // The title ends with the number of issues, for example 3 for three entries.
                    GameStateKt.sectionTitle(Strings.concat("需要关注 · ", issues.size()), null,
                            Illuminants.composableLambda(-1612442706, new NavigationLambda(stats, monitor, palette, 10),
                                    composer), composer, 384, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return EFFECT;
            }
                /* Left out for now: the default (text field cursor).
            default: {
                PetTrackerState tracker = (PetTrackerState) first;
                RenderTarget target = (RenderTarget) second;
                AnnotatedText textValue = (AnnotatedText) third;
                IntArrayWriter writer = (IntArrayWriter) fourth;
                Modifier modifier = (Modifier) arg0;
                Composer composer0 = (Composer) arg1;
                ((Integer) arg2).getClass();
                ComposerImpl composer = (ComposerImpl) composer0;
                // Returns BaseModifier.INSTANCE unless every condition below holds. Only then is
                // the incoming modifier extended and returned; otherwise the incoming modifier is
                // dropped.
                composer.startReplaceGroup(-84507373);
                boolean toggled = (Boolean) composer.consume(Locals.LOCAL_TOGGLE);
                boolean toggleChanged = composer.changed(toggled);
                Object toggleSlot = composer.rememberedValue();
                // The toggle state is recreated whenever the local toggle value changes, which
                // discards anything held in the old one.
                if (toggleChanged || toggleSlot == SLOTS_EMPTY_ARRAY) {
                    toggleSlot = new ToggleState(toggled);
                    composer.updateRememberedValue(toggleSlot);
                }
                ToggleState toggleState = (ToggleState) toggleSlot;
                // A tracker type of 16 disables the modifier.
                int enabledFlag = tracker.type == 16L ? 0 : defaultFlag;
                // All four conditions must hold: the keyboard is focused, the target is enabled,
                // the selection is collapsed and the enabled flag is set.
                if (((KeyboardHolder) (KeyboardInfo) composer.consume(Locals.LOCAL_KEYBOARD)).isFocused()
                        && target.isEnabled() && SelectionRange.isCollapsed(textValue.selection) && enabledFlag != 0) {
                    composer.startReplaceGroup(-707487962);
                    StyledText text = textValue.text;
                    long selection = textValue.selection;
                    SelectionRange range = new SelectionRange(selection);
                    boolean toggleInstanceChanged = composer.changedInstance(toggleState);
                    Object effectSlot = composer.rememberedValue();
                    // Rebuilt when the toggle state instance changes. The launched effect restarts
                    // when the text or the selection range changes.
                    if (toggleInstanceChanged || effectSlot == SLOTS_EMPTY_ARRAY) {
                        effectSlot = new Lambda18(toggleState, null, 11);
                        composer.updateRememberedValue(effectSlot);
                    }
                    ComposeUtils2.launchedEffect(text, range, (Function2) effectSlot, composer);
                    // Non-short-circuit | again, so all five comparisons record their slots.
                    boolean inputsChanged = composer.changedInstance(toggleState) | composer.changedInstance(writer)
                            | composer.changed(textValue) | composer.changedInstance(target)
                            | composer.changed(tracker);
                    Object modifierSlot = composer.rememberedValue();
                    if (inputsChanged || modifierSlot == SLOTS_EMPTY_ARRAY) {
                        modifierSlot = new Lambda19(toggleState, writer, textValue, target, tracker);
                        composer.updateRememberedValue(modifierSlot);
                    }
                    NOOP_DISPOSABLE_EFFECT = ColorConverter.applyModifier(modifier, (Function1) modifierSlot);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-705473241);
                    composer.end(false);
                }
                composer.end(false);
                return NOOP_DISPOSABLE_EFFECT;
            }
                */
            default:
                throw new UnsupportedOperationException("ContentLambda4 kind " + kind + " is not in the build yet");
        }
    }

    /**
     * Builds the kind 6 body. The third and fourth parameters go to fourth and third, which
     * matches case 6 reading plan state from fourth and dialog state from third.
     */
    public ContentLambda4(PrefsHolder first, MessageHost second, LazyValue fourth, LazyValue third) {
        this.kind = 6;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Builds the kind 1 body, with fields in parameter order.
     */
    /* Left out with case 1 (ActionLabel not in the tree yet).
    public ContentLambda4(Function2 first, ActionLabel second, Function3 third, Function0 fourth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
    */

    /**
     * General form. arg5 picks the body, and any value outside 0..9 runs the default one. Each
     * argument must have the type its body casts it to, or invoke throws ClassCastException.
     */
    public ContentLambda4(Object arg1, Object arg2, Object arg3, Object arg4, int arg5) {
        this.kind = arg5;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
        this.fourth = arg4;
    }
}
