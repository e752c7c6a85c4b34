package unnamed;

public abstract class CacheHolder {
   /**
    * One shared static local, created when the class loads.
    */
   public static final StaticLocal cache = new StaticLocal(new LocalProvider(16));
}
