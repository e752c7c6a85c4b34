/*
 * Packs many unrelated one-argument callbacks into one class: the kind fixed at construction picks
 * a branch of invoke, and the two stored objects are cast to whatever types that branch needs,
 * with the call argument as a third input. Several branches change state held by the stored
 * objects, several place or draw content through the scope passed in, and some return a disposal
 * object that undoes what they registered. The longest branch builds a diagnostic report: it saves
 * the log to a file, trims old files, copies a bounded log excerpt to the clipboard and hands a
 * dialog an issue-creation link whose body fits a URL length limit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class ActionDispatcher2 implements Function1 {
    /**
     * Selects the branch in invoke; first and second are untyped and only make sense together with
     * this value, so a caller must pass objects of the types the chosen branch casts to or invoke
     * fails with a ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Fixes the kind to 14, the branch that reads first as the fling owner and second as the
     * gesture axis; the fling spec argument is not stored.
     */
    public ActionDispatcher2(FlingOwner owner, FlingSpec fling, Axis gestureDirection) {
        this.kind = 14;
        this.first = owner;
        this.second = gestureDirection;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Shared locals for all branches: empty is the fallback for a failed body encoding, none
        // is returned or substituted when there is no result, and position is a loop counter
        // starting at 0 that case 19 also uses as the count shown for a null value.
        Object empty = "";
        Object none = null;
        int position = 0;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Unregisters the job from the registry; Unit is returned because the caller
                    // only needs the side effect.
                    DisposableRegistry registry = (DisposableRegistry) first;
                    Job job = (Job) second;
                    registry.remove(job);
                    return unit;
                }
            case 1:
                {
                    AnimationScope scope = (AnimationScope) first;
                    DecayAnimation decayAnimation = (DecayAnimation) second;
                    // The decay animation is wrapped in a callable so the runner can start it
                    // later within the given scope.
                    return new DecayRunner(scope, new DispatchCallable(0, decayAnimation));
                }
            case 2:
                {
                    Sender sender = (Sender) first;
                    PositionProvider provider = (PositionProvider) second;
                    // The provider must be set before refresh so the refresh reads the new
                    // positions; the returned disposable is a placeholder with nothing to release.
                    sender.setPositionProvider(provider);
                    sender.refresh();
                    return new EmptyDisposable(0);
                }
            case 3:
                {
                    CourseRecord course = (CourseRecord) first;
                    ActionOwner owner = (ActionOwner) second;
                    Map map = (Map) obj;
                    // Bonus caps are only stored when a course exists, its career type is positive
                    // and the map is non-empty; otherwise nothing is written.
                    if (course != null) {
                        DailyStore dailyStore = owner.dailyStore;
                        long careerType = course.careerType;
                        if (careerType > 0L && !map.isEmpty()) {
                            // Rolls the stored day over before reading so caps saved on an earlier
                            // day are not merged into today's map.
                            dailyStore.rolloverDay();
                            LinkedHashMap bonusCaps = dailyStore.readBonusCaps();
                            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                int type = ((Number) entry.getKey()).intValue();
                                int cap = ((Number) entry.getValue()).intValue();
                                // Negative caps are skipped, so they leave any existing entry
                                // unchanged; a cap of 0 is still stored.
                                if (cap >= 0) {
                                    // Key pattern: career type 3 with type 2 gives key "c3t2"; a
                                    // repeated key overwrites the previous cap while keeping its
                                    // place in the linked map.
                                    bonusCaps.put("c" + careerType + "t" + type, cap);
                                }
                            }
                            SharedPreferences.Editor editor = ((SharedPreferences) dailyStore.prefs).edit();
                            Set entrySet = bonusCaps.entrySet();
                            // All entries are joined with ";" using the handler to render each
                            // entry, and apply writes the preferences without waiting for disk.
                            editor.putString("bonus_caps",
                                    CollectionsKt.joinToString((Iterable) entrySet, ";", "", "", -1, "...",
                                            new CommandHandler2(2, (byte) 0))).apply();
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    SubscriptionState state = (SubscriptionState) first;
                    ChannelHolder holder = (ChannelHolder) second;
                    // Cancels any pending task first so it cannot fire after the channel is
                    // signalled.
                    Task pendingTask = state.pendingTask;
                    if (pendingTask != null) {
                        pendingTask.cancel();
                    }
                    state.pendingTask = null;
                    BufferedChannel channel = holder.channel;
                    if (channel != null) {
                        Object offer;
                        // Keeps offering Unit at the current send index as long as the channel
                        // answers RETRY; DONE or CLOSED ends the loop.
                        do {
                            offer = channel.trySendAt(channel.sendIndex(), unit);
                        } while (offer != ChannelSymbols.DONE && offer != ChannelSymbols.CLOSED
                                && offer == ChannelSymbols.RETRY);
                    }
                    // Dropping the channel reference means a later call skips the send entirely.
                    holder.channel = null;
                    return unit;
                }
            case 5:
                {
                    DragController controller = (DragController) first;
                    FrameClock frameClock = (FrameClock) second;
                    WorkJob childJob = controller.job;
                    // An existing job is attached directly to the frame clock's handle.
                    if (childJob != null) {
                        WorkJob.attach(childJob, frameClock.handle);
                    } else {
                        // Without a job the lifecycle is required; if it is also null the call
                        // throws instead of attaching anything.
                        LifecycleCallback lifecycle = controller.lifecycle;
                        if (lifecycle == null) {
                            ColorFunction.throwIllegalState("Unreachable");
                            return none;
                        }
                        UiDispatcher dispatcher = frameClock.dispatcher;
                        // A fresh handle is registered with the dispatcher so the lifecycle job
                        // can be tied to it; the returned DisposeAction receives controller and
                        // clock so the attachment can be undone.
                        DispatchTask task = new DispatchTask(null, dispatcher);
                        DispatchHandle handle = new DispatchHandle(dispatcher, task);
                        dispatcher.handles.add(handle);
                        WorkJob.attach(lifecycle.getJob(), handle);
                    }
                    return new DisposeAction(0, controller, frameClock);
                }
            case 6:
                {
                    Config2 old = (Config2) first;
                    Function1 onChanged = (Function1) second;
                    Config2 updated = (Config2) obj;
                    // The callback fires only when the new config differs from the old one, so
                    // repeated identical values cause no notifications.
                    if (!ComposeUtils2.safeEquals(old, updated)) {
                        onChanged.invoke(updated);
                    }
                    return unit;
                }
            case 7:
                {
                    Source scope = (Source) first;
                    PauseState pauseState = (PauseState) second;
                    LifecycleEvent event = (LifecycleEvent) obj;
                    // Work runs in a coroutine launched on the scope, so this callback returns
                    // before the event is handled.
                    ComposeUtils.launch(scope, null, null, new SuspendBlock(event, pauseState, null, 5), 3);
                    return unit;
                }
            case 8:
                {
                    Placeable placeable = (Placeable) first;
                    ImageNode painter = (ImageNode) second;
                    // Places the placeable at the position currently stored on the image node.
                    PlacementScope.placeAt((PlacementScope) obj, placeable, painter.position);
                    return unit;
                }
            case 9:
                {
                    PathRef path = (PathRef) first;
                    Painter painter = (Painter) second;
                    Context2 scope = (Context2) obj;
                    // Content is drawn first so the path is painted on top of it.
                    scope.drawContent();
                    Layer.drawPath(scope, path, painter, 0.0F, null, 60);
                    return unit;
                }
            case 10:
                {
                    ShapeOutline outline = (ShapeOutline) first;
                    Painter painter = (Painter) second;
                    Context2 scope = (Context2) obj;
                    // Same as the previous case but the path comes from the outline object.
                    scope.drawContent();
                    Layer.drawPath(scope, outline.path, painter, 0.0F, null, 60);
                    return unit;
                }
            case 11:
                {
                    CancelHandler handler = (CancelHandler) first;
                    QueueNode node = (QueueNode) second;
                    // Removes the node from the handler's queue when its wait is cancelled.
                    handler.queue.remove(node);
                    return unit;
                }
            case 12:
                {
                    RenderTarget target = (RenderTarget) first;
                    Painter painter = (Painter) second;
                    Context2 scope = (Context2) obj;
                    // Content is always drawn; the painter rectangle is laid over it only while
                    // the target is pressed or hovered.
                    scope.drawContent();
                    if ((Boolean) target.pressedState.getValue() || (Boolean) target.hoveredState.getValue()) {
                        Layer.drawRect(scope, painter, 0L, 0L, 0.0F, null, 126);
                    }
                    return unit;
                }
            case 13:
                {
                    Context context = (Context) first;
                    DialogState dialogState = (DialogState) second;
                    // The log text is collected once and reused for the file, the issue body and
                    // the clipboard copy.
                    String raw = Illuminants.collectLog(context);
                    Object saved;
                    try {
                        File externalFilesDir;
                        // Falls back to internal files when external storage is unavailable, so a
                        // diagnostics directory can still be created.
                        File dir = new File((externalFilesDir = context.getExternalFilesDir(null)) == null
                                ? context.getFilesDir() : externalFilesDir, "diagnostics");
                        dir.mkdirs();
                        // The file name carries the current time down to the minute, so two
                        // reports in the same minute write to the same file.
                        File diagFile = new File(dir,
                                "autoqqpet-diag-" + new SimpleDateFormat("yyyyMMdd-HHmm", Locale.US).format(new Date())
                                + ".txt");
                        saved = diagFile;
                        FileOps.writeText(diagFile, raw);
                        // After writing, the directory listing is sorted by the comparator and
                        // every file past the first 10 is deleted, so at most 10 files remain in
                        // the directory.
                        Object[] files = dir.listFiles();
                        if (files != null) {
                            FileComparator comparator = new FileComparator(15);
                            if (files.length != 0) {
                                files = Arrays.copyOf(files, files.length);
                                if (files.length > 1) {
                                    Arrays.sort(files, comparator);
                                }
                            }
                            List fileList = Arrays.asList(files);
                            Iterator stale = CollectionsKt.drop(fileList, 10).iterator();
                            while (stale.hasNext()) {
                                ((File) stale.next()).delete();
                            }
                        }
                    } catch (Throwable e) {
                        // Any failure while saving is captured instead of thrown, so the clipboard
                        // and dialog steps still run.
                        saved = new ResultFailure(e);
                    }
                    File savedFile = (File) (!(saved instanceof ResultFailure) ? saved : none);
                    // Pick the largest excerpt whose encoded form keeps the issue URL under the limit
                    Iterator levelIterator = Lists.listOf(new Integer[]{5400, 4000, 2600, 1400}).iterator();
                    int level;
                    String body;
                    Object encodedLength;
                    // Tries excerpt sizes 5400, 4000, 2600 and 1400 in order and stops at the
                    // first whose URL-encoded body plus 251 stays at or under 6000; for example an
                    // encoded length of 7000 gives 7251 and moves on, while 5500 gives 5751 and
                    // stops; 1400 is accepted whatever its length, and a failed encoding counts as
                    // length 0.
                    do {
                        if (!levelIterator.hasNext()) {
                            body = Illuminants.bodyFor(1400, raw);
                            break;
                        }
                        level = ((Number) levelIterator.next()).intValue();
                        body = Illuminants.bodyFor(level, raw);
                        try {
                            encodedLength = URLEncoder.encode(body, "UTF-8").length();
                        } catch (Throwable e) {
                            encodedLength = new ResultFailure(e);
                        }
                        Integer zero = 0;
                        if (encodedLength instanceof ResultFailure) {
                            encodedLength = zero;
                        }
                    } while (((Number) encodedLength).intValue() + 251 > 6000 && level != 1400);
                    // The clipboard log gets whatever room the issue body leaves out of 57536
                    // characters, but never less than 1000; a 3000-character body leaves 54536.
                    int budget = 57536 - body.length();
                    if (budget < 1000) {
                        budget = 1000;
                    }
                    // Blank lines are dropped before searching so they do not count toward the
                    // kept lines.
                    Iterable parts = StringOps.split(raw, new char[]{'\n'});
                    ArrayList lines = new ArrayList<>();
                    List keptLines = lines;
                    for (Object part : parts) {
                        if (!StringOps.isBlank((String) part)) {
                            lines.add(part);
                        }
                    }
                    int size = lines.size();
                    // Finds the first line containing the log header marker; headerIndex ends at
                    // its position, or -1 when no line matches.
                    int headerIndex = 0;
                    int index = 0;
                    while (true) {
                        if (index >= size) {
                            headerIndex = -1;
                            break;
                        }
                        Object line = lines.get(index);
                        index++;
                        if (StringOps.contains((String) line, "行日志】", false)) {
                            break;
                        }
                        headerIndex++;
                    }
                    // Lines up to and including the header are dropped so only the log entries
                    // after it are kept.
                    if (headerIndex >= 0) {
                        keptLines = CollectionsKt.drop(keptLines, headerIndex + 1);
                    }
                    // Keep the newest lines that fit into the budget
                    ArrayList tail = new ArrayList<>();
                    Iterator reversed = CollectionsKt.asReversed(keptLines).iterator();
                    // Starts from 30 characters reserved for the surrounding text, then walks
                    // newest-first adding each line's length plus one for its newline; the first
                    // line that would exceed the budget stops the walk, and inserting at index 0
                    // restores oldest-first order.
                    int used = 30;
                    while (true) {
                        Iterator cursor = reversed;
                        if (!cursor.hasNext()) {
                            break;
                        }
                        String line = (String) cursor.next();
                        used += line.length() + 1;
                        if (used > budget) {
                            break;
                        }
                        tail.add(0, line);
                    }
                    // Counts lines that did not fit; for 500 kept lines with 420 fitting, 80 are
                    // reported as omitted in the heading note.
                    int omitted = keptLines.size() - tail.size();
                    if (omitted < 0) {
                        omitted = 0;
                    }
                    String note = omitted > 0
                            ? MessageFormatter.surroundNumber(omitted, "（为不超 GitHub 正文上限，已省略最早 ", " 行）") : "";
                    // The clipboard text is a heading plus the kept lines inside a fenced block,
                    // with a placeholder line when no line fit.
                    StringBuilder builder = new StringBuilder("\n");
                    builder.append("## 当日日志（完整，App 自动附上）".concat(note));
                    builder.append("\n```\n");
                    int tailSize = tail.size();
                    while (position < tailSize) {
                        Object line = tail.get(position);
                        position++;
                        builder.append((String) line);
                        builder.append('\n');
                    }
                    if (tail.isEmpty()) {
                        builder.append("（没装下任何日志行）\n");
                    }
                    Illuminants.copyToClipboard(context, builder.append("```").toString());
                    Object title;
                    try {
                        title = URLEncoder.encode("【反馈】（写上一句现象）", "UTF-8");
                    } catch (Throwable e) {
                        title = new ResultFailure(e);
                    }
                    // A failed encoding falls back to an empty title or body rather than aborting
                    // the dialog.
                    String titleEnc = (String) (title instanceof ResultFailure ? "" : title);
                    Object encodedBody;
                    try {
                        encodedBody = URLEncoder.encode(body, "UTF-8");
                    } catch (Throwable e) {
                        encodedBody = new ResultFailure(e);
                    }
                    String issueUrl = "https://github.com/example-owner/example-app/issues/new?title=" + titleEnc
                            + "&body=" + (String) (!(encodedBody instanceof ResultFailure) ? encodedBody : empty);
                    // The dialog's confirm action opens the issue URL through the context; the
                    // clipboard copy has already been made whether or not the user confirms.
                    dialogState.setValue(new AlertDialogData("完整日志已复制",
                            "到 issue 页面最下方长按粘贴即可。\n不粘也能提交：正文里已附上最近的日志与运行状态。\n\nQQ 号、宠物 ID、好友昵称已自动打码。",
                            "打开 GitHub", new TaskRunner4(14, context, issueUrl), "先不打开", 224));
                    return unit;
                }
            case 14:
                {
                    FlingOwner owner = (FlingOwner) first;
                    Axis gestureDirection = (Axis) second;
                    // The packed velocity is scaled by 1.0, and the axis picks which 32-bit half
                    // is read: the low half for vertical, the high half otherwise, reinterpreted
                    // as a float.
                    long scaled = DrawScope.multiply(1.0F, ((VelocityBox) obj).packed);
                    Curve curve = Curves.DEFAULT;
                    float velocity = Float.intBitsToFloat(
                            (int) (gestureDirection == Axis.Vertical ? scaled & 0xffffffffL : scaled >> 32));
                    AnchoredState state = owner.state;
                    // The velocity is clamped by the state before being written as the new offset.
                    StateUpdater.set(state.offsetHolder, state.clampOffset(velocity));
                    return unit;
                }
            case 15:
                {
                    DisposableRegistry registry = (DisposableRegistry) first;
                    CompletionNode node = (CompletionNode) second;
                    // Unregisters the completion node from the registry.
                    registry.remove(node);
                    return unit;
                }
            case 16:
                {
                    HandlerDispatcher dispatcher = (HandlerDispatcher) first;
                    ResumeRunnable runnable = (ResumeRunnable) second;
                    // Removes the pending runnable from the handler so it does not run after
                    // cancellation.
                    dispatcher.handler.removeCallbacks(runnable);
                    return unit;
                }
            case 17:
                {
                    IntBox start = (IntBox) first;
                    IntBox end = (IntBox) second;
                    MatchResult2 match = (MatchResult2) obj;
                    // Start is recorded only on the first match, since -1 marks it as unset; end
                    // is moved on every match, so after matches at 4..7 and 12..15 the boxes hold
                    // 4 and 15.
                    if (start.value == -1) {
                        Matcher matcher = match.matcher;
                        start.value = RangesKt.until(matcher.start(), matcher.end()).getFirst();
                    }
                    Matcher matcher = match.matcher;
                    end.value = RangesKt.until(matcher.start(), matcher.end()).getLast() + 1;
                    // The empty string is returned for each match.
                    return "";
                }
            case 18:
                {
                    StatDef def = (StatDef) first;
                    Number number = (Double) second;
                    PetDialog dialog = (PetDialog) obj;
                    String label = def.label;
                    String text;
                    if (number != null) {
                        double value = number.doubleValue();
                        // Whole numbers print without decimals and others with one, so 3.0 becomes
                        // "3" and 2.55 becomes "2.6" with the default locale; the definition's
                        // suffix is then appended, and a null value shows a fixed no-data text
                        // instead.
                        text = (value % 1.0 == 0.0 ? String.valueOf((long) value)
                                : String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1)))
                                + def.suffix;
                    } else {
                        text = "暂无数据";
                    }
                    PetPrompts.describe(dialog, label + "，" + text);
                    return unit;
                }
            case 19:
                {
                    String label = (String) first;
                    Integer count = (Integer) second;
                    PetDialog dialog = (PetDialog) obj;
                    // A null count is shown as position, which is still 0 here.
                    PetPrompts.describe(dialog, label + " " + (count != null ? count.intValue() : position) + " 次");
                    return unit;
                }
            case 20:
                {
                    ExpandableState2 state = (ExpandableState2) first;
                    Pivot pivot = (Pivot) second;
                    // Registers the pivot and marks the state expanded; the returned DisposeAction
                    // receives the state and pivot so the registration can be undone.
                    state.pivots.add(pivot);
                    state.expanded.setValue(Boolean.TRUE);
                    return new DisposeAction(1, state, pivot);
                }
            case 21:
                {
                    SaveableState saveable = (SaveableState) first;
                    // The listener is called immediately with the value, and the returned
                    // DisposeAction receives the same value.
                    saveable.listener.invoke(second);
                    return new DisposeAction(2, saveable, second);
                }
            case 22:
                {
                    SaveableRegistry registry = (SaveableRegistry) first;
                    SaveableHolder holder = (SaveableHolder) second;
                    Map map = (Map) obj;
                    // Builds a saveable state from the registry, the map passed in and the holder.
                    return new SaveableState(registry, map, holder);
                }
            case 23:
                {
                    List list = (List) first;
                    ImageBounds imageBounds = (ImageBounds) second;
                    PlacementScope scope = (PlacementScope) obj;
                    // Pairs each placeable with an optional offset provider; a null result places
                    // nothing.
                    ArrayList pairs = ComposeUtils2.collectMatching(list, imageBounds.items);
                    if (pairs != null) {
                        int size = pairs.size();
                        for (; position < size; position++) {
                            PlaceablePair pair = (PlaceablePair) pairs.get(position);
                            Placeable placeable = (Placeable) pair.first;
                            Function0 offset = (Function0) pair.second;
                            // A missing offset provider places the item at packed offset 0.
                            PlacementScope.placeAtOffset(scope, placeable,
                                    offset != null ? ((OffsetBox) offset.invoke()).packed : 0L);
                        }
                    }
                    return unit;
                }
            case 24:
                {
                    OutlineState outline = (OutlineState) first;
                    AnimatedValue infinite = (AnimatedValue) second;
                    LayerScope layer = (LayerScope) obj;
                    float top = outline.metrics.topOffset.getFloatValue();
                    // Height is the low 32 bits of the packed layer size read as a float.
                    float height = Float.intBitsToFloat((int) (layer.size & 0xffffffffL));
                    // Skips the transform when top or height is NaN or height is zero, which also
                    // keeps the division below from running with a zero height.
                    if (!Float.isNaN(top) && !Float.isNaN(height) && height != 0.0F) {
                        float scale = ((Number) infinite.current()).floatValue();
                        layer.setScaleX(ScaleMath.scaleX(layer, scale));
                        layer.setScaleY(ScaleMath.scaleY(layer, scale));
                        // Pivot y is (top + height) / height, so top 20 with height 100 gives 1.2,
                        // a pivot below the layer's bottom edge.
                        layer.setTransformOrigin(Origins.of(0.5F, (top + height) / height));
                    }
                    return unit;
                }
            case 25:
                {
                    String greeting = (String) first;
                    Function0 onStats = (Function0) second;
                    PetDialog dialog = (PetDialog) obj;
                    PropertyRef[] properties = PetPrompts.properties;
                    PrefEntry opacity = PrefConstants.OPACITY;
                    PropertyRef property = PetPrompts.properties[11];
                    Float full = 1.0F;
                    // Shows the dialog fully opaque before adding the greeting text and a stats
                    // action wrapping the callback.
                    dialog.set(opacity, full);
                    PetPrompts.describe(dialog, greeting);
                    StatsAction statsAction = new StatsAction(onStats, 0);
                    dialog.set(PetKeys.ACTIONS, new LabeledAction(null, statsAction));
                    return unit;
                }
            case 26:
                {
                    CallbackRegistry handler = (CallbackRegistry) first;
                    Callback callback = (Callback) second;
                    // Each call appends a new entry, so the same value and callback can be
                    // registered more than once.
                    handler.entries.add(new RegisteredEntry(obj, callback));
                    return unit;
                }
            case 27:
                {
                    OffsetModifier modifier = (OffsetModifier) first;
                    Placeable placeable = (Placeable) second;
                    PlacementScope scope = (PlacementScope) obj;
                    boolean rtlAware = modifier.rtlAware;
                    float x = modifier.x;
                    // Offsets are rounded to whole pixels; rtlAware selects placeRelative,
                    // otherwise place is used with zero z-index.
                    if (rtlAware) {
                        PlacementScope.placeRelative(scope, placeable, scope.roundToPx(x), scope.roundToPx(modifier.y));
                    } else {
                        scope.place(placeable, scope.roundToPx(x), scope.roundToPx(modifier.y), 0.0F);
                    }
                    return unit;
                }
            case 28:
                {
                    AnimatedValue breathe = (AnimatedValue) first;
                    AnimatedValue glow = (AnimatedValue) second;
                    LayerScope layer = (LayerScope) obj;
                    // Maps the breathe value onto 0.92 + 0.08·v, so 0 gives 0.92, 0.5 gives 0.96
                    // and 1 gives 1.0; the glow value is used directly as alpha.
                    float breatheScale = ((Number) breathe.current()).floatValue() * 0.08F + 0.92F;
                    layer.setScaleX(breatheScale);
                    layer.setScaleY(breatheScale);
                    layer.setAlpha(((Number) glow.current()).floatValue());
                    return unit;
                }
            default:
                {
                    // Same placement as the previous case, reading offsets and the rtlAware flag
                    // from an offset node instead of the modifier.
                    OffsetNode node = (OffsetNode) first;
                    Placeable placeable = (Placeable) second;
                    PlacementScope scope = (PlacementScope) obj;
                    boolean rtlAware = node.rtlAware;
                    float x = node.x;
                    if (rtlAware) {
                        PlacementScope.placeRelative(scope, placeable, scope.roundToPx(x), scope.roundToPx(node.y));
                    } else {
                        scope.place(placeable, scope.roundToPx(x), scope.roundToPx(node.y), 0.0F);
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor used for every kind; the caller is responsible for passing objects that
     * match the kind.
     */
    public ActionDispatcher2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
