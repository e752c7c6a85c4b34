package unnamed;

public final class UnitAction implements da0 {
   public final int kind;
   public final ActionTarget target;

   public UnitAction(ActionTarget target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Every kind runs target.perform() and returns k82.a, so kind does not change the result.
    */
   @Override
   public final Object b() {
      int kind = this.kind;
      k82 unit = k82.a;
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
