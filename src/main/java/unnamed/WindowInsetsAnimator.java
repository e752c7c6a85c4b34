/*
 * A window-insets listener that turns insets changes on a laid-out view into an animation driven
 * for an InsetsAnimationCallback. It keeps the last seen insets as a baseline and compares them
 * type by type with each new set, splitting changed types into shown and hidden. When any type
 * changed, it builds an InsetsAnimation with a type-based interpolator and duration, a 0-to-1
 * ValueAnimator, and lower and upper bounds. It then hands these to an AnimationRunner registered
 * as a pre-draw and attach-state listener. On every path it then returns the insets, either
 * unchanged when the view has the listener tag set, or through the view's own onApplyWindowInsets.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import com.juwanh.autoqqpet.R;

import java.util.Objects;

public final class WindowInsetsAnimator implements View.OnApplyWindowInsetsListener {
   public final InsetsAnimationCallback callback;
   public InsetsHolder lastInsets;

   public WindowInsetsAnimator(View view, InsetsAnimationCallback callback) {
      this.callback = callback;
      InsetsHolder initial = null;
      int tagDefault = InsetsAnimationCompat.TAG_DEFAULT;
      // The first baseline comes from the view's root insets, rebuilt through an SDK-specific
      // builder; without root insets lastInsets starts null.
      InsetsHolder rootInsets = InsetsHelper.getRootInsets(view);
      if (rootInsets != null) {
         int sdk = Build.VERSION.SDK_INT;
         InsetsImplApi builder;
         // Builders are checked from the newest level down, so the device gets the highest one its
         // SDK reaches: 36, 35, 34, 31, 30, 29, otherwise 20.
         if (sdk >= 36) {
            builder = new InsetsImplApi36(rootInsets);
         } else if (sdk >= 35) {
            builder = new InsetsImplApi35(rootInsets);
         } else if (sdk >= 34) {
            builder = new InsetsImplApi34(rootInsets);
         } else if (sdk >= 31) {
            builder = new InsetsImplApi31(rootInsets);
         } else if (sdk >= 30) {
            builder = new InsetsImplApi30(rootInsets);
         } else if (sdk >= 29) {
            builder = new InsetsImplApi29(rootInsets);
         } else {
            builder = new InsetsImplApi20(rootInsets);
         }

         initial = builder.build();
      }

      this.lastInsets = initial;
   }

   @Override
   public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      // Before layout the insets are only recorded as the baseline, with no animation.
      if (!view.isLaidOut()) {
         this.lastInsets = InsetsHolder.of(insets, view);
         // A view carrying tag_on_apply_window_listener gets the insets back unchanged; otherwise
         // its own onApplyWindowInsets handles them.
         return view.getTag(R.id.tag_on_apply_window_listener) != null ? insets : view.onApplyWindowInsets(insets);
      } else {
         InsetsHolder current = InsetsHolder.of(insets, view);
         InsetsCompat currentCompat = current.compat;
         // A missing baseline is retried from the root insets; if it is still absent, the current
         // insets become the baseline and nothing animates.
         if (this.lastInsets == null) {
            int tagDefault = InsetsAnimationCompat.TAG_DEFAULT;
            this.lastInsets = InsetsHelper.getRootInsets(view);
         }

         if (this.lastInsets == null) {
            this.lastInsets = current;
            return view.getTag(R.id.tag_on_apply_window_listener) != null ? insets : view.onApplyWindowInsets(insets);
         } else {
            InsetsAnimationCallback existing = InsetsAnimatorUtils.getCallback(view);
            // No new animation starts when the view's existing callback already holds these same
            // insets.
            if (existing != null && Objects.equals(existing.lastInsets, current)) {
               return view.getTag(R.id.tag_on_apply_window_listener) != null ? insets : view.onApplyWindowInsets(insets);
            } else {
               int[] shown = new int[]{0};
               int[] hidden = new int[]{0};
               InsetsHolder previous = this.lastInsets;

               // sort every inset type that grew or shrank into shown or hidden
               for (int type = 1; type <= 512; type <<= 1) {
                  Insets now = currentCompat.getInsets(type);
                  Insets before = previous.compat.getInsets(type);
                  int left = now.left;
                  int bottom = now.bottom;
                  int right = now.right;
                  int top = now.top;
                  int prevLeft = before.left;
                  int prevBottom = before.bottom;
                  int prevRight = before.right;
                  int prevTop = before.top;
                  boolean increased;
                  // A type counts only when exactly one of increased and decreased holds; e.g.
                  // left going 0 to 24 with other sides equal is shown, but left growing while top
                  // shrinks counts as neither.
                  if (left <= prevLeft && top <= prevTop && right <= prevRight && bottom <= prevBottom) {
                     increased = false;
                  } else {
                     increased = true;
                  }

                  boolean decreased;
                  if (left >= prevLeft && top >= prevTop && right >= prevRight && bottom >= prevBottom) {
                     decreased = false;
                  } else {
                     decreased = true;
                  }

                  if (increased != decreased) {
                     if (increased) {
                        shown[0] |= type;
                     } else {
                        hidden[0] |= type;
                     }
                  }
               }

               int shownTypes = shown[0];
               int hiddenTypes = hidden[0];
               int changedTypes = shownTypes | hiddenTypes;
               // With no type changed, the new insets simply replace the baseline.
               if (changedTypes == 0) {
                  this.lastInsets = current;
                  return view.getTag(R.id.tag_on_apply_window_listener) != null ? insets : view.onApplyWindowInsets(insets);
               } else {
                  InsetsHolder start = this.lastInsets;
                  Interpolator interpolator;
                  // Interpolator priority: type 8 shown, type 8 hidden, then any of mask 519
                  // (types 1, 2, 4, 512) shown, then hidden; otherwise null.
                  if ((shownTypes & 8) != 0) {
                     interpolator = InsetsAnimatorUtils.imeInterpolator;
                  } else if ((hiddenTypes & 8) != 0) {
                     interpolator = InsetsAnimatorUtils.imeHideInterpolator;
                  } else if ((shownTypes & 519) != 0) {
                     interpolator = InsetsAnimatorUtils.systemInterpolator;
                  } else if ((hiddenTypes & 519) != 0) {
                     interpolator = InsetsAnimatorUtils.systemHideInterpolator;
                  } else {
                     interpolator = null;
                  }

                  long duration;
                  // Any change that includes type 8 lasts 160 ms, and any other change lasts 250
                  // ms.
                  if ((changedTypes & 8) != 0) {
                     duration = 160L;
                  } else {
                     duration = 250L;
                  }

                  InsetsAnimation animation = new InsetsAnimation(changedTypes, interpolator, duration);
                  // The animation starts at fraction 0, and the ValueAnimator copies its duration.
                  animation.animation.setFraction(0.0F);
                  ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
                  animator.setDuration(animation.animation.getDuration());
                  Insets target = currentCompat.getInsets(changedTypes);
                  Insets source = start.compat.getInsets(changedTypes);
                  // The bounds take, per side over all changed types, the smaller and larger of
                  // start and end; e.g. bottom 0 to 800 gives lower 0 and upper 800.
                  int minLeft = Math.min(target.left, source.left);
                  int minTop = Math.min(target.top, source.top);
                  int minRight = Math.min(target.right, source.right);
                  int minBottom = Math.min(target.bottom, source.bottom);
                  Insets lower = Insets.of(minLeft, minTop, minRight, minBottom);
                  int maxLeft = Math.max(target.left, source.left);
                  int maxTop = Math.max(target.top, source.top);
                  int maxRight = Math.max(target.right, source.right);
                  int maxBottom = Math.max(target.bottom, source.bottom);
                  InsetsBounds bounds = new InsetsBounds(1, lower, Insets.of(maxLeft, maxTop, maxRight, maxBottom));
                  // Prepare is dispatched before any listener is attached. The update listener
                  // then receives the animation, new and start insets, the changed types and the
                  // view.
                  InsetsAnimatorUtils.dispatchPrepare(view, animation, current, false);
                  animator.addUpdateListener(new AnimationUpdateListener(animation, current, start, changedTypes, view));
                  animator.addListener(new AnimationEndListener(animation, view));
                  AnimationRunner runner = new AnimationRunner(view, animation, bounds, animator);
                  InsetsAttachListener attachListener = new InsetsAttachListener(view, runner);
                  // One listener wraps the runner and is registered for both pre-draw and
                  // attach-state changes.
                  view.getViewTreeObserver().addOnPreDrawListener(attachListener);
                  view.addOnAttachStateChangeListener(attachListener);
                  // The baseline moves to the target insets at once, so the next apply compares
                  // against them and not an in-between state.
                  this.lastInsets = current;
                  return view.getTag(R.id.tag_on_apply_window_listener) != null ? insets : view.onApplyWindowInsets(insets);
               }
            }
         }
      }
   }
}
