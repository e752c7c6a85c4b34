/*
 * Abstract base that adds no members of its own to Operation.
 */
package unnamed;

public abstract class MeasurableBase implements Operation {
}
