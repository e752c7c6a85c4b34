/*
 * Publishes cd2.a under the single shared constant name DEFAULTS.
 */
package unnamed;

public interface ComposeConstants2 {

	cd2 DEFAULTS = cd2.a;
}
