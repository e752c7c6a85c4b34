/*
 * Holds one shared empty ArrayList and a factory that returns a fresh ArrayList on every call.
 */
package unnamed;

import java.util.ArrayList;

public abstract class DefaultFactories {
   public static final ArrayList defaultHandler = new ArrayList(0);

   public static final ArrayList newDefault() {
      return new ArrayList();
   }
}
