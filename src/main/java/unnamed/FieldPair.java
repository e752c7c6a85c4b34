/*
 * Immutable pair that links a PairKey to a CancellableTask.
 */
package unnamed;

public final class FieldPair {
   public final PairKey key;
   public final CancellableTask value;

   public FieldPair(PairKey key, CancellableTask value) {
      this.key = key;
      this.value = value;
   }
}
