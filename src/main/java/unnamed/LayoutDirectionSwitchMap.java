/*
 * Lookup table from TextDirection ordinals to switch case numbers: Ltr maps to 1, Rtl to 2, and
 * any other entry stays 0. A NoSuchFieldError for a missing constant is caught, leaving that slot
 * 0.
 */
package unnamed;

public abstract class LayoutDirectionSwitchMap {
   public static final int[] $SwitchMap$unnamed$DirectionKind;

   static {
      int[] iArr0 = new int[TextDirection.values().length];
      try {
         iArr0[TextDirection.Ltr.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         iArr0[TextDirection.Rtl.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$DirectionKind = iArr0;
   }
}
