/*
 * Adds no members of its own to SourceBase, only a separate type.
 */
package unnamed;

public interface TaggedSource extends SourceBase {
}
