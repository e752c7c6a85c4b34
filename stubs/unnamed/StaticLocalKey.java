// Stand-in for androidx.compose.runtime's StaticProvidableCompositionLocal (LocalProvider reads one to load its holder): no value of its own.
package unnamed;

public final class StaticLocalKey {
}
