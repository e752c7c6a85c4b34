/*
 * Returns ix0.a when no factory is given, and otherwise a FactoryElement built from the source and
 * the factory. defaultLocal wraps a KindedFactory in a StaticLocal once, at class initialization.
 */
package unnamed;

public abstract class SharedFlows {
   public static final StaticLocal defaultLocal;

   static {
      KindedFactory factory = new KindedFactory(29);
      defaultLocal = new StaticLocal(factory);
   }

   public static final lx0 createFlow(InteractionEvents source, NodeFactory factory) {
      lx0 result;
      if (factory == null) {
         result = ix0.a;
      } else {
         result = new FactoryElement(source, factory);
      }

      return result;
   }
}
