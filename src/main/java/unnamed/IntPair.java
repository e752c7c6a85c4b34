/*
 * Wraps one long that holds two 32-bit ints, x in the high half and y in the low half. Equality
 * and hashing work on the packed long directly.
 */
package unnamed;

public final class IntPair {
   public final long packed;

   public IntPair(long packed) {
      this.packed = packed;
   }

   // Packs x into the high 32 bits and y into the low 32 bits.
   public static long pack(int x, int y) {
      // y is masked to 32 bits first so that a negative y does not sign-extend over x. For
      // example, pack(1, -1) gives 0x00000001FFFFFFFF.
      return (long)y & 4294967295L | (long)x << 32;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof IntPair) {
         long var2 = ((IntPair)other).packed;
         if (this.packed == var2) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packed);
   }

   @Override
   public final String toString() {
      long var1 = this.packed;
      // The arithmetic shift recovers x with its sign, and the mask plus the int cast recovers y,
      // so 0x00000001FFFFFFFF prints as "(1, -1)".
      return "(" + (int)(var1 >> 32) + ", " + (int)(var1 & 4294967295L) + ")";
   }
}
