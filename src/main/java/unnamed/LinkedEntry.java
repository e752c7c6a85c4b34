/*
 * Read-only Map.Entry node that can be chained into a doubly linked list through its public prev
 * and next fields. Its key and value are fixed when it is built.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
   public LinkedEntry prev;
   public LinkedEntry next;
   public final Object key;
   public final EntryValue value;

   public LinkedEntry(EntryKey key, EntryValue value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof LinkedEntry)) {
         return false;
      } else {
         LinkedEntry var2 = (LinkedEntry)other;
         // Keys are compared with equals, but values must be the very same instance. Two entries
         // whose values are equal but distinct objects are therefore unequal.
         if (this.key.equals(var2.key)) {
            return this.value == var2.value;
         } else {
            return false;
         }
      }
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      int var1 = this.key.hashCode();
      int var2 = this.value.hashCode();
      // XOR of the key and value hashes, which is the combination Map.Entry prescribes for
      // entries.
      return var2 ^ var1;
   }

   @Override
   public final Object setValue(Object value) {
      // Entries cannot be changed, so every setValue call fails with
      // UnsupportedOperationException.
      throw new UnsupportedOperationException("An entry modification is not supported");
   }

   @Override
   public final String toString() {
      return this.key + "=" + this.value;
   }
}
