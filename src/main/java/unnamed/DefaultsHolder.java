package unnamed;

public abstract class DefaultsHolder {
   public static final long defaultDuration;

   static {
      int flags = PackedColor.packedFlags;
      // Copied from PackedColor.defaultValue once, when the class loads.
      defaultDuration = PackedColor.defaultValue;
   }
}
