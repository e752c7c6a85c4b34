/*
 * Factory that holds a long value and a flag. Each createModifier call builds a fresh FlagDrawNode
 * for the given node, passing the flag and a new MultiStateHolder that refers back to this
 * factory.
 */
package unnamed;

public final class LongFlagPair implements DrawNodeFactory {
   public final boolean flag;
   public final long value;

   public LongFlagPair(long value, boolean flag) {
      this.flag = flag;
      this.value = value;
   }

   @Override
   public final DrawNode createModifier(NodeContext node) {
      MultiStateHolder var2 = new MultiStateHolder(25, this);
      return new FlagDrawNode(node, this.flag, var2);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof LongFlagPair) {
            LongFlagPair var2 = (LongFlagPair)other;
            if (this.flag == var2.flag && FloatEquality.equal(Float.NaN, Float.NaN)) {
               // The flags must match, and the long values are compared through
               // PackedColor.equalsPacked rather than with ==.
               return PackedColor.equalsPacked(this.value, var2.value);
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int var1 = Strings.hashCombine(Float.NaN, Boolean.hashCode(this.flag) * 31, 961);
      int var2 = PackedColor.HASH;
      // The hash is the long's own hash plus a term built by Strings.hashCombine from the flag's
      // hash.
      return Long.hashCode(this.value) + var1;
   }
}
