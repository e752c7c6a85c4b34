package unnamed;

/**
 * Adds no members to MarkerBase and is used only as a type.
 */
public interface MarkerJob extends MarkerBase {

}
