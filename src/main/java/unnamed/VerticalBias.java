/*
 * Value class wrapping one float bias. Equality goes through Float.compare, so NaN equals NaN and
 * 0.0 differs from -0.0, which matches Float.hashCode.
 */
package unnamed;

public final class VerticalBias {
   public final float bias;

   public VerticalBias(float bias) {
      this.bias = bias;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerticalBias)) {
         return false;
      } else {
         return Float.compare(this.bias, ((VerticalBias)other).bias) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.bias);
   }

   @Override
   public final String toString() {
      // Prints, for example, "Vertical(bias=0.5)".
      return "Vertical(bias=" + this.bias + ')';
   }
}
