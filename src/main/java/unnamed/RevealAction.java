/*
 * Two-argument composable callback. It calls Illuminants.reveal when mode is 0 and revealAlternate
 * for any other mode, passing the stored reverse flag and changed flags built from 1.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RevealAction implements Function2 {
   public final int mode;
   public final boolean reverse;

   /**
    * The first constructor argument is discarded.
    */
   public RevealAction(int ignored, int mode, boolean reverse) {
      this.mode = mode;
      this.reverse = reverse;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int mode = this.mode;
      Unit unit = Unit.a;
      boolean reverse = this.reverse;
      Composer composer = (Composer)first;
      ((Integer)second).getClass();
      switch(mode) {
      case 0:
         Illuminants.reveal(reverse, composer, ComposerUtils.changedFlags(1));
         return unit;
      default:
         Illuminants.revealAlternate(reverse, composer, ComposerUtils.changedFlags(1));
         return unit;
      }
   }
}
