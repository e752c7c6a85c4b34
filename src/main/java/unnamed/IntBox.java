/*
 * Serializable mutable int holder whose string form is the bare number.
 */
package unnamed;

import java.io.Serializable;

public final class IntBox implements Serializable {
   public int value;

   @Override
   public final String toString() {
      return String.valueOf(value);
   }
}
