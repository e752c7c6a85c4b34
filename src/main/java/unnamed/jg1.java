/*
 * Wraps one lt0 and prints it as "Removed[...]".
 */
package unnamed;

public final class jg1 {
   public final lt0 a;

   public jg1(lt0 node) {
      this.a = node;
   }

   @Override
   public final String toString() {
      return "Removed[" + this.a + "]";
   }
}
