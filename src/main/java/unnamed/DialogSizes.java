package unnamed;

public final class DialogSizes {
   /**
    * Fixed sizes with no scaling applied. The reads of SizeConstants.UNIT below are discarded.
    */
   public static final float maxWidth;
   public static final float barHeight;
   public static final float panelHeight;

   static {
      // Reads SizeConstants so that it is initialized first
      float unit = SizeConstants.UNIT;
      float unitAgain = SizeConstants.UNIT;
      maxWidth = 640.0F;
      barHeight = 56.0F;
      panelHeight = 125.0F;
   }
}
