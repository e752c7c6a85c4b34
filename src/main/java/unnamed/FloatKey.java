package unnamed;

/**
 * Pairs a Float scale with a TagValue as a value key. Two keys are equal when the scales are equal
 * and the tags match through ComposeUtils2.safeEquals, and hashCode folds the scale hash and then
 * the tag hash.
 */
public final class FloatKey {
   public final Float scale;
   public final TagValue tag;

   public FloatKey(Float scale, TagValue tag) {
      this.scale = scale;
      this.tag = tag;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof FloatKey) {
         FloatKey key = (FloatKey)other;
         if (key.scale.equals(this.scale) && ComposeUtils2.safeEquals(key.tag, this.tag)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Both fields are dereferenced, so a null scale or tag throws NullPointerException here.
      int hash = this.scale.hashCode();
      hash = this.tag.hashCode() + StringBuilderUtils.hashInt(0, hash * 31, 31);
      return hash;
   }
}
