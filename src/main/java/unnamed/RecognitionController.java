/*
 * Recognizes a press-and-release click along two input paths that share gestureState, which moves
 * from "idle" to "waiting" to "recognized". onProcess tracks InputPoint changes in
 * activeCandidate, and onFrame tracks PointerState changes in pendingCandidate. In the Main phase,
 * each path starts a candidate on a qualifying down, cancels it on foreign consumption or excess
 * movement, and clicks once every change is a release. The Final phase also cancels on foreign
 * consumption and turns "recognized" back to "idle".
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public class RecognitionController extends PressGestureNode {
   /**
    * Candidate for the onProcess path. It stays non-null from its start until a click or
    * resetTracking(true).
    */
   public InputPoint activeCandidate;
   /**
    * Candidate for the onFrame path. It is cleared by a click, by resetTracking(false) or by
    * release().
    */
   public PointerState pendingCandidate;

   @Override
   public final void cancelPending() {
      this.resetTracking(true);
   }

   @Override
   public final void onProcess(DrawSurface surface, PassPhase phase) {
      ArrayList points = (ArrayList)surface.changes;
      this.ensureInitialized();
      // The click delegate is created once, on the first enabled pass, and kept in delegateNode.
      if (this.enabled && this.delegateNode == null) {
         ClickDelegate delegate = new ClickDelegate(this);
         this.delegateTo(delegate);
         this.delegateNode = delegate;
      }

      PassPhase mainPhase = PassPhase.Main;
      int index = 0;
      if (phase == mainPhase) {
         if (this.activeCandidate == null) {
            int size = points.size();
            for (int i = 0; i < size; i++) {
               // Once any point satisfies isSelectionStart, the first point in the list is
               // consumed and becomes the candidate. When disabled, that point is still tracked,
               // but gestureState and the start callback are left alone.
               if (GameStateKt.isSelectionStart((InputPoint)points.get(i))) {
                  InputPoint first = (InputPoint)points.get(0);
                  first.consumed = true;
                  this.activeCandidate = first;
                  if (this.enabled) {
                     this.gestureState = "waiting";
                     this.onIndirectPressStart(first);
                     return;
                  }

                  return;
               }
            }

            return;
         }

         int size = points.size();
         int i = 0;
         // The first point that is not an unconsumed release decides the pass. If any point is
         // consumed or lies farther than touchSlop from the candidate, the gesture is cancelled;
         // otherwise tracking simply continues.
         while (i < size) {
            InputPoint point = (InputPoint)points.get(i);
            // Unconsumed pointers that were just released do not interrupt recognition.
            if (!point.consumed && point.previousPressed && !point.pressed) {
               i++;
               continue;
            }

            float slop = ((ViewConfig)PetComposeUtils.readCompositionLocal(this, Locals.viewConfiguration)).touchSlop();
            int count = points.size();
            for (int j = 0; j < count; j++) {
               InputPoint other = (InputPoint)points.get(j);
               long position = other.position;
               InputPoint active = this.activeCandidate;
               boolean movedTooFar = Math.abs(OffsetMath.distance(OffsetMath.minus(position, active.position))) > slop;
               if (other.consumed || movedTooFar) {
                  this.resetTracking(true);
                  return;
               }
            }

            return;
         }

         ((InputPoint)points.get(0)).consumed = true;
         // Reached only when every point was an unconsumed release, so the press completes. The
         // first point has just been consumed, and if enabled the press ends at the candidate's
         // position and the click runs.
         if (this.enabled) {
            this.gestureState = "recognized";
            InputPoint active = this.activeCandidate;
            this.onPressEnd(active.position, true);
            this.performClick();
         }

         this.activeCandidate = null;
         return;
      }

      if (phase == PassPhase.Final) {
         // In the Final pass, any consumed point other than the candidate cancels tracking.
         if (this.activeCandidate != null) {
            int size = points.size();
            for (; index < size; index++) {
               InputPoint point = (InputPoint)points.get(index);
               if (point.consumed && point != this.activeCandidate) {
                  this.resetTracking(true);
                  break;
               }
            }
         }

         // A "recognized" state lasts only until the end of the pass that set it.
         if (ComposeUtils2.safeEquals(this.gestureState, "recognized")) {
            this.gestureState = "idle";
         }
      }
   }

   @Override
   public final void onFrame(TouchEvent event, PassPhase phase, long bounds) {
      super.onFrame(event, phase, bounds);
      if (phase == PassPhase.Main) {
         if (this.pendingCandidate != null) {
            List changes = event.changes;
            int size = changes.size();
            for (int i = 0; i < size; i++) {
               // While any change is still not released, tracking continues. It is cancelled when
               // some change is consumed or falls outside bounds extended by touchBounds.
               if (!Timelines.isReleased((PointerState)changes.get(i))) {
                  long extendedBounds = this.touchBounds(bounds);
                  int count = changes.size();
                  for (int j = 0; j < count; j++) {
                     PointerState change = (PointerState)changes.get(j);
                     if (change.isConsumed() || Timelines.isOutOfBounds(change, bounds, extendedBounds)) {
                        this.resetTracking(false);
                        return;
                     }
                  }

                  return;
               }
            }

            ((PointerState)changes.get(0)).consume();
            // Every change was released, so the first change has just been consumed. When enabled,
            // the press then ends and the click fires.
            if (this.enabled) {
               this.gestureState = "recognized";
               PointerState pending = this.pendingCandidate;
               this.onPressEnd(pending.position, false);
               this.performClick();
            }

            this.pendingCandidate = null;
            return;
         }

         // With no candidate, the first down that DownChecks.isFirstDown accepts is consumed and
         // stored even when disabled. Only gestureState and onPressStart depend on enabled.
         if (DownChecks.isFirstDown(event, true, false)) {
            PointerState change = (PointerState)event.changes.get(0);
            change.consume();
            this.pendingCandidate = change;
            if (this.enabled) {
               this.gestureState = "waiting";
               this.onPressStart(change);
               return;
            }
         }
      } else if (phase == PassPhase.Final) {
         if (this.pendingCandidate != null) {
            List changes = event.changes;
            int size = changes.size();
            for (int i = 0; i < size; i++) {
               PointerState change = (PointerState)changes.get(i);
               if (change.isConsumed() && change != this.pendingCandidate) {
                  this.resetTracking(false);
                  break;
               }
            }
         }

         if (ComposeUtils2.safeEquals(this.gestureState, "recognized")) {
            this.gestureState = "idle";
         }
      }
   }

   @Override
   public final boolean onKeyDown(KeyEvent event) {
      return false;
   }

   @Override
   public final void onKeyUp(KeyEvent event) {
      this.performClick();
   }

   /**
    * indirect true clears activeCandidate (onProcess path) and false clears pendingCandidate
    * (onFrame path). Either way, onPressCancel is told which path it was, and gestureState returns
    * to "idle".
    */
   public final void resetTracking(boolean indirect) {
      if (indirect) {
         this.activeCandidate = null;
      } else {
         this.pendingCandidate = null;
      }

      this.onPressCancel(indirect);
      this.gestureState = "idle";
   }

   @Override
   public final void release() {
      InteractionEvents source = this.interactionSource;
      if (source != null) {
         PressRecord press = this.pressInteraction;
         if (press != null) {
            source.emit(new PressCancel(press));
         }
      }

      this.pressInteraction = null;
      this.resetTracking(false);
   }

   public RecognitionController(InteractionEvents source, NodeFactory factory, boolean flag, boolean enabled, String label, RoleSpec role, Function0 onClick) {
      super(source, factory, flag, enabled, label, role, onClick);
   }
}
