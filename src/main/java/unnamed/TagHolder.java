/*
 * Singleton holding a tag equal to WindowHelper's simple class name.
 */
package unnamed;

public final class TagHolder {
   public static final TagHolder INSTANCE = new TagHolder();
   public static final String TAG = WindowHelper.class.getSimpleName();
}
