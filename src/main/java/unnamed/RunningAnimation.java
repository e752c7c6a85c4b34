/*
 * Holds one running animation: its key, input, duration and finish callback, an observable current
 * value and an observable running flag. It also holds the vector returned by copyVector and its
 * start and last timestamps. finish clears the running flag before calling onFinish.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RunningAnimation {
   public final AnimationKey key;
   public final Object input;
   public final long duration;
   public final Function0 onFinish;
   public final LiveStateHolder value;
   public ValueVector animationSpec;
   public long startTime;
   public long lastTime;
   public final LiveStateHolder isRunning;

   public RunningAnimation(Object initialValue, AnimationKey key, ValueVector vector, long startTime, Object input, long duration, Function0 onFinish) {
      this.key = key;
      this.input = input;
      this.duration = duration;
      this.onFinish = onFinish;
      this.value = GameStateKt.mutableStateOf(initialValue);
      this.animationSpec = ObjectUtil.copyVector(vector);
      this.startTime = startTime;
      // lastTime starts at Long.MIN_VALUE instead of a real timestamp.
      this.lastTime = Long.MIN_VALUE;
      // Every new animation starts with the running flag set to true.
      this.isRunning = GameStateKt.mutableStateOf(Boolean.TRUE);
   }

   public final void finish() {
      this.isRunning.setValue(Boolean.FALSE);
      this.onFinish.invoke();
   }
}
