// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal as the key of a ProvidedValue (no member is called).
package unnamed;

public class StateRequestFactory {
}
