/*
 * Marker interface that adds no members to Base.
 */
package unnamed;

public interface ScopeMarker extends Base {
}
