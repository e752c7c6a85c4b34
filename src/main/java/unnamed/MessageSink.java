/*
 * Extends Base and adds no members of its own.
 */
package unnamed;

public interface MessageSink extends Base {
}
