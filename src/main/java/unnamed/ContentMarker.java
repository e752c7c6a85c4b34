/*
 * Marker interface: extends Base and adds no members of its own.
 */
package unnamed;

public interface ContentMarker extends Base {
}
