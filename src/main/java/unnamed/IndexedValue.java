/*
 * Immutable pair of an int position and an arbitrary value. Two pairs are equal when their indexes
 * match and ComposeUtils2.safeEquals accepts their values, and the hash combines the same two
 * parts.
 */
package unnamed;

public final class IndexedValue {
   public final int index;
   public final Object value;

   public IndexedValue(int index, Object value) {
      this.index = index;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IndexedValue)) {
         return false;
      } else {
         IndexedValue var2 = (IndexedValue)other;
         if (!(this.index == var2.index)) {
            return false;
         } else {
            return ComposeUtils2.safeEquals(this.value, var2.value);
         }
      }
   }

   @Override
   public final int hashCode() {
      int var1 = Integer.hashCode(this.index);
      Object var2 = this.value;
      int var3;
      if (var2 == null) {
         var3 = 0;
      } else {
         var3 = var2.hashCode();
      }

      // Uses the usual 31-multiplier combination, and a null value adds 0. For example, index 2
      // with a null value hashes to 2 * 31 + 0 = 62.
      return var1 * 31 + var3;
   }

   @Override
   public final String toString() {
      return "IndexedValue(index=" + this.index + ", value=" + this.value + ')';
   }
}
