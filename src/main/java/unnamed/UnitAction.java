package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction implements Function0 {
   public final int kind;
   public final ActionTarget target;

   public UnitAction(ActionTarget target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Every kind runs target.perform() and returns Unit.INSTANCE, so kind does not change the result.
    */
   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      ActionTarget target = this.target;
      switch(kind) {
         case 0:
            target.perform();
            return unit;
         default:
            target.perform();
            return unit;
      }
   }
}
