// Stand-in for androidx.compose.runtime's StaticProvidableCompositionLocal (LocalProvider reads one to load its holder): no value of its own.
package unnamed;

public final class StaticLocalKey {
    public StaticLocalKey() {
    }

    /** staticCompositionLocalOf(defaultFactory): the stand-in keeps no value. */
    public StaticLocalKey(Object defaultFactory) {
    }
}
