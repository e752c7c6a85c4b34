// Stand-in for androidx.compose.runtime's ComputedProvidableCompositionLocal (LocalProvider reads one to load its holder): no value of its own.
package unnamed;

public final class ComputedLocalKey {
}
