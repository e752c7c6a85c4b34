package unnamed;

public abstract class DefaultFactories {
   /**
    * defaultHandler is one shared instance. newDefault builds a new list on every call.
    */
   public static final GrowableList defaultHandler = new GrowableList(0);

   public static final GrowableList newDefault() {
      return new GrowableList();
   }
}
