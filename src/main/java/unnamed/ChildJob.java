/*
 * Extends JobBase with a getter for a parent CancellableTask and a childCancelled(Throwable) hook
 * that returns a boolean.
 */
package unnamed;

public interface ChildJob extends JobBase {
	CancellableTask getParent();

	boolean childCancelled(Throwable cause);
}
