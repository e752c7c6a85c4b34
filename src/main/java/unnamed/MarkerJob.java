package unnamed;

import kotlin.reflect.KProperty;

/**
 * Adds no members to KProperty and is used only as a type.
 */
public interface MarkerJob extends KProperty {

}
