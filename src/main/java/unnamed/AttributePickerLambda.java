/*
 * Builds the picker rows for training attribute and adventure target, and hands each pick to a
 * SettingsActionHandler built from prefs and statusMonitor. Variants 0 to 2 run the same steps:
 * test the changed bits, set up the node through the lb0 calls, emit a heading through e00.f,
 * build a list of key/label Pairs and pass it to bp1.y with the current key from PetState. The
 * handler, and in variant 1 the decoded adventure catalog, are stored with f0 and read back with
 * K. They are rebuilt only when h or d report a change or K yields the up.a marker. Each call
 * returns Unit.INSTANCE.
 */
package unnamed;

import android.content.SharedPreferences;

import io.github.welmetix.autoqqpet.pet.JobCatalog;
import io.github.welmetix.autoqqpet.pet.JobCatalog.AdventureTier;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One Function3 body for several settings rows, chosen by variant. Variants 0 and 2 pick the training
 * attribute, 1 picks the adventure target, and any other value wraps a NavigationLambda built with
 * code 7.
 */
public final class AttributePickerLambda implements Function3 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases and every other value falls to
     * the default branch.
     */
    public final int variant;
    public final PetStatusMonitor statusMonitor;
    public final PetState petState;
    public final PrefsHolder prefs;

    /**
     * Always produces variant 1. Its parameter order (statusMonitor first) differs from the
     * four-argument constructor, so swapped arguments of the same types will not compile by
     * accident only where the types differ.
     */
    public AttributePickerLambda(PetStatusMonitor statusMonitor, PetState petState, PrefsHolder prefs) {
        this.variant = 1;
        this.statusMonitor = statusMonitor;
        this.petState = petState;
        this.prefs = prefs;
    }

    /**
     * Takes any int as variant; values other than 0, 1 and 2 all reach the NavigationLambda
     * branch.
     */
    public AttributePickerLambda(PetState petState, PrefsHolder prefs, PetStatusMonitor statusMonitor, int variant) {
        this.variant = variant;
        this.petState = petState;
        this.prefs = prefs;
        this.statusMonitor = statusMonitor;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        // K returning this same up.a object is how each branch tells that nothing has been stored
        // yet, so the comparison is by reference.
        vf1 emptyMarker = up.a;
        si0 nodeFactory = cn0.T;
        ix0 modifierCompanion = ix0.a;
        Unit unit = Unit.INSTANCE;
        PetStatusMonitor statusMonitor = this.statusMonitor;
        PrefsHolder prefs = this.prefs;
        PetState petState = this.petState;
        switch (variant) {
            case 0:
                {
                    int changed = (Integer) changedArg;
                    // Only bit 4 set with bit 0 clear gives false: changed 16 gives 16 and false,
                    // 17 gives 17 and true, 0 gives 0 and true.
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    lb0 composer = (lb0) composerArg;
                    // When N returns false, only Q is called and the branch still returns Unit.
                    if (composer.N(forceFlag, shouldRender)) {
                        gn measurePolicy = en.a(sj0.c, m3.r, composer, 0);
                        int compositeKey = Long.hashCode(composer.T);
                        m91 locals = composer.l();
                        lx0 modifier = tj0.W(composer, modifierCompanion);
                        composer.Y();
                        // S chooses between k with the cn0.T factory and i0; exactly one of the
                        // two runs before the u82 calls.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        u82.d(composer, m3.D, measurePolicy);
                        u82.d(composer, m3.C, locals);
                        Integer boxedKey = compositeKey;
                        u82.d(composer, m3.E, boxedKey);
                        u82.c(composer);
                        u82.d(composer, m3.B, modifier);
                        // Heading text reads "what to train"; the 6, 6 arguments are passed
                        // unchanged in every branch that shows it.
                        e00.f("\u7ec3\u4ec0\u4e48", null, null, composer, 6, 6);
                        Iterable names = ScheduleModes.attributeNames;
                        // collectionSizeOrDefault gives the real size when attributeNames is a
                        // Collection and 10 otherwise, which only sets the starting capacity.
                        ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
                        for (String name : (Iterable<String>) names) {
                            // Key and label are the same string, so the value the handler receives
                            // is the attribute name itself.
                            options.add(new Pair(name, name));
                        }
                        String selected = petState.trainingAttribute;
                        // The non-short-circuit | makes both h calls run on every pass, even when
                        // the first already reports a change.
                        boolean changedInputs = composer.h(prefs) | composer.h(statusMonitor);
                        Object onSelect = composer.K();
                        // Reusing the stored handler keeps the same Function1 object across passes
                        // unless prefs or statusMonitor changed.
                        if (changedInputs || onSelect == emptyMarker) {
                            // Code 4 is the one difference from variant 2's handler besides the
                            // extra kz.p call.
                            onSelect = new SettingsActionHandler(prefs, statusMonitor, 4);
                            composer.f0(onSelect);
                        }
                        // The label reads "attribute to train"; selected may be a name not in
                        // options, and bp1.y receives it as it is.
                        bp1.y(options, selected, (Function1) onSelect, null, "\u8981\u7ec3\u7684\u5c5e\u6027", composer, 24576);
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 1:
                {
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    lb0 composer = (lb0) composerArg;
                    if (composer.N(forceFlag, shouldRender)) {
                        gn measurePolicy = en.a(sj0.c, m3.r, composer, 0);
                        int compositeKey = Long.hashCode(composer.T);
                        m91 locals = composer.l();
                        lx0 modifier = tj0.W(composer, modifierCompanion);
                        composer.Y();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        u82.d(composer, m3.D, measurePolicy);
                        u82.d(composer, m3.C, locals);
                        Integer boxedKey = compositeKey;
                        u82.d(composer, m3.E, boxedKey);
                        u82.c(composer);
                        u82.d(composer, m3.B, modifier);
                        e00.f("\u5237\u54ea\u4e2a", null, null, composer, 6, 6);
                        // The catalog is decoded again only when d reports that
                        // statusMonitor.store.g() changed or nothing is stored yet; otherwise the
                        // stored list is reused without reading prefs.
                        boolean catalogChanged = composer.d(statusMonitor.store.g());
                        Object cached = composer.K();
                        if (catalogChanged || cached == emptyMarker) {
                            // getString with a default can still return null if null was stored,
                            // so the value is turned into the empty string before decoding.
                            String stored = ((SharedPreferences) prefs.prefs).getString("adventure_catalog", "");
                            cached = JobCatalog.INSTANCE.decodeAdventures(stored == null ? "" : stored);
                            composer.f0(cached);
                        }
                        List catalog = (List) cached;
                        // The automatic choice ("auto") has the empty string as key and always
                        // comes first in the list.
                        List autoOption = CollectionsKt.listOf(new Pair("", "\u81ea\u52a8"));
                        ArrayList catalogOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(catalog, 10));
                        for (AdventureTier entry : (List<AdventureTier>) catalog) {
                            String name = entry.getName();
                            String duration = entry.getDuration();
                            // When StringsKt.isBlank holds for durationText, the label uses entry.minutes
                            // instead.
                            if (StringsKt.isBlank(duration)) {
                                duration = Strings.formatMinutes(entry.getMinutes(), "\u5206\u949f");
                            }
                            // Example: name "Forest" with duration "2h" gives the label
                            // "Forest·2h" while the key stays "Forest".
                            String label = name + "\u00b7" + duration;
                            catalogOptions.add(new Pair(name, label));
                        }
                        // CollectionsKt.plus returns a new list; the cast to ArrayList relies on
                        // that list being an ArrayList.
                        ArrayList combined = (ArrayList) CollectionsKt.plus(autoOption, catalogOptions);
                        String target = petState.adventureTarget;
                        // a saved target that is no longer in the catalog is still offered
                        List extraOptions;
                        // When StringsKt.isBlank holds for the target, no extra option is added.
                        if (!StringsKt.isBlank(target)) {
                            // Linear scan by name with areEqual; stops at the first match, so
                            // duplicate names in the catalog do not matter.
                            boolean known = false;
                            for (Object entry : catalog) {
                                if (Intrinsics.areEqual(((AdventureTier) entry).getName(), target)) {
                                    known = true;
                                    break;
                                }
                            }
                            if (known) {
                                extraOptions = CollectionsKt.emptyList();
                            } else {
                                // Example: catalog [A, B] with saved target "X" yields ("", auto),
                                // (A, …), (B, …), ("X", "X"); with target "A" the list ends after
                                // B.
                                extraOptions = CollectionsKt.listOf(new Pair(target, target));
                            }
                        } else {
                            extraOptions = CollectionsKt.emptyList();
                        }
                        // Final order is auto entry, catalog entries in catalog order, then at
                        // most one extra entry for an unknown saved target.
                        ArrayList allOptions = (ArrayList) CollectionsKt.plus(combined, extraOptions);
                        String selected = petState.adventureTarget;
                        boolean changedInputs = composer.h(prefs) | composer.h(statusMonitor);
                        Object onSelect = composer.K();
                        if (changedInputs || onSelect == emptyMarker) {
                            // Code 2 selects the adventure-target handling inside
                            // SettingsActionHandler, unlike codes 4 and 5 used for the attribute
                            // rows.
                            onSelect = new SettingsActionHandler(prefs, statusMonitor, 2);
                            composer.f0(onSelect);
                        }
                        bp1.y(allOptions, selected, (Function1) onSelect, null,
                                "\u53ea\u5192\u9669\u65f6\u56fa\u5b9a\u5237\u54ea\u4e2a\u5192\u9669", composer, 24576);
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            case 2:
                {
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    lb0 composer = (lb0) composerArg;
                    if (composer.N(forceFlag, shouldRender)) {
                        gn measurePolicy = en.a(sj0.c, m3.r, composer, 0);
                        int compositeKey = Long.hashCode(composer.T);
                        m91 locals = composer.l();
                        lx0 modifier = tj0.W(composer, modifierCompanion);
                        composer.Y();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        u82.d(composer, m3.D, measurePolicy);
                        u82.d(composer, m3.C, locals);
                        Integer boxedKey = compositeKey;
                        u82.d(composer, m3.E, boxedKey);
                        u82.c(composer);
                        u82.d(composer, m3.B, modifier);
                        // Apart from this kz.p call with an 8.0F dt1.b modifier before the heading
                        // and handler code 5, this branch matches variant 0.
                        kz.p(composer, dt1.b(modifierCompanion, 8.0F));
                        e00.f("\u7ec3\u4ec0\u4e48", null, null, composer, 6, 6);
                        Iterable names = ScheduleModes.attributeNames;
                        ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(names, 10));
                        for (String name : (Iterable<String>) names) {
                            options.add(new Pair(name, name));
                        }
                        String selected = petState.trainingAttribute;
                        boolean changedInputs = composer.h(prefs) | composer.h(statusMonitor);
                        Object onSelect = composer.K();
                        if (changedInputs || onSelect == emptyMarker) {
                            onSelect = new SettingsActionHandler(prefs, statusMonitor, 5);
                            composer.f0(onSelect);
                        }
                        bp1.y(options, selected, (Function1) onSelect, null, "\u8981\u7ec3\u7684\u5c5e\u6027", composer, 24576);
                        composer.p(true);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
            default:
                {
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    lb0 composer = (lb0) composerArg;
                    if (composer.N(forceFlag, shouldRender)) {
                        // Does no node setup of its own; the whole body is a NavigationLambda with
                        // code 7 passed through h72.Z and bp1.z.
                        bp1.z(2, h72.Z(-1567267592, new NavigationLambda(petState, prefs, statusMonitor, 7), composer), composer, 54);
                    } else {
                        composer.Q();
                    }
                    return unit;
                }
        }
    }
}
