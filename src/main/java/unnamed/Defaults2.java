/*
 * Publishes m3.b0 as the shared constant DEFAULT_CONFIG.
 */
package unnamed;

public interface Defaults2 {
	m3 DEFAULT_CONFIG = m3.b0;
}
