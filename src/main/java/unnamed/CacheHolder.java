/*
 * Holds one shared static StaticLocalKey, built from a LocalProvider given 16.
 */
package unnamed;

public abstract class CacheHolder {
   public static final StaticLocalKey cache = new StaticLocalKey(new LocalProvider(16));
}
