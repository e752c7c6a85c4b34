/*
 * Static helpers that each throw one standard unchecked exception carrying the given message, so
 * none of them returns normally.
 */
package unnamed;

public abstract class ErrorThrowers {
   public static final void throwIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void throwIllegalState(String message) {
      throw new IllegalStateException(message);
   }

   /**
    * The Void return type lets a caller use this inside an expression, even though it always
    * throws.
    */
   public static final Void throwIllegalStateAsVoid(String message) {
      throw new IllegalStateException(message);
   }

   public static final void throwIndexOutOfBounds(String message) {
      throw new IndexOutOfBoundsException(message);
   }
}
