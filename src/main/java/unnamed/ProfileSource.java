/*
 * Reports whether it is active and supplies a t11 source.
 */
package unnamed;

public interface ProfileSource {
	boolean isActive();

	t11 getSource();
}
