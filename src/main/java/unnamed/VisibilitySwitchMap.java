/*
 * Lookup table from StateAlpha ordinals to switch case numbers: Visible maps to 1, PreEnter to 2,
 * PostExit to 3, and any other entry stays 0. A NoSuchFieldError for a missing constant is caught,
 * leaving that slot 0.
 */
package unnamed;

public abstract class VisibilitySwitchMap {
   public static final int[] $SwitchMap$unnamed$StateAlpha;

   static {
      int[] iArr0 = new int[StateAlpha.values().length];
      try {
         iArr0[StateAlpha.Visible.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         iArr0[StateAlpha.PreEnter.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         iArr0[StateAlpha.PostExit.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$StateAlpha = iArr0;
   }
}
