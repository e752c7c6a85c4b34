// Stand-in for a Compose snapshot state cache (nothing cached), under the name the decompiled files use.
package unnamed;

public final class StateCache {
}
