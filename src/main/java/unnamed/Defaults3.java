/*
 * Holds one shared three-argument function whose arity is checked against 3 during class
 * initialization.
 */
package unnamed;

public abstract class Defaults3 {
   public static final TriFunction DEFAULT;

   static {
      DefaultTriFunction instance = DefaultTriFunction.INSTANCE;
      RuntimeUtils.checkArity(3, instance);
      DEFAULT = instance;
   }
}
