/*
 * Empty abstract subtype of Task that adds no members of its own.
 */
package unnamed;

public abstract class DailyTaskBase extends Task {
}
