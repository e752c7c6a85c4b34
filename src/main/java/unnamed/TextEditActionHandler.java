/*
 * Provides one Func1 callback whose behaviour is picked by an integer tag fixed at construction,
 * with the three Object fields holding the values that behaviour captured. invoke switches on the
 * tag, casts first, second and third to the types that case expects, and treats its argument
 * accordingly. A constructor given values that do not match its tag fails only when invoke runs,
 * with a ClassCastException. Tags 0 to 17 each cover one job: assembling content slots, syncing
 * edited text, cancelling a scroll, drawing a selection, building menus, placing a child,
 * filtering a focus search, checking whether a friend can be hired, wiring a lifecycle observer,
 * building a request, and undo or redo bookkeeping. Tag 18 hands the argument to
 * performEditAction, which switches again on an EditAction ordinal, and every other tag builds the
 * text context menu.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/**
 * Instances hold no mutable state of their own, so one instance can be invoked many times, but
 * several cases change the objects they captured (LazyValue, BoolHolder, Ref, history, menus).
 */
public final class TextEditActionHandler implements Func1 {

    /**
     * Selects the branch in invoke; 0 to 18 have their own cases, and any other value falls to the
     * default context-menu branch.
     */
    public final int tag;
    /**
     * Captured values whose meaning depends on tag; each case casts them itself, so a wrong order
     * at construction only surfaces when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes tag 3, so invoke treats the argument as a Float scroll delta and the captured objects
     * as controller, parent task and animation.
     */
    public TextEditActionHandler(ScrollController first, ScrollSource source, CancellableTask second, ScrollAnimation third) {
        this.tag = 3;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * General form: the caller supplies the tag and must pass objects in the order that case casts
     * them.
     */
    public TextEditActionHandler(Object first, Object second, Object third, int id) {
        this.tag = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // 与上一构造相同，只是第二、三个参数顺序对调
    public TextEditActionHandler(Object first, Object third, Object second, int id, boolean swapped) {
        this.tag = id;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Fixes tag 1: third is the text setter and first and second are the LazyValues holding the
     * last seen state and the last text sent out.
     */
    public TextEditActionHandler(Func1 third, LazyValue firstVal, LazyValue secondVal) {
        this.tag = 1;
        this.third = third;
        this.first = firstVal;
        this.second = secondVal;
    }

    /**
     * Returns Unit for most tags; tags 7 and 8 return a Boolean, 9 and 12 a DisposeHandle, 14 a
     * TaskState, 16 a Range, and 18 whatever performEditAction returns.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (tag) {
            case 0: {
                // 内容面板 slot 装配
                PageModel model = (PageModel) first;
                Context ctx = (Context) second;
                Func1 openUrl = (Func1) third;
                SlotBuilder b = (SlotBuilder) arg;
                // hero, promises and fine all use PageSectionContent over the same model and
                // differ only by the index 0, 1 or 2; the labels between them are shared
                // constants.
                PageSectionContent hero = new PageSectionContent(model, 0);
                SlotBuilder.addSlot(b, "hero", new ContentBody(-332001854, true, hero));
                SlotBuilder.addSlot(b, "promises_label", PetComposeUtils.promisesLabel);
                PageSectionContent promises = new PageSectionContent(model, 1);
                SlotBuilder.addSlot(b, "promises", new ContentBody(757828490, true, promises));
                SlotBuilder.addSlot(b, "links_label", PetComposeUtils.linksLabel);
                // Only the links section depends on the Android context and on the openUrl
                // callback rather than on the page model.
                LinksSectionContent links = new LinksSectionContent(ctx, openUrl, 0);
                SlotBuilder.addSlot(b, "links", new ContentBody(-28169400, true, links));
                PageSectionContent fine = new PageSectionContent(model, 2);
                SlotBuilder.addSlot(b, "fine", new ContentBody(-421168345, true, fine));
                return Unit.INSTANCE;
            }
            case 1: {
                // Keeps outgoing text from bouncing back: the setter runs only when the new text
                // differs from what was last sent out.
                Func1 setText = (Func1) third;
                LazyValue lastSeen = (LazyValue) first;
                LazyValue lastOut = (LazyValue) second;
                Config2 s = (Config2) arg;
                lastSeen.setValue(s);
                // Compares against the previous outgoing text before it is overwritten; with
                // lastOut holding "ab", an incoming "ab" is converged and "abc" is not.
                boolean converged = ComposeUtils2.safeEquals((String) lastOut.getValue(), s.text.text);
                AnnotatedText outgoing = s.text;
                // lastOut is updated even when nothing is emitted, so the next comparison is
                // always against the newest text.
                lastOut.setValue(outgoing.text);
                // Example: lastOut was "ab" and the new text is "abc", so lastOut becomes "abc"
                // and setText receives "abc"; a second "abc" then does nothing.
                if (!converged) {
                    setText.invoke(outgoing.text);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String prompt = (String) first;
                Source scope = (Source) second;
                PauseState pauseState = (PauseState) third;
                PetDialog dlg = (PetDialog) arg;
                // The runner captures the scope and pause state so the dialog action can run work
                // with them later; the prompt text travels beside it in PromptAction.
                TaskRunner4 runner = new TaskRunner4(8, scope, pauseState);
                PropertyRef[] props = PromptProps.properties;
                // The dialog is shown under the fixed PromptIds.ACTION key, so every call with
                // this tag targets the same dialog action id.
                dlg.show(PromptIds.ACTION, new PromptAction(prompt, runner));
                return Unit.INSTANCE;
            }
            case 3: {
                ScrollController self = (ScrollController) first;
                CancellableTask parent = (CancellableTask) second;
                ScrollAnimation animation = (ScrollAnimation) third;
                float delta = ((Float) arg).floatValue();
                // Flips the delta into the controller's scroll direction; when reverse is false, a
                // delta of 10 becomes -10.
                float coef = self.reverse ? 1.0f : -1.0f;
                float signedDelta = coef * delta;
                // 实际滚动量小于请求量时取消动画
                ScrollPhysics phys = self.physics;
                // Round-trips the signed delta through the controller physics into an offset,
                // which the animation physics then advances with its decay for one step.
                long v0 = phys.toOffset(phys.toUnits(signedDelta));
                ScrollPhysics decay = animation.physics;
                long vEnd = decay.animate(decay.decay, v0, 1);
                // Multiplying by coef again brings the consumed amount back to the sign convention
                // of delta, so only magnitudes are compared next.
                float eaten = phys.fromOffset(phys.adjustOffset(vEnd)) * coef;
                // Example: delta 10, reverse false, physics consumes -4, so eaten is 4 and 4 < 10
                // cancels the parent; a full -10 consumption keeps it running.
                if (Math.abs(eaten) < Math.abs(delta)) {
                    String msg = "Scroll animation cancelled because scroll was not consumed (" + eaten + " < " + delta + ")";
                    CancellationException cause = new CancellationException(msg);
                    // Setting the cause explicitly to null means the exception's cause is fixed
                    // and a later initCause call on it would throw IllegalStateException.
                    cause.initCause(null);
                    parent.cancel(cause);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
                RenderTarget field = (RenderTarget) first;
                Config2 selectField = (Config2) second;
                IntArrayWriter selectSink = (IntArrayWriter) third;
                Layer block = (Layer) arg;
                // Without metrics nothing is drawn at all, neither selection nor text, and Unit is
                // still returned.
                GlyphMetrics scope = field.currentMetrics();
                if (scope != null) {
                    Canvas2 canvas = block.getCanvas().beginCanvas();
                    long selStart = ((TextSelRange) field.selectionStartState.getValue()).packed;
                    long selEnd = ((TextSelRange) field.selectionEndState.getValue()).packed;
                    TextLayout layout = scope.layout;
                    TextDrawer painter = layout.painter;
                    LayoutInput gp = layout.style;
                    PaintState paint = field.paint;
                    long theme = field.paintOffset;
                    // Three selection sources are tried in priority order and only the first
                    // non-collapsed one is drawn: the start state, then the end state, then the
                    // field's own range.
                    if (!TextSelRange.isCollapsed(selStart)) {
                        paint.setColor(theme);
                        // The low and high bounds are written to selectSink before any drawing, so
                        // the sink sees them even when no path is drawn.
                        int fLo = TextSelRange.min(selStart);
                        selectSink.write(fLo);
                        int fHi = TextSelRange.max(selStart);
                        selectSink.write(fHi);
                        // A highlight path is only requested for a non-empty span, so
                        // layout.getPath is never called with equal bounds.
                        if (fLo != fHi) {
                            canvas.drawBitmap(layout.getPath(fLo, fHi), paint);
                        }
                    } else if (!TextSelRange.isCollapsed(selEnd)) {
                        // 用文字颜色的 20% 透明度绘制
                        long textColor = gp.background.getBackground();
                        // The background's packed color is wrapped so the value 16 can be treated
                        // as absent and replaced by PackedColor.UNSPECIFIED on the next line.
                        PackedColor sel = new PackedColor(textColor);
                        if (textColor == 16L) {
                            sel = null;
                        }
                        long rawColor = sel != null ? sel.value : PackedColor.UNSPECIFIED;
                        // Keeps the hue but scales the existing alpha to a fifth: an alpha of 1.0
                        // becomes 0.2 and 0.5 becomes 0.1.
                        paint.setColor(PackedColor.withAlpha(PackedColor.alphaOf(rawColor) * 0.2f, rawColor));
                        int fLo = TextSelRange.min(selEnd);
                        selectSink.write(fLo);
                        int fHi = TextSelRange.max(selEnd);
                        selectSink.write(fHi);
                        if (fLo != fHi) {
                            canvas.drawBitmap(layout.getPath(fLo, fHi), paint);
                        }
                    } else if (!TextSelRange.isCollapsed(selectField.range)) {
                        // The field's own range uses the same theme color as the start-state
                        // selection, not the faded text color used for the end state.
                        paint.setColor(theme);
                        long pkd = selectField.range;
                        int fLo = TextSelRange.min(pkd);
                        selectSink.write(fLo);
                        int fHi = TextSelRange.max(pkd);
                        selectSink.write(fHi);
                        if (fLo != fHi) {
                            canvas.drawBitmap(layout.getPath(fLo, fHi), paint);
                        }
                    }
                    // Clipping is applied only to a truncated layout, and never when maxLines
                    // equals 3.
                    boolean clipped = layout.isTruncated() && gp.maxLines != 3;
                    if (clipped) {
                        // 按布局尺寸裁剪
                        long sizePacked = layout.size;
                        // The width is taken from the high 32 bits as an int, converted to float
                        // and stored back as float bits in the high half; the height goes the same
                        // way into the low half, so a size of 100 by 40 becomes a rect of 100.0f
                        // by 40.0f at offset 0.
                        long widthBits = Float.floatToRawIntBits((int) (sizePacked >> 32));
                        Bounds bounds = UiHelpers.makeRectFromOffsetAndSize(
                                0L, Float.floatToRawIntBits((int) (sizePacked & 0xffffffffL)) & 0xffffffffL | widthBits << 32);
                        // save is paired with the restore in the finally block below, so the clip
                        // is undone even if text painting throws.
                        canvas.save();
                        Canvas2.drawRectAt(canvas, bounds);
                    }
                    TextSpanStyle bgStyle = gp.background.style;
                    ShadowSpec shadowOrNull = bgStyle.shadow;
                    Foreground brush = bgStyle.brush;
                    // Missing shadow, decoration and formatter are replaced by fixed defaults, so
                    // the paint calls below never receive null for them.
                    ShadowSpec shadow = shadowOrNull == null ? ShadowSpec.DEFAULT : shadowOrNull;
                    DecorationSpec decoOrNull = bgStyle.decoration;
                    DecorationSpec deco = decoOrNull == null ? DecorationSpec.NONE : decoOrNull;
                    FloatFormatter formatterOrNull = bgStyle.formatter;
                    FloatFormatter formatter =
                            formatterOrNull == null ? DefaultStyles.DEFAULT_FORMATTER : formatterOrNull;
                    // A brush that supplies its own painter is drawn through paintPainter;
                    // otherwise a single color is used.
                    try {
                        BrushSource layer = brush.getPainter();
                        if (layer != null) {
                            // The unspecified brush singleton is painted at full alpha 1.0 instead
                            // of asking it for an alpha.
                            TextDrawer.paintPainter(painter, canvas, layer, brush != unspecified ? brush.getAlpha() : 1.0f, deco, shadow, formatter);
                        } else {
                            // For the unspecified brush the color is PackedColor.UNSPECIFIED
                            // rather than the value from getColor.
                            long color;
                            if (brush != unspecified) {
                                color = brush.getColor();
                            } else {
                                color = PackedColor.UNSPECIFIED;
                            }
                            TextDrawer.paintColor(painter, canvas, color, deco, shadow, formatter);
                        }
                    } finally {
                        // clipped is the same flag that triggered save, so restore runs exactly
                        // when a save was made.
                        if (clipped) {
                            canvas.restore();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                AnnotationList anns = (AnnotationList) first;
                Context ctx = (Context) second;
                MenuSession sel = (MenuSession) third;
                MenuBuilder mb = (MenuBuilder) arg;
                // Entries are turned into menu items in list order; entry types other than the
                // three checked below add nothing.
                List items = anns.annotations;
                int n = items.size();
                for (int i = 0; i < n; i++) {
                    MenuEntry it = (MenuEntry) items.get(i);
                    // An action entry gets an icon slot only when its iconRes is not 0; with 0 the
                    // item is added without an icon.
                    if (it instanceof ActionAnnotation) {
                        ActionAnnotation ac = (ActionAnnotation) it;
                        ActionCommand cmd = new ActionCommand(13, ac);
                        ContentBody iconSlot = ac.iconRes != 0 ? new ContentBody(-1930700965, true, new ActionLambda(0, ac)) : null;
                        MenuBuilder.addItem(mb, cmd, iconSlot, new TaskRunner4(13, ac, sel), 6);
                    } else if (it instanceof ShareAnnotation) {
                        // Share entries are only added from API 28 up and with a non-null context;
                        // on older versions or without a context they are dropped silently.
                        if (Build.VERSION.SDK_INT >= 28) {
                            ShareAnnotation sa = (ShareAnnotation) it;
                            if (ctx != null) {
                                int idx = sa.index;
                                TextClassification textClass = sa.classification;
                                Drawable rawIcon = sa.icon;
                                // A negative index means the classification itself is offered;
                                // otherwise index picks one RemoteAction from its action list.
                                if (idx < 0) {
                                    MenuItemAction pa = new MenuItemAction(5, textClass);
                                    ContentBody ic = rawIcon != null ? new ContentBody(-1123224187, true, new DrawableLambda(rawIcon, 0)) : null;
                                    MenuBuilder.addItem(mb, pa, ic, new ContextAction(6, ctx, textClass), 6);
                                } else {
                                    // The index must lie within getActions(); a larger value makes
                                    // List.get throw IndexOutOfBoundsException.
                                    RemoteAction ra = (RemoteAction) textClass.getActions().get(idx);
                                    MenuItemAction cmd = new MenuItemAction(6, ra);
                                    ContentBody iconSlot = rawIcon != null ? new ContentBody(1106162332, true, new DrawableLambda(rawIcon, 1)) : null;
                                    MenuBuilder.addItem(mb, cmd, iconSlot, new ActionHandler(14, ra), 6);
                                }
                            }
                        }
                    } else if (it instanceof SeparatorAnnotation) {
                        // Separators skip addItem and go straight into the item list as the shared
                        // LINE value.
                        mb.items.add(Separators.LINE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                OrientedState mainPix = (ScrollAnchor) first;
                ScrollLayout self = (ScrollLayout) second;
                PlacedItem p = (PlacedItem) third;
                PlaceContext ps = (PlaceContext) arg;
                // While the anchor is active the position follows the converted target value,
                // otherwise the current scroll value, so placement can jump ahead of the
                // animation.
                boolean anchor = mainPix.isActive();
                ScrollPosition pos = self.scrollState;
                float scroll = anchor ? pos.getConverter().convert(self.scrollState.targetState.getValue()) : pos.currentValue();
                Axis axis = self.orientation;
                // The scroll offset goes to x only for a horizontal axis and to y only for a
                // vertical one; for a scroll of 12.6 on a vertical axis the child is placed at (0,
                // 13) if rounding is to nearest.
                float xs = axis == Axis.Horizontal ? scroll : 0.0f;
                float ys = axis != Axis.Vertical ? 0.0f : scroll;
                // placing is set just for the duration of this place call and cleared right after
                // it returns.
                ps.placing = true;
                ps.place(p, PetComposeUtils.roundToIntOrThrow(xs), PetComposeUtils.roundToIntOrThrow(ys), 0.0f);
                ps.placing = false;
                return Unit.INSTANCE;
            }
            case 7: {
                FocusNode origin = (FocusNode) first;
                FocusRoot scope = (FocusRoot) second;
                Func1 effect = (Func1) third;
                FocusNode found = (FocusNode) arg;
                // Reaching the node the search started from yields false without calling effect.
                if (ComposeUtils2.safeEquals(found, origin)) {
                    return false;
                }
                // Landing on the root is reported through throwIllegalState; the null return is
                // reached only if that helper returns.
                if (ComposeUtils2.safeEquals(found, scope.rootNode)) {
                    ColorFunction.throwIllegalState("Focus search landed at the root.");
                    return null;
                }
                // For any other node the decision is left to effect, which must return a Boolean.
                return Boolean.valueOf(((Boolean) effect.invoke(found)).booleanValue());
            }
            case 8: {
                // 查询好友可否雇佣，并输出结果
                LinkedHashMap ledger = (LinkedHashMap) first;
                Func1 narrate = (Func1) third;
                Session2 capture = (Session2) second;
                String friendId = (String) arg;
                // The friend is looked up in the ledger by the id passed in; its id and name are
                // then sent to the client.
                FriendEntry target = (FriendEntry) MathUtil.findEntry(ledger, friendId);
                Outcome outcome;
                try {
                    if (false) {
                        throw (ApiException) null;
                    }
                    // Each call performs one fetch for the looked-up friend and wraps the result
                    // in a Success outcome.
                    FriendStatus status = ((PetClient) capture.client).fetchLevelInfo(target.id, target.name);
                    outcome = new Success(status);
                } catch (ApiException e) {
                    // An ApiException keeps its code and message in a Failure outcome.
                    outcome = new Failure(e.code, e.message);
                } catch (Throwable t) {
                    String message = t.getMessage();
                    // Any other Throwable becomes a Transport outcome; a NullPointerException
                    // without a message is reported as "NullPointerException".
                    outcome = new Transport(message == null ? t.getClass().getSimpleName() : message);
                }
                // A null value marks either failure kind, and its error text is narrated; a status
                // is only present on Success.
                FriendStatus snap = (FriendStatus) outcome.getValue();
                boolean ok;
                if (snap == null) {
                    narrate.invoke("\ud83e\udd1d 查好友 " + target.displayName() + " 可否雇佣失败：" + outcome.getError());
                    ok = false;
                } else if (snap.isAvailable()) {
                    narrate.invoke("\ud83e\udd1d 好友 " + target.displayName() + " 可雇（每日被雇上限 " + snap.hireDailyCap + "）");
                    ok = true;
                } else {
                    narrate.invoke("\ud83e\udd1d 好友 " + target.displayName() + " 不可雇：" + snap.firstNotice());
                    ok = false;
                }
                // The Boolean tells the caller whether the friend can be hired; both kinds of
                // failure return false.
                return Boolean.valueOf(ok);
            }
            case 9: {
                LifecycleHost owner = (LifecycleHost) first;
                LifecycleHolder key = (LifecycleHolder) second;
                Func1 effect = (Func1) third;
                EffectScope initial = (EffectScope) arg;
                // The ref is shared by the watcher and the returned handle, so whatever one stores
                // there the other can read.
                Ref.ObjectRef ref = new Ref.ObjectRef();
                LifecycleWatcher obs = new LifecycleWatcher(key, ref, effect);
                // Each invocation registers a new observer on the owner's lifecycle.
                owner.getLifecycle().addObserver(obs);
                // Disposing this handle is the way to reach the same owner, observer and ref
                // later.
                return new DisposeHandle(owner, obs, ref, 1);
            }
            case 10: {
                Source scope = (Source) first;
                ScopeHolder job = (ScopeHolder) second;
                Callback0 deliver = (Callback0) third;
                float rate = ((Float) arg).floatValue();
                // Progress work runs in the captured scope with the given rate, and the completion
                // handler gets the same job and the deliver callback once the launched work
                // completes.
                ComposeUtils.launch(scope, null, null, new ProgressAction(job, rate, null), 3).onComplete(new CompletionHandler(job, deliver, 1));
                return Unit.INSTANCE;
            }
            case 11: {
                Set keys = (Set) first;
                CacheHolder observer = (CacheHolder) second;
                Ref.ObjectRef out = (Ref.ObjectRef) third;
                Object itemKey = arg;
                // Keys outside the set are ignored; a key in the set with no bucket also adds
                // nothing.
                if (keys.contains(itemKey)) {
                    Object bucket = observer.store.get(itemKey);
                    if (bucket != null) {
                        // A bucket is either a single ScopeEntry or a HashArray holding several;
                        // out.items is created on first use and stays null if nothing is found.
                        if (!(bucket instanceof HashArray)) {
                            ScopeEntry only = (ScopeEntry) bucket;
                            if (out.items == null) out.items = new ArrayList();
                            ((List) out.items).add(only);
                        } else {
                            HashArray hash = (HashArray) bucket;
                            Object[] k = hash.keys;
                            long[] meta = hash.meta;
                            // The scan stops at index meta.length - 2, so a meta array of length 3
                            // gives last = 1 and words 0 and 1 are scanned; with fewer than two
                            // words nothing is scanned.
                            int last = meta.length - 2;
                            if (last >= 0) {
                                for (int i = 0; ; ++i) {
                                    long w = meta[i];
                                    // 按控制字节逐组扫描已占用的槽位
                                    if ((~w << 7 & w & -9187201950435737472L) != -9187201950435737472L) {
                                        // lim is 8 for every word before the last and 7 for the
                                        // last: when i equals last, ~0 is -1 and its top bit
                                        // shifted down gives 1.
                                        int lim = 8 - (~(i - last) >>> 31);
                                        for (int j = 0; j < lim; ++j) {
                                            // Each byte of the word describes one slot, and a
                                            // value below 128 marks it as filled; the word is
                                            // shifted right by 8 after each byte.
                                            if ((w & 255L) < 128L) {
                                                // Slot index is group * 8 + byte, so byte 3 of word
                                                // 2 reads key 19.
                                                ScopeEntry item = (ScopeEntry) k[(i << 3) + j];
                                                if (out.items == null) out.items = new ArrayList();
                                                ((List) out.items).add(item);
                                            }
                                            w >>= 8;
                                        }
                                        // A short group only happens on the last word, so this
                                        // ends the scan right after it.
                                        if (lim != 8) break;
                                    }
                                    if (i == last) break;
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                RetainedStore discard = (RetainedStore) first;
                Object key = second;
                Slot s = (Slot) third;
                EffectScope event = (EffectScope) arg;
                // The first use of a key removes it from pending and records its slot; the
                // returned handle carries the store, key and slot.
                if (!discard.keys.containsKey(key)) {
                    discard.pending.remove(key);
                    discard.keys.put(key, s);
                    return new DisposeHandle(discard, key, s, 2);
                }
                // Using the same key again is reported as an illegal argument whose message
                // includes the key; no handle is returned.
                ColorFunction.throwIllegalArgumentWithValues("Key ", key, " was used multiple times ");
                return null;
            }
            case 13: {
                Cache observer = (Cache) first;
                PointerKey scope = (PointerKey) second;
                BoolHolder s = (BoolHolder) third;
                SelectableItem action = (SelectableItem) arg;
                // Only items whose token matches the pointer key are disposed; others are left as
                // they are.
                if (observer.matchesKey(action.token, scope)) {
                    action.dispose();
                    // The flag is only ever set true here, so across calls it records whether any
                    // item matched.
                    s.value = true;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Set names = (Set) first;
                Set visibleTargets = (Set) second;
                Set selected = (Set) third;
                TextPair a = (TextPair) arg;
                String physical = a.name;
                String visible = a.label;
                // A blank label falls back to the physical name, so a label of "  " with name "a"
                // shows "a".
                String name = StringChecks.isBlank(visible) ? physical : visible;
                // All three membership checks use the physical name, never the shown label.
                boolean isTarget = names.contains(physical);
                boolean isTracked = visibleTargets.contains(physical);
                boolean isSelected = selected.contains(physical);
                return new TaskState(physical, name, isTarget, isTracked, isSelected);
            }
            case 15: {
                PetClient self = (PetClient) first;
                String taskId = (String) second;
                String adSlot = (String) third;
                ProtoWriter buf = (ProtoWriter) arg;
                // Fields are written in ascending field-number order: 1, 2, 4, 6, 7, then 100.
                buf.addVarint(1, 6900L);
                buf.addString(2, self.transport.getId());
                Pair group = new Pair(taskId, adSlot);
                // The task id and ad slot go together as a Pair into one nested message under
                // field 4.
                buf.addMessage(4, new MessageBuilder(26, group));
                buf.addMessage(6, new TaskRunner(6));
                buf.addVarint(7, 6901L);
                buf.addVarint(100, 2L);
                return Unit.INSTANCE;
            }
            case 16: {
                BoolHolder s = (BoolHolder) first;
                Range items = (Range) second;
                TextSpanStyle givenStyle = (TextSpanStyle) third;
                Range it = (Range) arg;
                Range neu;
                // The flag holds whether the previous range equalled items; only then is the
                // current range a candidate for rewriting.
                if (s.value) {
                    Object staleItem = it.item;
                    int end = it.end;
                    int start = it.start;
                    boolean staleInRange = false;
                    // A range is rewritten only when it carries a TextSpanStyle and has exactly
                    // the same start and end as items.
                    if (staleItem instanceof TextSpanStyle && start == items.start)
                        staleInRange = end == items.end;
                    if (staleInRange) {
                        // Without a given style the matching range gets a new style built from
                        // zeros and nulls, so the span keeps its bounds.
                        TextSpanStyle ss = givenStyle != null ? givenStyle : new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                        neu = new Range(start, end, ss);
                    } else
                        neu = it;
                } else
                    neu = it;
                // The flag is reset on every call, so it only ever carries over from the range
                // just seen; for items (2,5), seeing (2,5) sets it and the next range is checked.
                s.value = items.equals(it);
                return neu;
            }
            case 17: {
                EditChain self = (EditChain) first;
                Func1 emit = (Func1) third;
                Ref.ObjectRef holder = (Ref.ObjectRef) second;
                List items = (List) arg;
                // The holder may have no observer; then only emit receives the new state.
                ValueObserver origin = (ValueObserver) holder.items;
                // The edit list is applied in a single call, so observer and emit both see the
                // final state, not each step.
                Config2 h = self.apply(items);
                // The observer is told about the change before emit runs, with null passed as its
                // first argument.
                if (origin != null) origin.onChange(null, h);
                emit.invoke(h);
                return Unit.INSTANCE;
            }
            case 18: {
                return performEditAction(arg);
            }
            default: {
                DrawingContext ctx = (DrawingContext) first;
                Source act = (Source) third;
                Context androidCtx = (Context) second;
                MenuRegistry target = (MenuRegistry) arg;
                // The menu registry is reset before the five text actions are considered, in the
                // fixed order Cut, Copy, Paste, Select all, Autofill.
                target.reset();
                MenuList items = target.menu;
                TextAction pictureA = TextAction.Cut;
                // Cut needs a non-empty selection, an editor and a clipboard; the command and
                // runnable are built even when the item is left out.
                boolean canCut = (!TextSelRange.isCollapsed(ctx.getSelectionState().range)) && ctx.hasEditor() && ctx.clipboard != null;
                ActionTarget cutTarget = new ActionTarget(ctx, null, 1);
                ContextAction cutCommand = new ContextAction(7, act, cutTarget);
                Resources resources = androidCtx.getResources();
                ActionRunnable cutRunnable = new ActionRunnable(cutCommand, null, 1);
                if (canCut) {
                    Object icon = pictureA.getIcon();
                    String cutText = resources.getString(pictureA.getLabelRes());
                    int order = pictureA.getOrder();
                    items.add(new ActionAnnotation(icon, cutText, order, cutRunnable));
                }
                TextAction copyAction = TextAction.Copy;
                // Copy needs a non-empty selection and a clipboard but no editor.
                boolean canCopy = (!TextSelRange.isCollapsed(ctx.getSelectionState().range)) && ctx.clipboard != null;
                ActionTarget copyTarget = new ActionTarget(ctx, null, 2);
                ContextAction copyCommand = new ContextAction(7, act, copyTarget);
                Resources copyResources = androidCtx.getResources();
                ActionRunnable copyRunnable = new ActionRunnable(copyCommand, null, 1);
                if (canCopy) {
                    Object icon = copyAction.getIcon();
                    String copyText = copyResources.getString(copyAction.getLabelRes());
                    int order = copyAction.getOrder();
                    items.add(new ActionAnnotation(icon, copyText, order, copyRunnable));
                }
                TextAction pasteAction = TextAction.Paste;
                // Paste needs an editor, a true pasteEnabled state and a clipboard; the selection
                // does not matter.
                boolean canPaste = ctx.hasEditor() && ((Boolean) ctx.pasteEnabled.getValue()).booleanValue() && ctx.clipboard != null;
                ActionTarget pasteTarget = new ActionTarget(ctx, null, 3);
                ContextAction pasteCommand = new ContextAction(7, act, pasteTarget);
                Resources pasteResources = androidCtx.getResources();
                ActionRunnable pasteRunnable = new ActionRunnable(pasteCommand, null, 1);
                if (canPaste) {
                    Object icon = pasteAction.getIcon();
                    String pasteText = pasteResources.getString(pasteAction.getLabelRes());
                    int order = pasteAction.getOrder();
                    items.add(new ActionAnnotation(icon, pasteText, order, pasteRunnable));
                }
                TextAction selectAllAction = TextAction.SelectAll;
                // Select all is hidden only when the selection already spans the text length: for
                // "hello" selected 0 to 5, 5 equals 5 and the item is omitted.
                boolean canSelectAll = TextSelRange.length(ctx.getSelectionState().range) != ctx.getSelectionState().text.text.length();
                SelectionAction selectAllCommand = new SelectionAction(ctx, 0);
                SelectionAction selectAllRunnable = new SelectionAction(ctx, 1);
                Resources selectAllResources = androidCtx.getResources();
                ActionRunnable selectAllRunnableAccess = new ActionRunnable(selectAllRunnable, selectAllCommand, 1);
                if (canSelectAll) {
                    Object icon = selectAllAction.getIcon();
                    String selectAllText = selectAllResources.getString(selectAllAction.getLabelRes());
                    int order = selectAllAction.getOrder();
                    items.add(new ActionAnnotation(icon, selectAllText, order, selectAllRunnableAccess));
                }
                TextAction autofillAction = TextAction.Autofill;
                // Autofill is offered only in an editor with a collapsed selection, the opposite
                // case of cut and copy.
                boolean canAutofill = ctx.hasEditor() && TextSelRange.isCollapsed(ctx.getSelectionState().range);
                SelectionAction autofillCommand = new SelectionAction(ctx, 2);
                Resources autofillResources = androidCtx.getResources();
                ActionRunnable autofillRunnable = new ActionRunnable(autofillCommand, null, 1);
                if (canAutofill) {
                    Object icon = autofillAction.getIcon();
                    String autofillText = autofillResources.getString(autofillAction.getLabelRes());
                    int order = autofillAction.getOrder();
                    items.add(new ActionAnnotation(icon, autofillText, order, autofillRunnable));
                }
                // The registry is reset again after the items have been appended to its menu list.
                target.reset();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Runs the edit action captured in first on the editor state passed in, using the session in
     * second for clipboard, commands and history. The BoolHolder in third is written only by the
     * newline and tab actions. Ordinals 27 to 42 mostly repeat earlier movements and then call
     * notifyChanged. Ordinals 12 and 48 do nothing, and any ordinal above 48 throws as
     * unsupported.
     */
    private Object performEditAction(Object editorStateObj) {
        EditAction action = (EditAction) first;
        EditSession session = (EditSession) second;
        BoolHolder returnValue = (BoolHolder) third;
        EditorState state = (EditorState) editorStateObj;
        // Cases 0 and 1 clear the pending composition first; on empty text they change nothing
        // else.
        switch (action.ordinal()) {
            case 0: {
                state.composition.pending = null;
                // A caret moves by word; a range collapses to its end in reading order: a 3..8
                // selection becomes 8 in left-to-right text and 3 in right-to-left text.
                if (state.text.text.length() > 0) {
                    if (TextSelRange.isCollapsed(state.selection)) state.moveWordEnd();
                    else {
                        if (state.isRtl()) {
                            int m = TextSelRange.min(state.selection);
                            state.select(m, m);
                        } else {
                            int m = TextSelRange.max(state.selection);
                            state.select(m, m);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                state.composition.pending = null;
                if (state.text.text.length() > 0) {
                    // Mirror of case 0: a range collapses to the start in reading order, max for
                    // right-to-left and min for left-to-right.
                    if (TextSelRange.isCollapsed(state.selection)) state.moveWordStart();
                    else {
                        if (state.isRtl()) {
                            int m = TextSelRange.max(state.selection);
                            state.select(m, m);
                        } else {
                            int m = TextSelRange.min(state.selection);
                            state.select(m, m);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Right-to-left text uses the left boundary and left-to-right text the right one,
                // so this is a move forward in reading order; a null boundary leaves the selection
                // unchanged.
                CompositionState comp = state.composition;
                comp.pending = null;
                AnnotatedText txt = state.text;
                String current = txt.text;
                String latest = txt.text;
                if (current.length() > 0) {
                    if (state.isRtl()) {
                        comp.pending = null;
                        if (latest.length() > 0) {
                            Number rb = state.leftBoundary();
                            if (rb != null) {
                                int iv = rb.intValue();
                                state.select(iv, iv);
                            }
                        }
                    } else {
                        comp.pending = null;
                        if (latest.length() > 0) {
                            Number rb = state.rightBoundary();
                            if (rb != null) {
                                int iv = rb.intValue();
                                state.select(iv, iv);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // The reverse of case 2: right-to-left takes the right boundary, left-to-right the
            // left.
            case 3: {
                CompositionState comp = state.composition;
                comp.pending = null;
                AnnotatedText txt = state.text;
                String current = txt.text;
                String latest = txt.text;
                if (current.length() > 0) {
                    if (state.isRtl()) {
                        comp.pending = null;
                        if (latest.length() > 0) {
                            Number rb = state.rightBoundary();
                            if (rb != null) {
                                int iv = rb.intValue();
                                state.select(iv, iv);
                            }
                        }
                    } else {
                        comp.pending = null;
                        if (latest.length() > 0) {
                            Number rb = state.leftBoundary();
                            if (rb != null) {
                                int iv = rb.intValue();
                                state.select(iv, iv);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Cases 4 to 7 delegate straight to the state and, unlike most others, do not
                // clear the composition here.
                state.moveLineStart();
                return Unit.INSTANCE;
            }
            case 5: {
                state.moveLineEnd();
                return Unit.INSTANCE;
            }
            case 6: {
                state.moveWordForward();
                return Unit.INSTANCE;
            }
            case 7: {
                state.moveWordBackward();
                return Unit.INSTANCE;
            }
            // Cases 8 and 9 pick the word direction from text direction: case 8 moves backward in
            // left-to-right text and forward in right-to-left text.
            case 8: {
                state.composition.pending = null;
                if (state.text.text.length() > 0) {
                    if (state.isRtl()) {
                        state.moveWordForward();
                    } else state.moveWordBackward();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                state.composition.pending = null;
                if (state.text.text.length() > 0) {
                    if (state.isRtl()) {
                        state.moveWordBackward();
                    } else state.moveWordForward();
                }
                return Unit.INSTANCE;
            }
            // Cases 10 and 11 move by one line through the layout; with no layout yet, the caret
            // does not move.
            case 10: {
                if (state.text.text.length() > 0) {
                    TextLayout lo = state.layout;
                    if (lo != null) {
                        int o = state.lineOffset(lo, -1);
                        state.select(o, o);
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                if (state.text.text.length() > 0) {
                    TextLayout lo = state.layout;
                    if (lo != null) {
                        int o = state.lineOffset(lo, 1);
                        state.select(o, o);
                    }
                }
                return Unit.INSTANCE;
            }
            // Case 12 intentionally performs no change.
            case 12: {
                return Unit.INSTANCE;
            }
            // Cases 13 and 14 move by one glyph step using the metrics and skip the move while no
            // metrics are available.
            case 13: {
                if (state.text.text.length() > 0) {
                    GlyphMetrics rg = state.metrics;
                    if (rg != null) {
                        int x = state.glyphOffset(rg, -1);
                        state.select(x, x);
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                if (state.text.text.length() > 0) {
                    GlyphMetrics rg = state.metrics;
                    if (rg != null) {
                        int x = state.glyphOffset(rg, 1);
                        state.select(x, x);
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                state.composition.pending = null;
                // Places the caret at 0; on empty text only the composition is cleared.
                if (state.text.text.length() > 0) state.select(0, 0);
                return Unit.INSTANCE;
            }
            case 16: {
                state.composition.pending = null;
                if (state.text.text.length() > 0) {
                    int le = state.text.text.length();
                    // Caret after the last character: for "abc" both ends become 3.
                    state.select(le, le);
                }
                return Unit.INSTANCE;
            }
            // Clipboard actions pass straight to the session cache; copy is called with false.
            case 17: {
                session.cache.copy(false);
                return Unit.INSTANCE;
            }
            case 18: {
                session.cache.paste();
                return Unit.INSTANCE;
            }
            case 19: {
                session.cache.cut();
                return Unit.INSTANCE;
            }
            case 20: {
                // Cases 20 to 25 give CommandFactory the same number as the case, and a null
                // command list means nothing is submitted.
                List commands = state.computeSpans(new CommandFactory(20));
                if (commands != null) session.submitCommands(commands);
                return Unit.INSTANCE;
            }
            case 21: {
                List commands = state.computeSpans(new CommandFactory(21));
                if (commands != null) session.submitCommands(commands);
                return Unit.INSTANCE;
            }
            case 22: {
                List commands = state.computeSpans(new CommandFactory(22));
                if (commands != null) session.submitCommands(commands);
                return Unit.INSTANCE;
            }
            case 23: {
                List commands = state.computeSpans(new CommandFactory(23));
                if (commands != null) session.submitCommands(commands);
                return Unit.INSTANCE;
            }
            case 24: {
                List commands = state.computeSpans(new CommandFactory(24));
                if (commands != null) session.submitCommands(commands);
                return Unit.INSTANCE;
            }
            case 25: {
                List commands = state.computeSpans(new CommandFactory(25));
                if (commands != null) session.submitCommands(commands);
                return Unit.INSTANCE;
            }
            case 26: {
                // Selects the whole text from 0 to its length, and does nothing beyond clearing
                // the composition on empty text.
                state.composition.pending = null;
                if (state.text.text.length() > 0) {
                    int le = state.text.text.length();
                    state.select(0, le);
                }
                return Unit.INSTANCE;
            }
            // Cases 27 to 42 perform the movements of earlier cases and then call notifyChanged;
            // 27 and 28 do so without the collapse handling that cases 0 and 1 apply to ranges.
            case 27: {
                state.moveWordEnd();
                state.notifyChanged();
                return Unit.INSTANCE;
            }
            case 28: {
                state.moveWordStart();
                state.notifyChanged();
                return Unit.INSTANCE;
            }
            case 29: {
                if (state.text.text.length() > 0) {
                    TextLayout lo = state.layout;
                    if (lo != null) {
                        int o = state.lineOffset(lo, -1);
                        state.select(o, o);
                    }
                }
                state.notifyChanged();
                return Unit.INSTANCE;
            }
            case 30: {
                if (state.text.text.length() > 0) {
                    TextLayout lo = state.layout;
                    if (lo != null) {
                        int o = state.lineOffset(lo, 1);
                        state.select(o, o);
                    }
                }
                state.notifyChanged();
                return Unit.INSTANCE;
            }
            // 31 and 32 mirror 13 and 14 glyph moves, and notifyChanged runs even when no move
            // happened.
            case 31: {
                if (state.text.text.length() > 0) {
                    GlyphMetrics mr = state.metrics;
                    if (mr != null) {
                        int o = state.glyphOffset(mr, -1);
                        state.select(o, o);
                    }
                }
                state.notifyChanged();
                return Unit.INSTANCE;
            }
            case 32: {
                if (state.text.text.length() > 0) {
                    GlyphMetrics mr = state.metrics;
                    if (mr != null) {
                        int o = state.glyphOffset(mr, 1);
                        state.select(o, o);
                    }
                }
                state.notifyChanged();
                return Unit.INSTANCE;
            }
            // 33 and 34 mirror 15 and 16 with notifyChanged added.
            case 33: {
                state.composition.pending = null;
                if (state.text.text.length() > 0) state.select(0, 0);
                state.notifyChanged();
                return Unit.INSTANCE;
            }
            case 34: {
                state.composition.pending = null;
                if (state.text.text.length() > 0) {
                    int le = state.text.text.length();
                    state.select(le, le);
                }
                state.notifyChanged();
                return Unit.INSTANCE;
            }
            // Same movement as case 3, followed by notifyChanged.
            case 35: {
                CompositionState comp = state.composition;
                comp.pending = null;
                AnnotatedText txt = state.text;
                String current = txt.text;
                String vr = txt.text;
                if (current.length() > 0) {
                    if (state.isRtl()) {
                        comp.pending = null;
                        if (vr.length() > 0) {
                            Number rb = state.rightBoundary();
                            if (rb != null) {
                                int iv = rb.intValue();
                                state.select(iv, iv);
                            }
                        }
                    } else {
                        comp.pending = null;
                        if (vr.length() > 0) {
                            Number rb = state.leftBoundary();
                            if (rb != null) {
                                int iv = rb.intValue();
                                state.select(iv, iv);
                            }
                        }
                    }
                }
                state.notifyChanged();
                return Unit.INSTANCE;
            }
            // Same movement as case 2, followed by notifyChanged.
            case 36: {
                CompositionState comp = state.composition;
                comp.pending = null;
                AnnotatedText txt = state.text;
                String current = txt.text;
                String vr = txt.text;
                if (current.length() > 0) {
                    if (state.isRtl()) {
                        comp.pending = null;
                        if (vr.length() > 0) {
                            Number rb = state.leftBoundary();
                            if (rb != null) {
                                int iv = rb.intValue();
                                state.select(iv, iv);
                            }
                        }
                    } else {
                        comp.pending = null;
                        if (vr.length() > 0) {
                            Number rb = state.rightBoundary();
                            if (rb != null) {
                                int iv = rb.intValue();
                                state.select(iv, iv);
                            }
                        }
                    }
                }
                state.notifyChanged();
                return Unit.INSTANCE;
            }
            // Cases 37 to 42 mirror cases 4 to 9 in order, each followed by notifyChanged.
            case 37: {
                state.moveLineStart();
                state.notifyChanged();
                return Unit.INSTANCE;
            }
            case 38: {
                state.moveLineEnd();
                state.notifyChanged();
                return Unit.INSTANCE;
            }
            case 39: {
                state.moveWordForward();
                state.notifyChanged();
                return Unit.INSTANCE;
            }
            case 40: {
                state.moveWordBackward();
                state.notifyChanged();
                return Unit.INSTANCE;
            }
            case 41: {
                state.composition.pending = null;
                if (state.text.text.length() > 0) {
                    if (state.isRtl()) {
                        state.moveWordForward();
                    } else state.moveWordBackward();
                }
                state.notifyChanged();
                return Unit.INSTANCE;
            }
            case 42: {
                state.composition.pending = null;
                if (state.text.text.length() > 0) {
                    if (state.isRtl()) state.moveWordBackward();
                    else state.moveWordForward();
                }
                state.notifyChanged();
                return Unit.INSTANCE;
            }
            case 43: {
                state.composition.pending = null;
                // Collapses the selection to the offset stored in its low half; on empty text only
                // the composition is cleared.
                if (state.text.text.length() > 0) {
                    long sel = state.selection;
                    int flag = TextSelRange.PACKED_FLAG;
                    // 取打包选区的低 32 位
                    int m = (int) (sel & 0xffffffffL);
                    state.select(m, m);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 44: {
                // Multi-line fields insert a newline command and leave returnValue untouched.
                if (!session.singleLine) {
                    List commands = ListUtil.single(new CommitTextCommand(1, "\n"));
                    session.submitCommands(commands);
                    return Unit.INSTANCE;
                }
                EditorCore core = session.editor.core;
                int line = session.lineIndex;
                // In a single-line field nothing is inserted; returnValue becomes whether the
                // session's current line is the layout's last line.
                returnValue.value = core.layout.lines.isLastLine(line);
                return Unit.INSTANCE;
            }
            case 45: {
                if (!session.singleLine) {
                    List commands = ListUtil.single(new CommitTextCommand(1, "\t"));
                    session.submitCommands(commands);
                    return Unit.INSTANCE;
                }
                // In a single-line field a tab is not inserted and returnValue is set to false.
                returnValue.value = false;
                return Unit.INSTANCE;
            }
            case 46: {
                // The current state is recorded first, so the state being left can later be
                // redone.
                History hist = session.history;
                if (hist != null) {
                    hist.push(Config2.create(state.original, state.text, state.selection, 4));
                }
                History h = session.history;
                Config2 entry = null;
                if (h != null) {
                    EditChain ln = h.head;
                    if (ln != null) {
                        EditChain parent = (EditChain) ln.next;
                        if (parent != null) {
                            // Undo steps back only when the head has a predecessor; a single-entry
                            // history restores nothing and the listener is not called.
                            h.head = parent;
                            // Example: with head entries C, B, A, head becomes B, size drops by
                            // the length of C's text, and C moves onto the redo tail.
                            h.size -= ((Config2) ln.value).text.text.length();
                            Config2 undone = (Config2) ln.value;
                            EditChain tail = h.tail;
                            // The undone entry is pushed onto the redo chain, which is what case
                            // 47 pops from.
                            h.tail = new EditChain(tail, undone);
                            entry = (Config2) parent.value;
                        }
                    }
                    // The listener receives the entry that is now the head, the state to restore.
                    if (entry != null) {
                        session.listener.invoke(entry);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            case 47: {
                History hist = session.history;
                Config2 redoEntry = null;
                if (hist != null) {
                    EditChain tl = hist.tail;
                    if (tl != null) {
                        // Redo pops the newest undone entry from the tail and pushes it back onto
                        // the head.
                        hist.tail = (EditChain) tl.next;
                        Config2 redo = (Config2) tl.value;
                        EditChain head = hist.head;
                        hist.head = new EditChain(head, redo);
                        int size = hist.size;
                        // size grows by the restored entry's text length, the inverse of the
                        // subtraction in case 46.
                        hist.size = redo.text.text.length() + size;
                        redoEntry = (Config2) tl.value;
                    }
                    if (redoEntry != null) {
                        session.listener.invoke(redoEntry);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            // Case 48 intentionally performs no change.
            case 48: {
                return Unit.INSTANCE;
            }
            default: {
                // Ordinals past 48 reach this branch and are reported as unsupported; the null
                // return is reached only if that helper returns.
                ColorFunction.throwUnsupportedOperation();
                return null;
            }
        }
    }
}
