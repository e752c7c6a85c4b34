/*
 * A dr0 that also exposes an oj1 saved-state registry.
 */
package unnamed;

public interface SavedStateOwner extends dr0 {
	oj1 getSavedStateRegistry();
}
