/*
 * Packs four lambda bodies into one Function1 whose invoke picks a body by kind. The constructors
 * store each case's captured values in the shared source, target, extra, data and index fields.
 * Kind 0 places measured children at stored offsets. Kind 1 and the default branch answer a focus
 * check with TRUE, FALSE or null. Kind 2 fills a list scope with a search field and the task
 * sections that pass the query filter. Each case casts the fields back to the types its
 * constructor took, so a kind must be paired with the matching constructor.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class FunctionHost implements Function1 {
    /**
     * Selects the branch in invoke. The first and third constructors fix it to 0 and 2, and the
     * focus constructor takes it from its last argument.
     */
    public final int kind;
    public final Object source;
    /**
     * An int captured per kind. Kind 0 hands it with each child's width to the alignment, the
     * focus kinds pass it on to PlatformCanvas, and kind 2 appends it to section body keys and
     * hands it to GroupContent.
     */
    public final int index;
    public final Object target;
    public final Object extra;
    public final Object data;

    /**
     * positions is read by child index, so it needs at least as many entries as placeableArr.
     */
    public FunctionHost(Placeable[] placeableArr, MeasureHelper measureHelper, int i, MeasureScope measureScope, int[] iArr) {
        this.kind = 0;
        this.source = placeableArr;
        this.target = measureHelper;
        this.index = i;
        this.extra = measureScope;
        this.data = iArr;
    }

    /**
     * Shared by case 1 and the default branch. obj must be a FocusTarget for case 1 and a
     * FloatRect for the default branch, since those are the casts applied to it.
     */
    public FunctionHost(FocusTarget focusTarget, FocusTarget focusTarget2, Object obj, int i, FocusNode focusNode, int i2) {
        this.kind = i2;
        this.source = focusTarget;
        this.target = focusTarget2;
        this.extra = obj;
        this.index = i;
        this.data = focusNode;
    }

    /**
     * stateHolder holds the search text; counter, stateHolder2 and the index are only passed
     * through to each section's GroupContent.
     */
    public FunctionHost(LiveStateHolder stateHolder, int i, PreferencesAccess preferencesAccess, Counter counter, LiveStateHolder stateHolder2) {
        this.kind = 2;
        this.source = stateHolder;
        this.index = i;
        this.target = preferencesAccess;
        this.extra = counter;
        this.data = stateHolder2;
    }

    /**
     * All five fields are read into locals up front, and each branch casts them for its kind.
     * Kinds 0 and 2 work by side effects on the scope argument and return Unit; the focus branches
     * return a Boolean or null.
     */
    @Override
    public final Object invoke(Object obj) {
        int i4 = this.kind;
        Unit unit = Unit.INSTANCE;
        int i5 = this.index;
        Object obj2 = this.data;
        Object obj3 = this.extra;
        Object obj4 = this.target;
        Object obj5 = this.source;
        switch (i4) {
            case 0: {
                Placeable[] placeables = (Placeable[]) obj5;
                MeasureHelper measureHelper = (MeasureHelper) obj4;
                MeasureScope measureScope = (MeasureScope) obj3;
                int[] positions = (int[]) obj2;
                PlacementScope placementScope = (PlacementScope) obj;
                int i6 = 0;
                // Walks the children in array order, with the counter i6 selecting the matching
                // offset in positions.
                for (Placeable placeable : placeables) {
                    Object parentData = placeable.getParentData();
                    // Parent data of any other type, or null, counts as no per-child alignment.
                    LayoutParentData layoutParentData = parentData instanceof LayoutParentData ? (LayoutParentData) parentData : null;
                    TextDirection layoutDirection = measureScope.getLayoutDirection();
                    CrossAlignment crossAlignment = layoutParentData != null ? layoutParentData.crossAlignment : null;
                    // A child's own crossAlignment takes precedence. Without one, the shared
                    // measurer computes the offset from the same width, index and direction,
                    // though it takes them in a different order. The computed offset and
                    // positions[i6] are passed to placeRelative in that order.
                    PlacementScope.placeRelative(placementScope, placeable,
                            crossAlignment != null ? crossAlignment.align(i5, placeable.width, layoutDirection)
                                    : measureHelper.measurer.measure(placeable.width, i5, layoutDirection),
                            positions[i6]);
                    i6++;
                }
                return unit;
            }
            case 1: {
                FocusTarget focusTarget = (FocusTarget) obj5;
                FocusTarget focusTarget2 = (FocusTarget) obj4;
                FocusTarget focusTarget3 = (FocusTarget) obj3;
                FocusNode focusNode = (FocusNode) obj2;
                FocusEvent focusEvent = (FocusEvent) obj;
                Boolean needsRedraw;
                // If the focus owner's active target is not the captured focusTarget, the answer
                // is TRUE at once and PlatformCanvas is never called.
                if (focusTarget != ((FocusOwnerImpl) ((ComposeViewOwner) ComposeUtils2.getOwner(focusTarget2)).getFocusOwner()).getActiveFocusTarget()) {
                    needsRedraw = Boolean.TRUE;
                } else {
                    boolean found = PlatformCanvas.needsRedraw(focusTarget2, focusTarget3, i5, focusNode);
                    Boolean foundValue = found;
                    // A miss turns into null while the event reports more content. For example,
                    // found=false with hasMoreContent()=true gives null, found=false with no more
                    // content gives FALSE, and found=true gives TRUE.
                    needsRedraw = !found && focusEvent.hasMoreContent() ? null : foundValue;
                }
                return needsRedraw;
            }
            case 2: {
                LiveStateHolder stateHolder = (LiveStateHolder) obj5;
                PreferencesAccess preferencesAccess = (PreferencesAccess) obj4;
                Counter counter = (Counter) obj3;
                LiveStateHolder stateHolder2 = (LiveStateHolder) obj2;
                ItemListScope pets = (ItemListScope) obj;
                // The search field is always the first item, keyed "search" and built around
                // stateHolder.
                ItemListScope.addItem(pets, "search", new ContentBody(1548095611, true, new QueryTextField(0, stateHolder)));
                // Blankness is taken once from the raw text. A blank query lets every enabled task
                // through and suppresses the no-match item.
                boolean zIsBlank = StringsKt.isBlank((String) stateHolder.getValue());
                // One pass per TaskSection in declaration order. z records whether any section
                // kept at least one task.
                Iterator it = TaskSection.entries().iterator();
                boolean z = false;
                while (it.hasNext()) {
                    TaskSection workGroup = (TaskSection) it.next();
                    Iterable iterable = TaskCatalog.tasks;
                    ArrayList arrayList = new ArrayList();
                    for (Object next : iterable) {
                        TaskRecord taskRecord2 = (TaskRecord) next;
                        // The whole catalog is rescanned for each section. A task is kept only if
                        // it belongs to this section and its predicate returns true for the
                        // current preferences.
                        if (taskRecord2.group == workGroup && ((Boolean) taskRecord2.predicate.invoke(preferencesAccess)).booleanValue()) {
                            boolean matches = true;
                            if (!zIsBlank) {
                                // The query is trimmed and lowercased with Locale.ROOT. This is
                                // recomputed for every candidate task.
                                String lowerCase = StringsKt.trim((String) stateHolder.getValue()).toString().toLowerCase(Locale.ROOT);
                                if (lowerCase.length() != 0) {
                                    // Builds the texts to search: the title and the group label
                                    // first, then texts that depend on the record's concrete type.
                                    ArrayList mutableList = Lists.toMutableList(new String[]{taskRecord2.title, taskRecord2.group.label()});
                                    // The setting key comes from the subtype's own settingKey
                                    // field where there is one, otherwise from key. A setting
                                    // found for it adds its title and description.
                                    boolean z2 = taskRecord2 instanceof FilterRequest;
                                    String settingKey;
                                    if (z2) {
                                        settingKey = ((FilterRequest) taskRecord2).settingKey;
                                    } else if (taskRecord2 instanceof SetOptionRequest) {
                                        settingKey = ((SetOptionRequest) taskRecord2).settingKey;
                                    } else {
                                        settingKey = taskRecord2 instanceof TimeRangeRequest ? ((TimeRangeRequest) taskRecord2).settingKey : taskRecord2.key;
                                    }
                                    SettingDefinition byKey = AppSettings.findByKey(settingKey);
                                    if (byKey != null) {
                                        mutableList.add(byKey.title);
                                        mutableList.add(byKey.description);
                                    }
                                    if (z2) {
                                        FilterRequest filterRequest = (FilterRequest) taskRecord2;
                                        mutableList.add(filterRequest.subtitle);
                                        mutableList.add(filterRequest.hint);
                                        // Each optional text supplier is called inside try/catch,
                                        // so one that throws simply contributes nothing. Null or
                                        // blank results are skipped as well.
                                        Function1 function1 = filterRequest.filter;
                                        if (function1 != null) {
                                            Object objInvoke;
                                            try {
                                                objInvoke = (String) function1.invoke(preferencesAccess);
                                            } catch (Throwable th) {
                                                objInvoke = ResultKt.createFailure(th);
                                            }
                                            if (objInvoke instanceof Result.Failure) {
                                                objInvoke = null;
                                            }
                                            String str = (String) objInvoke;
                                            if (str != null && (str = !StringsKt.isBlank(str) ? str : null) != null) {
                                                mutableList.add(str);
                                            }
                                        }
                                        // function12 is invoked twice, once for the dialog title
                                        // and once for its message, and each call is guarded on
                                        // its own.
                                        Function1 function12 = filterRequest.key;
                                        if (function12 != null) {
                                            Object objInvoke2;
                                            try {
                                                objInvoke2 = ((AlertDialogData) function12.invoke(preferencesAccess)).title;
                                            } catch (Throwable th) {
                                                objInvoke2 = ResultKt.createFailure(th);
                                            }
                                            if (objInvoke2 instanceof Result.Failure) {
                                                objInvoke2 = null;
                                            }
                                            String str2 = (String) objInvoke2;
                                            if (str2 != null && (str2 = !StringsKt.isBlank(str2) ? str2 : null) != null) {
                                                mutableList.add(str2);
                                            }
                                            Object objInvoke3;
                                            try {
                                                objInvoke3 = ((AlertDialogData) function12.invoke(preferencesAccess)).message;
                                            } catch (Throwable th) {
                                                objInvoke3 = ResultKt.createFailure(th);
                                            }
                                            if (objInvoke3 instanceof Result.Failure) {
                                                objInvoke3 = null;
                                            }
                                            String str3 = (String) objInvoke3;
                                            if (str3 != null && (str3 = !StringsKt.isBlank(str3) ? str3 : null) != null) {
                                                mutableList.add(str3);
                                            }
                                        }
                                    } else if (taskRecord2 instanceof SetOptionRequest) {
                                        // Every option adds its label and, when present, its hint.
                                        Iterator it2 = ((SetOptionRequest) taskRecord2).options.iterator();
                                        while (it2.hasNext()) {
                                            Info info = (Info) it2.next();
                                            mutableList.add(info.label);
                                            String str4 = info.hint;
                                            if (str4 != null) {
                                                mutableList.add(str4);
                                            }
                                        }
                                    } else if (taskRecord2 instanceof TimeRangeRequest) {
                                        TimeRangeRequest timeRangeRequest = (TimeRangeRequest) taskRecord2;
                                        Function1 function13 = timeRangeRequest.adapter;
                                        mutableList.add(timeRangeRequest.subtitle);
                                        // Each item adds its number as decimal text and then the
                                        // adapter's text for it, and the step goes through the
                                        // adapter once at the end. For example, items [5, 10] add
                                        // "5", adapter(5), "10", adapter(10), then adapter(step).
                                        // The adapter calls are not wrapped in try/catch, so an
                                        // exception from them leaves invoke.
                                        Iterator it2 = timeRangeRequest.items.iterator();
                                        while (it2.hasNext()) {
                                            int iIntValue = ((Number) it2.next()).intValue();
                                            mutableList.add(String.valueOf(iIntValue));
                                            mutableList.add(function13.invoke(Integer.valueOf(iIntValue)));
                                        }
                                        mutableList.add(function13.invoke(Integer.valueOf(timeRangeRequest.step)));
                                    } else if (taskRecord2 instanceof DialogRequest) {
                                        Object objInvoke4;
                                        try {
                                            objInvoke4 = (String) ((DialogRequest) taskRecord2).titleFn.invoke(preferencesAccess);
                                        } catch (Throwable th) {
                                            objInvoke4 = ResultKt.createFailure(th);
                                        }
                                        if (objInvoke4 instanceof Result.Failure) {
                                            objInvoke4 = null;
                                        }
                                        String str5 = (String) objInvoke4;
                                        if (str5 != null && (str5 = !StringsKt.isBlank(str5) ? str5 : null) != null) {
                                            mutableList.add(str5);
                                        }
                                        // actionFn's return value is not used. When it returns
                                        // normally a fixed string is added, and when it throws
                                        // nothing is added.
                                        try {
                                            ((DialogRequest) taskRecord2).actionFn.invoke(preferencesAccess);
                                            objInvoke4 = "按手机本地时间。";
                                        } catch (Throwable th) {
                                            objInvoke4 = ResultKt.createFailure(th);
                                        }
                                        String str6 = (String) (objInvoke4 instanceof Result.Failure ? null : objInvoke4);
                                        if (str6 != null) {
                                            if (StringsKt.isBlank(str6)) {
                                                str6 = null;
                                            }
                                            if (str6 != null) {
                                                mutableList.add(str6);
                                            }
                                        }
                                        try {
                                            // If itemsFn throws, it is treated as an empty list.
                                            objInvoke4 = (List) ((DialogRequest) taskRecord2).itemsFn.invoke(preferencesAccess);
                                        } catch (Throwable th2) {
                                            objInvoke4 = ResultKt.createFailure(th2);
                                        }
                                        Iterable<Info> iterable2 = (Iterable<Info>) (objInvoke4 instanceof Result.Failure ? CollectionsKt.emptyList() : objInvoke4);
                                        for (Info info2 : iterable2) {
                                            mutableList.add(info2.label);
                                            String str7 = info2.hint;
                                            if (str7 != null) {
                                                mutableList.add(str7);
                                            }
                                        }
                                    } else if (taskRecord2 instanceof ActionEntry) {
                                        Object objInvoke5;
                                        try {
                                            objInvoke5 = (String) ((ActionEntry) taskRecord2).textFn.invoke(preferencesAccess);
                                        } catch (Throwable th) {
                                            objInvoke5 = ResultKt.createFailure(th);
                                        }
                                        if (objInvoke5 instanceof Result.Failure) {
                                            objInvoke5 = null;
                                        }
                                        String str8 = (String) objInvoke5;
                                        if (str8 != null && (str8 = !StringsKt.isBlank(str8) ? str8 : null) != null) {
                                            mutableList.add(str8);
                                        }
                                    } else if (taskRecord2 instanceof TaskEntry) {
                                        Object objInvoke6;
                                        try {
                                            objInvoke6 = (String) ((TaskEntry) taskRecord2).labelFn.invoke(preferencesAccess);
                                        } catch (Throwable th) {
                                            objInvoke6 = ResultKt.createFailure(th);
                                        }
                                        if (objInvoke6 instanceof Result.Failure) {
                                            objInvoke6 = null;
                                        }
                                        String str9 = (String) objInvoke6;
                                        if (str9 != null && (str9 = !StringsKt.isBlank(str9) ? str9 : null) != null) {
                                            mutableList.add(str9);
                                        }
                                    } else if (taskRecord2 instanceof ColorEntry) {
                                        // A ColorEntry contributes one fixed label string.
                                        mutableList.add("主题色");
                                    } else {
                                        // A record of any other type goes to
                                        // ColorFunction.throwUnsupportedOperation. invoke returns
                                        // null right after, without adding further items.
                                        ColorFunction.throwUnsupportedOperation();
                                        return null;
                                    }
                                    // First test: the lowercased query is searched for as a
                                    // substring in each lowercased text, stopping at the first
                                    // hit.
                                    matches = false;
                                    for (Object item : mutableList) {
                                        String lowerCase2 = ((String) item).toLowerCase(Locale.ROOT);
                                        if (StringsKt.contains(lowerCase2, lowerCase, false)) {
                                            matches = true;
                                            break;
                                        }
                                    }
                                    if (!matches) {
                                        // Only a query of lowercase letters and digits is matched against character initials
                                        boolean plainQuery = true;
                                        for (int i7 = 0; i7 < lowerCase.length(); i7++) {
                                            char cCharAt = lowerCase.charAt(i7);
                                            // True for any char outside 'a'..'z' and '0'..'9',
                                            // because '{' and ':' come right after 'z' and '9'.
                                            // For example, "ab1" stays plain, while "a-b" does
                                            // not.
                                            if (('a' > cCharAt || cCharAt >= '{') && ('0' > cCharAt || cCharAt >= ':')) {
                                                plainQuery = false;
                                                break;
                                            }
                                        }
                                        if (plainQuery) {
                                            for (Object item : mutableList) {
                                                String str11 = (String) item;
                                                // Builds a reduced form of each text. Lowercase
                                                // letters and digits are kept, ASCII capitals are
                                                // lowercased, and other chars go through the charset
                                                // lookup or are dropped. For example, "Ab-3" becomes
                                                // "ab3".
                                                StringBuilder sb = new StringBuilder(str11.length());
                                                for (int i8 = 0; i8 < str11.length(); i8++) {
                                                    char cCharAt2 = str11.charAt(i8);
                                                    if (('a' <= cCharAt2 && cCharAt2 < '{') || ('0' <= cCharAt2 && cCharAt2 < ':')) {
                                                        sb.append(cCharAt2);
                                                    } else if ('A' <= cCharAt2 && cCharAt2 < '[') {
                                                        sb.append(Character.toLowerCase(cCharAt2));
                                                    } else {
                                                        // Two-byte characters in the code range are mapped to a letter by GbkTable.ranges
                                                        Charset charset = GbkTable.charset;
                                                        Character ch = null;
                                                        // Without a charset, no other character adds
                                                        // anything to the reduced form.
                                                        if (charset != null) {
                                                            Object bytes;
                                                            try {
                                                                // Encoding failures are swallowed. Only results of
                                                                // exactly two bytes are looked up.
                                                                bytes = String.valueOf(cCharAt2).getBytes(charset);
                                                            } catch (Throwable th3) {
                                                                bytes = ResultKt.createFailure(th3);
                                                            }
                                                            if (bytes instanceof Result.Failure) {
                                                                bytes = null;
                                                            }
                                                            byte[] bArr = (byte[]) bytes;
                                                            if (bArr != null && bArr.length == 2) {
                                                                // The two bytes are read as an unsigned big-endian
                                                                // 16-bit value. For example, bytes 0x01 and 0x02
                                                                // give 0x0102, which is 258.
                                                                int code = (bArr[0] & 255) << 8 | bArr[1] & 255;
                                                                // Codes outside the inclusive bounds add nothing.
                                                                // Codes inside them always add a letter, starting
                                                                // from 'a'.
                                                                if (code >= 45217 && code <= 55289) {
                                                                    // Scans ranges in order, keeping the letter of the
                                                                    // last pair whose threshold the code has reached,
                                                                    // and stops at the first threshold above the code.
                                                                    // The pairs must therefore be sorted by rising
                                                                    // threshold. For example, thresholds 10 for x and 20
                                                                    // for y give x for code 15, and a code below every
                                                                    // threshold keeps 'a'.
                                                                    Iterator it5 = GbkTable.ranges.iterator();
                                                                    char c = 'a';
                                                                    while (it5.hasNext()) {
                                                                        Pair pair = (Pair) it5.next();
                                                                        char cCharValue = (Character) pair.getFirst();
                                                                        if (code < ((Number) pair.getSecond()).intValue()) {
                                                                            break;
                                                                        }
                                                                        c = cCharValue;
                                                                    }
                                                                    ch = c;
                                                                }
                                                            }
                                                        }
                                                        if (ch != null) {
                                                            sb.append(ch.charValue());
                                                        }
                                                    }
                                                }
                                                // A hit in any text's reduced form marks the task as
                                                // a match.
                                                if (StringsKt.contains(sb.toString(), lowerCase, false)) {
                                                    matches = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Tasks that pass keep their catalog order within the section.
                            if (matches) {
                                arrayList.add(next);
                            }
                        }
                    }
                    // A section with no passing tasks adds neither a header nor a body.
                    if (!arrayList.isEmpty()) {
                        z = true;
                        // Each non-empty section adds two items. The header's key is
                        // MessageFormatter.format of "g_" and the section name. The body's key is
                        // "c_", the name, "#" and the index; for example, section X with index 3
                        // gives "c_X#3".
                        String strFormat = MessageFormatter.format("g_", workGroup.name());
                        ItemListScope.addItem(pets, strFormat, new ContentBody(-674036525, true, new LambdaWrapper2(9, workGroup)));
                        String str12 = "c_" + workGroup.name() + "#" + i5;
                        // GroupContent receives the filtered tasks together with the preferences,
                        // index, counter and stateHolder2 that the constructor captured.
                        GroupContent groupContent = new GroupContent(arrayList, preferencesAccess, i5, counter, stateHolder2, 1);
                        ItemListScope.addItem(pets, str12, new ContentBody(-1885408964, true, groupContent));
                    }
                }
                // The no-match item appears only when the query is not blank and no section kept
                // any task.
                if (!zIsBlank && !z) {
                    ItemListScope.addItem(pets, "no_match", PetComposeUtils.lambdaTertiary);
                }
                return unit;
            }
            default: {
                FocusTarget focusTarget3 = (FocusTarget) obj5;
                FocusTarget focusTarget4 = (FocusTarget) obj4;
                FloatRect floatRect = (FloatRect) obj3;
                FocusNode focusNode2 = (FocusNode) obj2;
                FocusEvent focusEvent2 = (FocusEvent) obj;
                Boolean needsUpdate;
                // Works like case 1, except the check goes through PlatformCanvas.needsUpdate with
                // the captured FloatRect. A focusTarget3 that is not the active target gives TRUE,
                // and a miss while more content remains gives null.
                if (focusTarget3 != ((FocusOwnerImpl) ((ComposeViewOwner) ComposeUtils2.getOwner(focusTarget4)).getFocusOwner()).getActiveFocusTarget()) {
                    needsUpdate = Boolean.TRUE;
                } else {
                    boolean found = PlatformCanvas.needsUpdate(i5, focusNode2, focusTarget4, floatRect);
                    Boolean foundValue = found;
                    needsUpdate = !found && focusEvent2.hasMoreContent() ? null : foundValue;
                }
                return needsUpdate;
            }
        }
    }
}
