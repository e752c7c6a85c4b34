/*
 * Continuation frame that reports a fixed size of 2 through getSize. Its toString uses
 * NodeStringifier only while completion is null.
 */
package unnamed;

public abstract class SizedNode extends ContinuationFrame implements FunctionWithArity {
   public final int size;

   public SizedNode(Owner owner) {
      super(owner);
      this.size = 2;
   }

   @Override
   public final int getSize() {
      return this.size;
   }

   @Override
   public final String toString() {
      if (this.completion == null) {
         return NodeStringifier.stringify(this);
      } else {
         return super.toString();
      }
   }
}
