/*
 * Value wrapper around a long. Equality and hashing use that long alone, and toString names three
 * known values and reports every other value as Invalid.
 */
package unnamed;

public final class TextUnitKind {
   public final long value;

   public TextUnitKind(long value) {
      this.value = value;
   }

   public static final boolean sameValue(long first, long second) {
      return first == second;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof TextUnitKind) {
         long otherValue = ((TextUnitKind) other).value;
         if (this.value == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(value);
   }

   @Override
   public final String toString() {
      long value = this.value;
      // 0 is Unspecified, 4294967296 (1L << 32) is Sp and 8589934592 (2L << 32) is Em. Any other
      // value, for example 1, prints Invalid.
      if (sameValue(value, 0L)) {
         return "Unspecified";
      }
      if (sameValue(value, 4294967296L)) {
         return "Sp";
      }
      if (sameValue(value, 8589934592L)) {
         return "Em";
      }
      return "Invalid";
   }
}
