/*
 * A marker interface extending Base that declares no members of its own.
 */
package unnamed;

public interface ModifierHost extends Base {
}
