// Stand-in for androidx.compose.runtime's DynamicProvidableCompositionLocal (LocalProvider reads one to load its holder): no value of its own.
package unnamed;

public final class DynamicLocalKey {
}
