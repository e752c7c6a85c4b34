/*
 * Implements a three-argument callback whose behavior is picked by an int id fixed at
 * construction, with one captured object cast to the type that id expects. Ids 1, 5, 7, 10 and the
 * default build UI modifiers inside a composer group, caching objects in composer slots and
 * recreating them only when an input changed or the slot is still empty. Ids 3, 4 and 9 render or
 * skip content based on the flags argument. Ids 0, 6 and 8 perform a single action and return
 * Unit, and id 2 applies a selection change to a text node and reports whether it took effect.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TripleArgLambda implements TriFunction {
   public final int id;
   public final Object captured;

   /**
    * Always builds the id-6 variant; the owner argument is accepted but not stored.
    */
   public TripleArgLambda(SimpleMutex mutex, MutexOwner owner) {
      id = 6;
      this.captured = mutex;
   }

   /**
    * The captured object must match the type the id's branch casts to, otherwise invoke throws
    * ClassCastException.
    */
   public TripleArgLambda(int id, Object captured) {
      this.id = id;
      this.captured = captured;
   }

   /**
    * Which arguments are read depends on the id: composer branches take the composer as second,
    * flag branches take an Integer as third, and unused arguments are ignored.
    */
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int id = this.id;
      // Starts true; only id 2 reads it, and each of its rejection paths sets it to false.
      boolean result = true;
      // Stays null in id 1 when an indication is supplied, so clickable then gets no remembered
      // interaction state.
      InteractionState interactionState = null;
      // Sentinel for an unused slot; each nextSlot result is compared to it to decide whether to
      // create and store a new object.
      SlotMarker empty = ComposerSlots.EMPTY;
      Unit unit = Unit.INSTANCE;
      Object captured = this.captured;
      switch (id) {
         case 0: {
            // Passes the first argument to the task as its failure cause; second and third are
            // ignored.
            FailableTask task = (FailableTask) captured;
            Throwable cause = (Throwable) first;
            task.fail(cause);
            return unit;
         }
         case 1: {
            Function0 onClick = (Function0) captured;
            UiComposerImpl composer = (UiComposerImpl) second;
            // Every startGroup here is paired with an endGroup: each branch opens an inner group
            // closed after the if, and this outer group is closed just before returning.
            composer.startGroup(-756081143);
            TouchIndication indication = (TouchIndication) composer.consume(IndicationLocals.LOCAL_INDICATION);
            // With no indication, one InteractionState is created on the first pass and read back
            // from the slot on later passes.
            if (indication != null) {
               composer.startGroup(-1604682242);
            } else {
               composer.startGroup(-1604549624);
               Object slot = composer.nextSlot();
               if (slot == empty) {
                  slot = new InteractionState();
                  composer.updateSlot(slot);
               }
               interactionState = (InteractionState) slot;
            }
            composer.endGroup(false);
            // Builds an enabled clickable on the root modifier that calls the captured onClick.
            UiModifier clickable = ModifierOps.clickable(ModifierRoot.INSTANCE, interactionState, indication, true,
                  null, null, onClick);
            composer.endGroup(false);
            return clickable;
         }
         case 2: {
            EditableTextNode node = (EditableTextNode) captured;
            // First and second are offsets; third tells whether they are already in original-text
            // coordinates, and if not both go through offsetMapping.
            int start = (Integer) first;
            int end = (Integer) second;
            boolean relativeToOriginal = (Boolean) third;
            if (!relativeToOriginal) {
               start = node.offsetMapping.toOriginal(start);
            }
            if (!relativeToOriginal) {
               end = node.offsetMapping.toOriginal(end);
            }
            // Returns true only when the node is enabled, the range differs from the current
            // selection and both ends lie within the text.
            if (node.enabled) {
               long selection = node.value.selection;
               int emptyRange = TextRangeDefaults.EMPTY;
               // Selection packs start in the high 32 bits and end in the low 32 bits
               if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                  // Bounds check on both ends: with a text of length 5, (2, 5) passes, while (−1,
                  // 3) or (2, 6) fails, hides the toolbar and handles, and returns false.
                  if (Math.min(start, end) >= 0
                        && Math.max(start, end) <= node.value.annotatedText.text.length()) {
                     // A non-empty range given in transformed coordinates enters selection mode; a
                     // collapsed range or one given in original coordinates hides the toolbar and
                     // handles instead.
                     if (!relativeToOriginal && start != end) {
                        node.selectionManager.enterSelectionMode(true);
                     } else {
                        TextSelectionManager manager = node.selectionManager;
                        manager.setToolbarVisible(false);
                        manager.setHandleState(HandleState.None);
                     }
                     // Reports a new value that keeps the text and replaces only the selection.
                     node.state.onValueChange.accept(
                           new EditValue(node.value.annotatedText, UiUtils.textRange(start, end), null));
                  } else {
                     TextSelectionManager manager = node.selectionManager;
                     manager.setToolbarVisible(false);
                     manager.setHandleState(HandleState.None);
                     result = false;
                  }
               } else {
                  result = false;
               }
            } else {
               result = false;
            }
            return result;
         }
         case 3: {
            ListEntry entry = (ListEntry) captured;
            int flags = (Integer) third;
            // Example: flags 16 give 16 & 0x11 = 16, so shouldRender is false; flags 17 or 0 give
            // true. Bit 0 is passed separately to shouldExecute.
            boolean shouldRender = (flags & 0x11) != 16;
            int skipBit = flags & 1;
            UiComposerImpl composer = (UiComposerImpl) second;
            if (composer.shouldExecute(skipBit, shouldRender)) {
               Components.section(9, RuntimeUtils.composableLambda(-2032353490, new ListEntryContent(entry), composer),
                     composer, 54);
            } else {
               // When execution is not needed, the composer skips the rest of the group and
               // nothing is emitted.
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 4: {
            MenuEntry entry = (MenuEntry) captured;
            int flags = (Integer) third;
            boolean shouldRender = (flags & 0x11) != 16;
            int skipBit = flags & 1;
            UiComposerImpl composer = (UiComposerImpl) second;
            // Same flag test as id 3, wrapping the menu entry's content instead.
            if (composer.shouldExecute(skipBit, shouldRender)) {
               Components.section(7, RuntimeUtils.composableLambda(-1420341900, new MenuEntryContent(entry), composer),
                     composer, 54);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 5: {
            ClipShape shape = (ClipShape) captured;
            UiModifier modifier = (UiModifier) first;
            UiComposerImpl composer = (UiComposerImpl) second;
            composer.startGroup(831824924);
            StaticLocalKey colorsLocal = ThemeLocals.LOCAL_COLORS;
            // Both colors come from the same palette local, read with two separate consume calls.
            long surface = ((ColorPalette) composer.consume(colorsLocal)).surface;
            long highlight = ((ColorPalette) composer.consume(colorsLocal)).highlight;
            boolean reduceMotion = MotionSettings.reduceMotion(composer);
            float offset;
            // Each branch opens and closes its own group so the group structure matches whichever
            // branch runs; reduced motion fixes the offset at 0.
            if (reduceMotion) {
               composer.startGroup(-1064860990);
               composer.endGroup(false);
               offset = 0.0F;
            } else {
               composer.startGroup(-1064847286);
               // Animates the offset from −1 to 2 over 1400 ms with linear easing, repeating
               // forever.
               offset = ((Number) UiUtils.animateFloat(UiUtils.rememberInfiniteTransition("shimmer", composer), -1.0F,
                     2.0F, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1400, 2, Easings.LINEAR), null, 6),
                     "shimmer_x", composer, 29064).animatedState.getValue()).floatValue();
               composer.endGroup(false);
            }
            // Clips the incoming modifier to the captured shape, then paints the surface color
            // behind it.
            UiModifier background = Modifiers.background(Modifiers.clip(modifier, shape), surface, Modifiers.RECTANGLE);
            // Non-short-circuit | runs all three changed calls on every pass, even after one
            // reports a change.
            boolean changed = composer.changedBoolean(reduceMotion) | composer.changedLong(highlight)
                  | composer.changedFloat(offset);
            Object slot = composer.nextSlot();
            if (changed || slot == empty) {
               // The drawer is rebuilt whenever motion setting, highlight color or offset changed,
               // otherwise the cached drawer is reused.
               slot = new ShimmerDrawer(reduceMotion, highlight, offset);
               composer.updateSlot(slot);
            }
            UiModifier shimmer = ModifierOps.drawWith(background, (Function1) slot);
            composer.endGroup(false);
            return shimmer;
         }
         case 6: {
            SimpleMutex mutex = (SimpleMutex) captured;
            // Clears the stored owner through the field updater first, then unlocks with no owner
            // argument.
            SimpleMutex.OWNER_UPDATER.set(mutex, null);
            mutex.unlock(null);
            return unit;
         }
         case 7: {
            LayoutListener listener = (LayoutListener) captured;
            UiModifier modifier = (UiModifier) first;
            UiComposerImpl composer = (UiComposerImpl) second;
            composer.startGroup(-1914520728);
            ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.LOCAL_DENSITY);
            Object sizeSlot = composer.nextSlot();
            if (sizeSlot == empty) {
               // The size state is created once with a zero packed size and shared by both lambdas
               // below.
               sizeSlot = StateUtils.mutableStateOf(new PackedSize(0L));
               composer.updateSlot(sizeSlot);
            }
            MutableValue size = (MutableValue) sizeSlot;
            boolean listenerChanged = composer.changedInstance(listener);
            Object measureSlot = composer.nextSlot();
            // The measure callback is rebuilt only when a different listener instance arrives or
            // on first use.
            if (listenerChanged || measureSlot == empty) {
               measureSlot = new MeasureLambda(0, listener, size);
               composer.updateSlot(measureSlot);
            }
            Function0 onMeasure = (Function0) measureSlot;
            boolean densityChanged = composer.changed(density);
            Object densitySlot = composer.nextSlot();
            // The density callback is rebuilt when density changes, keeping the same size state.
            if (densityChanged || densitySlot == empty) {
               densitySlot = new DensityLambda(density, size, 0);
               composer.updateSlot(densitySlot);
            }
            Function1 onDensity = (Function1) densitySlot;
            TrackingConfig config = TrackingDefaults.DEFAULT;
            // Appends one element carrying both callbacks to the incoming modifier.
            UiModifier tracked = Modifiers.then(modifier, new ModifierElement(7, onMeasure, onDensity));
            composer.endGroup(false);
            return tracked;
         }
         case 8: {
            Cancellable cancellable = (Cancellable) captured;
            cancellable.cancel();
            return unit;
         }
         case 9: {
            FeatureCategory category = (FeatureCategory) captured;
            int flags = (Integer) third;
            boolean shouldRender = (flags & 0x11) != 16;
            int skipBit = flags & 1;
            UiComposerImpl composer = (UiComposerImpl) second;
            if (composer.shouldExecute(skipBit, shouldRender)) {
               // Same flag test as id 3; when it passes, shows the category's icon.
               StateUtils.icon(category.getIcon(), null, null, composer, 0, 6);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 10: {
            GestureCallbacks callbacks = (GestureCallbacks) captured;
            UiComposerImpl composer = (UiComposerImpl) second;
            composer.startGroup(-102778667);
            Object scopeSlot = composer.nextSlot();
            if (scopeSlot == empty) {
               // The task scope is created once per slot and reused on later passes.
               scopeSlot = Modifiers.createScope(composer);
               composer.updateSlot(scopeSlot);
            }
            TaskScope scope = (TaskScope) scopeSlot;
            Object pendingSlot = composer.nextSlot();
            if (pendingSlot == empty) {
               // Holds a pending value, initially null, shared by the dispose callback and the
               // pointer handler.
               pendingSlot = StateUtils.mutableStateOf(null);
               composer.updateSlot(pendingSlot);
            }
            MutableValue pending = (MutableValue) pendingSlot;
            // Wrapping the callbacks in updated state lets the handler read the newest callbacks
            // without being rebuilt for each new instance.
            MutableValue latestCallbacks = StateUtils.rememberUpdatedState(callbacks, composer);
            boolean keyChanged = composer.changed(null);
            Object disposeSlot = composer.nextSlot();
            if (keyChanged || disposeSlot == empty) {
               disposeSlot = new StateLambda(16, pending);
               composer.updateSlot(disposeSlot);
            }
            Modifiers.disposableEffect(null, (Function1) disposeSlot, composer);
            // The handler is rebuilt only when the scope or the updated-state object changes; the
            // null key never varies.
            boolean handlerChanged = composer.changedInstance(scope) | composer.changed(null)
                  | composer.changed(latestCallbacks);
            Object handlerSlot = composer.nextSlot();
            if (handlerChanged || handlerSlot == empty) {
               handlerSlot = new PointerHandlerLambda(scope, pending, latestCallbacks, 1);
               composer.updateSlot(handlerSlot);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerSlot;
            // Attaches the handler to the root modifier with a null key.
            UiModifier pointer = PointerInputModifiers.pointerInput(ModifierRoot.INSTANCE, null, handler);
            composer.endGroup(false);
            return pointer;
         }
         default: {
            // Mirrors id 7, but captures a selection manager and uses different variant ids for
            // the measure and density callbacks.
            TextSelectionManager manager = (TextSelectionManager) captured;
            UiModifier modifier = (UiModifier) first;
            UiComposerImpl composer = (UiComposerImpl) second;
            composer.startGroup(1980580247);
            ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.LOCAL_DENSITY);
            Object sizeSlot = composer.nextSlot();
            if (sizeSlot == empty) {
               sizeSlot = StateUtils.mutableStateOf(new PackedSize(0L));
               composer.updateSlot(sizeSlot);
            }
            MutableValue size = (MutableValue) sizeSlot;
            boolean managerChanged = composer.changedInstance(manager);
            Object measureSlot = composer.nextSlot();
            if (managerChanged || measureSlot == empty) {
               measureSlot = new MeasureLambda(8, manager, size);
               composer.updateSlot(measureSlot);
            }
            Function0 onMeasure = (Function0) measureSlot;
            boolean densityChanged = composer.changed(density);
            Object densitySlot = composer.nextSlot();
            if (densityChanged || densitySlot == empty) {
               densitySlot = new DensityLambda(density, size, 2);
               composer.updateSlot(densitySlot);
            }
            Function1 onDensity = (Function1) densitySlot;
            TrackingConfig config = TrackingDefaults.DEFAULT;
            UiModifier tracked = Modifiers.then(modifier, new ModifierElement(7, onMeasure, onDensity));
            composer.endGroup(false);
            return tracked;
         }
      }
   }
}
