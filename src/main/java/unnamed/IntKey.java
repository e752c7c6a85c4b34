/*
 * EulaUtils subclass that wraps an int, so instances compare and hash by that int alone.
 */
package unnamed;

public final class IntKey extends EulaUtils {
   public final int key;

   public IntKey(int key) {
      this.key = key;
   }

   @Override
   public final boolean equals(Object other) {
      boolean sameType = other instanceof IntKey;
      boolean result = false;
      if (sameType) {
         if (((IntKey)other).key == this.key) {
            result = true;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Example: key 3 hashes to 93, and equal keys always give equal hashes.
      return this.key * 31;
   }
}
