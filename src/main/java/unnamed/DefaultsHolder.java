package unnamed;

public abstract class DefaultsHolder {
   public static final long defaultDuration;

   static {
      int flags = PackedColor.HASH;
      // Copied from PackedColor.DEFAULT_VALUE once, when the class loads.
      defaultDuration = PackedColor.DEFAULT_VALUE;
   }
}
