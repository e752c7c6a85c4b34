/*
 * Immutable TextLayoutInput that returns the min and max values, extras map and builder function
 * given to its constructor. reset does nothing, since every field is final and there is no other
 * state to clear.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class ViewState implements TextLayoutInput {
   public final int minValue;
   public final int maxValue;
   public final Map extras;
   public final Function1 builder;

   public ViewState(int minValue, int maxValue, Map extras, Function1 builder) {
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.extras = extras;
      this.builder = builder;
   }

   @Override
   public final Map getExtras() {
      return this.extras;
   }

   @Override
   public final void reset() {
   }

   @Override
   public final int getMaxValue() {
      return this.maxValue;
   }

   @Override
   public final Function1 getBuilder() {
      return this.builder;
   }

   @Override
   public final int getMinValue() {
      return this.minValue;
   }
}
