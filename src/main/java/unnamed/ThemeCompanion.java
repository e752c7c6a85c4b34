/*
 * Finds the Theme whose key equals the given string by a linear scan. A null key or no match falls
 * back to Theme.getDefault().
 */
package unnamed;

/* Theme.Companion：按键名找主题，空或未知时用默认（OCEAN）。 */
public final class ThemeCompanion {
    public Theme parse(String key) {
        if (key != null) {
            for (Theme t : Theme.values()) {
                if (t.getKey().equals(key)) return t;
            }
        }
        return Theme.getDefault();
    }
}
